/*
 * Drives the relatives screens as E0001, covering listing, adding, editing, viewing and giving
 * points, and checks the toasts and the rows left in Store. Each case starts from the list that
 * setup opens and keeps in a field, and row() taps a button in one of its rows. Editors are
 * reached with follow(). Views are found by id across the whole window rather than through the
 * list's adapter. pick() answers the wheel dialog by clicking its confirm control at a fixed
 * position in the layout.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.EditWelfareMemberActivity;
import com.milemex.mall.activity.EditWelfareMemberRecordActivity;
import com.milemex.mall.activity.EmployeeHomeActivity;
import com.milemex.mall.activity.FamilyMemberActivity;
import com.milemex.mall.activity.GiveDouActivity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.server.Api;
import com.milemex.mall.server.BackendServer;
import com.milemex.mall.server.Store;
import com.milemex.mall.view.WheelView;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RelativesJobsTest extends AppTest {

    /**
     * row() searches this screen's window; a case that changes Store before acting opens the list
     * again and replaces it.
     */
    private FamilyMemberActivity list;

    /**
     * Signs in and opens the list before each case, so every case starts from the loaded list.
     */
    @Before
    public void employeeWithRelatives() {
        signIn("E0001", "0");
        list = open(FamilyMemberActivity.class);
    }

    @Test
    public void j40_listAndDeleteRelative() {
        // Names come only from shown views, in view-tree order.
        assertEquals(Arrays.asList("王芳", "张小明"), texts(list, R.id.tv_fm_name));
        // Taps the second row's remove button; after the confirm, Store also holds just one
        // relative for E0001.
        row(R.id.tv_fm_remove, 1);
        dialog().findViewById(R.id.tv_commit).performClick();
        Host.settle();
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("王芳"), texts(list, R.id.tv_fm_name));
        assertEquals(1, Store.where("relatives", "empId", "E0001").size());
    }

    @Test
    public void j40_aFailedReloadEndsThePull() {
        String path = "/insight/api/clientshop/viewRela";
        // Every list query fails once this route is set, so the refresh started below must end
        // through the error path.
        BackendServer.route(path, r -> Api.fail("查询失败"));
        PullToRefreshListView ptr = list.findViewById(R.id.fm_listview);
        ptr.setRefreshing();
        Host.settle();
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void j41_addRelative() {
        click(list, R.id.tv_right_title);
        EditWelfareMemberActivity a = follow(EditWelfareMemberActivity.class);
        assertEquals("新增亲友", text(a, R.id.tv_title_content));
        // fill types name, address and phone and picks the relation and sex wheels.
        fill(a, "张大山", "13600136000");
        click(a, R.id.tv_right_title);
        assertEquals("新增成功!", toast());
        assertTrue(a.isFinishing());
        JSONObject row = Store.find("relatives", "phone", "13600136000");
        // The new relative gets E0001 as owner and head_img_01 as its image, although no image was
        // chosen.
        assertEquals(Arrays.asList("E0001", "张大山", "配偶", "男", "head_img_01"), Arrays.asList(row.getString("empId"),
                row.getString("familyName"), row.getString("relationship"), row.getString("familyGender"), row.getString("image")));
    }

    @Test
    public void addRelativeChecksFieldsAndRefusesAKnownPhone() {
        click(list, R.id.tv_right_title);
        EditWelfareMemberActivity a = follow(EditWelfareMemberActivity.class);
        // Fields are checked in order, name first and relation next; the phone is compared with
        // existing relatives only after they pass.
        click(a, R.id.tv_right_title);
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_add_welfare_name, "张大山");
        click(a, R.id.tv_right_title);
        assertEquals("请选择与本人关系", toast());
        // 13900139001 already belongs to a relative, so the add is refused, the editor stays open
        // and E0001 still has 2 relatives.
        fill(a, "张大山", "13900139001");
        click(a, R.id.tv_right_title);
        assertEquals("该手机号的亲友已存在", toast());
        assertFalse(a.isFinishing());
        assertEquals(2, Store.where("relatives", "empId", "E0001").size());
    }

    @Test
    public void j42_editRelativeKeepsTheAvatar() {
        // Row 0's edit opens R0001, and the save must keep its stored image head_img_05.
        row(R.id.tv_fm_edit, 0);
        EditWelfareMemberActivity a = follow(EditWelfareMemberActivity.class);
        assertEquals("编辑亲友信息", text(a, R.id.tv_title_content));
        assertEquals("王芳", text(a, R.id.et_add_welfare_name));
        type(a, R.id.et_add_welfare_addr, "上海市浦东新区世纪大道100号");
        click(a, R.id.tv_right_title);
        assertEquals("修改成功!", toast());
        JSONObject row = Store.find("relatives", "id", "R0001");
        assertEquals("上海市浦东新区世纪大道100号", row.getString("address"));
        assertEquals("head_img_05", row.getString("image"));
    }

    @Test
    public void editRelativeKeepsTheStoredEmailQuestionAndAnswer() {
        // The values are put on the stored row before the list is opened again, so the editor
        // loads them; the save must write them back unchanged.
        Store.find("relatives", "id", "R0001").fluentPut("email", "wangfang@mall.example").fluentPut("empQuestion", "我的小学").fluentPut("empAnswer", "实验小学");
        list = open(FamilyMemberActivity.class);
        row(R.id.tv_fm_edit, 0);
        EditWelfareMemberActivity a = follow(EditWelfareMemberActivity.class);
        type(a, R.id.et_add_welfare_addr, "上海市浦东新区世纪大道100号");
        click(a, R.id.tv_right_title);
        assertEquals("修改成功!", toast());
        JSONObject row = Store.find("relatives", "id", "R0001");
        assertEquals(Arrays.asList("wangfang@mall.example", "我的小学", "实验小学"),
                Arrays.asList(row.getString("email"), row.getString("empQuestion"), row.getString("empAnswer")));
    }

    @Test
    public void j43_viewRelativeAndGiftRecord() {
        // Row 0's view button opens the read-only screen, and rr_record leads to its gift record.
        row(R.id.tv_fm_look, 0);
        EditWelfareMemberActivity a = follow(EditWelfareMemberActivity.class);
        assertEquals("查看亲友信息", text(a, R.id.tv_title_content));
        assertEquals("配偶", text(a, R.id.tv_add_welfare_ship));
        click(a, R.id.rr_record);
        EditWelfareMemberRecordActivity r = follow(EditWelfareMemberRecordActivity.class);
        // One earlier gift of 100, which left 1400.
        assertEquals(Arrays.asList("100"), texts(r, R.id.tv_send_amount));
        assertEquals(Arrays.asList("1400"), texts(r, R.id.tv_rest_amount));
    }

    @Test
    public void j44_givePointsToRelative() {
        row(R.id.tv_fm_give, 0);
        GiveDouActivity a = follow(GiveDouActivity.class);
        click(a, R.id.tv_give_type);
        // Item 0 of the type wheel is 专项酒花.
        pick(0);
        assertEquals("专项酒花", text(a, R.id.tv_give_type));
        type(a, R.id.et_give_num, "100");
        type(a, R.id.et_give_msg, "新年快乐");
        click(a, R.id.btn_give);
        assertEquals("赠送成功", toast());
        assertTrue(a.isFinishing());
        EmployeeHomeActivity home = open(EmployeeHomeActivity.class);
        // Giving 100 from the 500 available leaves 400, and the total now reads 1750. The record
        // then lists the new gift first with 400 left, above the earlier one with 1400.
        assertEquals("400", text(home, R.id.tv_sy_zhuangxiang_jh));
        assertEquals("1750", text(home, R.id.tv_sy_total_jh));
        EditWelfareMemberRecordActivity r = open(EditWelfareMemberRecordActivity.class, new Intent().putExtra("familyId", "R0001"));
        assertEquals(Arrays.asList("100", "100"), texts(r, R.id.tv_send_amount));
        assertEquals(Arrays.asList("400", "1400"), texts(r, R.id.tv_rest_amount));
    }

    @Test
    public void givingNeedsATypeAndEnoughPoints() {
        // Row 1 is R0002. Asking for 600 first shows the missing-type toast, then the shortage
        // against the 500 available once a type is picked.
        row(R.id.tv_fm_give, 1);
        GiveDouActivity a = follow(GiveDouActivity.class);
        type(a, R.id.et_give_num, "600");
        click(a, R.id.btn_give);
        assertEquals("请选择酒花类型", toast());
        click(a, R.id.tv_give_type);
        pick(0);
        click(a, R.id.btn_give);
        assertEquals("可用酒花不足，当前可用500", toast());
        assertFalse(a.isFinishing());
        assertEquals(0, Store.where("relaGifts", "relaId", "R0002").size());
        // Nothing is recorded for R0002, and the allotment's used amount stays at 300.
        assertEquals("300", Store.where("welPlanAllots", "empId", "E0001").getJSONObject(0).getString("useAmount"));
    }

    private void row(int id, int n) {
        // Collects every view with this id in the list's window, hidden ones included, and clicks
        // the n-th in tree order.
        views(list.getWindow().getDecorView(), id, new ArrayList<>()).get(n).performClick();
        Host.settle();
    }

    // relation: the third (配偶), sex: the first (男)
    private static void fill(EditWelfareMemberActivity a, String name, String phone) {
        type(a, R.id.et_add_welfare_name, name);
        click(a, R.id.tv_add_welfare_ship);
        pick(2);
        click(a, R.id.tv_add_welfare_sex);
        pick(0);
        type(a, R.id.et_add_welfare_addr, "北京市海淀区中关村大街1号");
        type(a, R.id.et_add_welfare_phone, phone);
    }

    // the picker on top: turn its wheel to item n, then 确定
    private static void pick(int n) {
        // views with View.NO_ID gathers only views that have no id, so the first WheelView without
        // an id is the one used.
        WheelView wheel = (WheelView) views(dialog().getWindow().getDecorView(), View.NO_ID, new ArrayList<>()).stream()
                .filter(v -> v instanceof WheelView).findFirst().get();
        wheel.setCurrentItem(n);
        ((ViewGroup) ((ViewGroup) wheel.getParent().getParent()).getChildAt(0)).getChildAt(1).performClick();
        Host.settle();
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        // Views that are not shown are skipped; a matching view that is not a TextView would fail
        // the cast.
        for (View v : views(a.getWindow().getDecorView(), id, new ArrayList<>())) if (v.isShown()) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<View> views(View v, int id, List<View> out) {
        // Walks depth-first, testing a view before its children, so results keep tree order and
        // the indices used by row() follow the rows' order in the window.
        if (v.getId() == id) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }
}
