/*
 * Drives the personal-information screens as E0001 and checks both what they show and what Store
 * holds after adding, editing and deleting education, family and work rows. Editors are reached by
 * tapping in a list and calling follow(). Child screens such as the school search hand their
 * choice back through returnTo(), and wheel dialogs are answered by pick(). Each step ends with
 * Host.settle() before its assertion. Failures are set up by replacing a BackendServer route or by
 * changing Store directly, and each case then expects a failure message, an editor still open and
 * stored rows left as they were.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.AddEducationInfoActivity;
import com.milemex.mall.activity.AddFamilyMemberActivity;
import com.milemex.mall.activity.AddWorkExperienceActivity;
import com.milemex.mall.activity.ChangeInfoActivity;
import com.milemex.mall.activity.EditBaseInfoActivity;
import com.milemex.mall.activity.EducationInfoActivity;
import com.milemex.mall.activity.FamilyInfoActivity;
import com.milemex.mall.activity.MultilevelListActivity;
import com.milemex.mall.activity.SearchViewActivity;
import com.milemex.mall.activity.WorkInfoActivity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.server.Api;
import com.milemex.mall.server.BackendServer;
import com.milemex.mall.server.Store;
import com.milemex.mall.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonInfoJobsTest extends AppTest {

    /**
     * Runs before every case, so each starts signed in as E0001.
     */
    @Before
    public void zhangsan() {
        signIn("E0001", "0");
    }

    @Test
    public void j16_viewPersonalInformation() {
        // The department extra ends with a slash, which the screen drops when showing it.
        ChangeInfoActivity info = open(ChangeInfoActivity.class,
                new Intent().putExtra("NAME_INTENT_DATA", "张三").putExtra("DEPT_INTENT_DATA", "集团总部/人力资源部/"));
        assertEquals("集团总部/人力资源部", text(info, R.id.tv_ci_part));
        assertEquals("男", text(info, R.id.tv_base_info_sex));
        assertEquals("13800138000", text(info, R.id.tv_base_info_iphone));
        assertEquals("硕士研究生 - 工商管理", text(info, R.id.tv_education_info_major));
        assertEquals("远景管理咨询有限公司", text(info, R.id.tv_work_info_person));
        // This list is read as a plain ListView, so its count is taken without subtracting
        // headers.
        assertEquals(2, ((ListView) info.findViewById(R.id.family_info_listview)).getCount());
    }

    // the user picks a picture of over 1 MB in the gallery, the crop writes it to the app's file, the app uploads it
    @Test
    public void aRefusedAvatarUploadIsNotReportedAsDone() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache"); // paths of an earlier test's sandbox
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ChangeInfoActivity info = open(ChangeInfoActivity.class);
        // Tapping the avatar opens a choice dialog, and tv_select_phone starts the gallery pick
        // captured just below.
        click(info, R.id.iv_base_info_head);
        dialog().findViewById(R.id.tv_select_phone).performClick();
        ShadowActivity screen = shadowOf(info);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        File file = new File(Constant.LOCAL_IMAGE_URL);
        // 1024 * 1024 + 1 = 1,048,577 bytes, one byte over a megabyte, written at
        // Constant.LOCAL_IMAGE_URL.
        Files.write(file.toPath(), new byte[1024 * 1024 + 1]);
        // The first result answers the gallery pick with the file's URI. The second answers the
        // activity started next, the crop, with no data.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Settles up to 100 times until a toast appears, then once more before the toast is read.
        for (int i = 0; i < 100 && toast() == null; i++) Host.settle();
        Host.settle();
        assertEquals("上传失败", toast());
        // The user's stored image must keep its earlier value after the refused upload.
        assertEquals("6f1c2a9e0b7d4c3a8e5f1b2c3d4e5f60", Store.user("E0001").getString("image"));
    }

    @Test
    public void j17_editBaseInfoAndMobile() {
        // The editor is opened from the info screen, so it starts filled with the seeded person,
        // such as the ID card number.
        click(open(ChangeInfoActivity.class), R.id.iv_base_info);
        EditBaseInfoActivity edit = follow(EditBaseInfoActivity.class);
        assertEquals("110101198803154512", text(edit, R.id.et_base_info_card_no));
        type(edit, R.id.et_base_info_card_phone, "13911112222");
        type(edit, R.id.et_base_info_card_email, "zs@corp.example");
        click(edit, R.id.tv_dase_info_sex);
        // Item 1 is picked on both the sex and the certificate-type wheels, and the saved person's
        // A001007 is then expected as 01002.
        pick(1);
        click(edit, R.id.tv_dase_info_certificate);
        pick(1);
        click(edit, R.id.btn_add_base_info);
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
        // The mobile is stored under A282210, and the next case makes only the A282 set fail to
        // check that path on its own.
        JSONObject p = Store.find("persons", "ID", "E0001");
        assertEquals("13911112222", p.getString("A282210"));
        assertEquals("01002", p.getString("A001007"));
        assertEquals("3133100226", p.getString("A001228"));
        assertEquals("zs@corp.example", p.getString("A001223"));
    }

    @Test
    public void j17_aMobileThatFailsToSaveIsNotReportedSaved() {
        String path = "/insight/api/appSelf/{set}/saveEcord";
        // The current route is fetched before it is replaced, so the new handler can pass every
        // set other than A282 on to the original.
        BackendServer.Route saveEcord = BackendServer.routeAt(path);
        BackendServer.route(path, r -> r.var("set").equals("A282") ? Api.fail("手机号保存失败") : saveEcord.handle(r));
        click(open(ChangeInfoActivity.class), R.id.iv_base_info);
        EditBaseInfoActivity edit = follow(EditBaseInfoActivity.class);
        type(edit, R.id.et_base_info_card_phone, "13911112222");
        click(edit, R.id.btn_add_base_info);
        assertEquals("保存失败", toast());
        // Only the mobile save fails, yet the screen reports the whole save as failed and stays
        // open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void j18_listAndDeleteEducation() {
        EducationInfoActivity list = open(EducationInfoActivity.class);
        // Two rows show for E0001 with the 2010 entry first. Deleting row 0 leaves the 2006 entry
        // and removes A2462 from Store.
        assertEquals(2, rows(list, R.id.education_listview));
        assertEquals("2010-09-01 - 2013-07-01", text(list, R.id.tv_education_time));
        deleteRow(list, R.id.education_listview, 0);
        assertEquals("删除成功", toast());
        assertEquals(1, rows(list, R.id.education_listview));
        assertEquals("2006-09-01 - 2010-07-01", text(list, R.id.tv_education_time));
        assertNull(Store.find("A246", "SUBID", "A2462"));
    }

    @Test
    public void j19_addEducationFromTheAssets() {
        click(open(EducationInfoActivity.class), R.id.tv_right_title);
        AddEducationInfoActivity add = follow(AddEducationInfoActivity.class);
        click(add, R.id.tv_add_education_school_name);
        SearchViewActivity schools = follow(SearchViewActivity.class);
        ((SearchView) schools.findViewById(R.id.searchView)).setQuery("复旦", true);
        ListView found = schools.findViewById(R.id.listView);
        assertEquals(1, found.getCount());
        // Clicking position 0 with a null view picks the match; the search screen then finishes,
        // and returnTo hands its result back.
        found.performItemClick(null, 0, 0);
        Host.settle();
        returnTo(add, schools);
        click(add, R.id.tv_add_education_major_name);
        MultilevelListActivity majors = follow(MultilevelListActivity.class);
        // Advances the main looper three seconds so delayed work on the major list runs before its
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView tree = majors.findViewById(R.id.list_view);
        // Position 1 of the tree is picked, and the add screen then shows 计算机科学与技术.
        tree.performItemClick(null, 1, 1);
        Host.settle();
        returnTo(add, majors);
        click(add, R.id.tv_add_education_start_time);
        // Wheel indices again: (114, 8, 0) saves as 2014-09-01 and (118, 5, 27) as 2018-06-28.
        pick(2014 - 1900, 8, 0);
        click(add, R.id.tv_add_education_end_time);
        pick(2018 - 1900, 5, 27);
        click(add, R.id.tv_add_education_xueli);
        pick(2);
        assertEquals("复旦大学", text(add, R.id.tv_add_education_school_name));
        assertEquals("计算机科学与技术", text(add, R.id.tv_add_education_major_name));
        click(add, R.id.btn_add_education);
        assertEquals("保存成功", toast());
        JSONObject row = Store.find("A246", "A246200", "2014-09-01");
        assertEquals("E0001", row.getString("ID"));
        // School and major are stored as the codes in A246202 and A246204, not as the names shown.
        assertEquals("10246", row.getString("A246202"));
        assertEquals("080901", row.getString("A246204"));
        assertEquals("21", row.getString("A246205"));
        assertEquals("2018-06-28", row.getString("A246201"));
    }

    @Test
    public void j20_editEducationKeepsUnchangedIds() {
        // The first row's edit button opens row A2462 in edit mode.
        click(open(EducationInfoActivity.class), R.id.iv_education_right);
        AddEducationInfoActivity edit = follow(AddEducationInfoActivity.class);
        assertEquals("编辑教育经历", text(edit, R.id.tv_title_content));
        assertEquals("清华大学", text(edit, R.id.tv_add_education_school_name));
        click(edit, R.id.tv_add_education_xueli);
        pick(0);
        click(edit, R.id.btn_add_education);
        assertEquals("保存成功", toast());
        JSONObject row = Store.find("A246", "SUBID", "A2462");
        // Only the degree changes; the school and major codes stay as stored. The table stays at
        // its seeded 3 rows, so the edit did not insert.
        assertEquals("11", row.getString("A246205"));
        assertEquals("10003", row.getString("A246202"));
        assertEquals("120201", row.getString("A246204"));
        assertEquals(3, Store.table("A246").size());
    }

    @Test
    public void j21_listAndDeleteFamilyMember() {
        FamilyInfoActivity list = open(FamilyInfoActivity.class);
        assertEquals(2, rows(list, R.id.family_listview));
        // The first row joins job and workplace with two spaces.
        assertEquals("教师  市第一中学", text(list, R.id.tv_education_major));
        // Deleting row 0 removes A0791, leaving 王芳 as the only member.
        deleteRow(list, R.id.family_listview, 0);
        assertEquals("删除成功", toast());
        assertEquals(1, rows(list, R.id.family_listview));
        assertEquals("王芳", text(list, R.id.tv_education_name));
        assertNull(Store.find("A079", "SUBID", "A0791"));
    }

    @Test
    public void familyListThatFailsToLoadEndsThePull() {
        FamilyInfoActivity list = open(FamilyInfoActivity.class);
        Store.db.put("A079", "unreadable"); // the stand-in answers the list with an error
        PullToRefreshListView ptr = list.findViewById(R.id.family_listview);
        // setRefreshing starts the reload as a pull would, and settling lets the failed reply come
        // back.
        ptr.setRefreshing();
        Host.settle();
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void j22_addFamilyMember() {
        click(open(FamilyInfoActivity.class), R.id.tv_right_title);
        AddFamilyMemberActivity add = follow(AddFamilyMemberActivity.class);
        assertEquals("添加家庭成员", text(add, R.id.tv_title_content));
        type(add, R.id.et_add_family_name, "张小明");
        click(add, R.id.tv_add_family_ship);
        // Item 3 of the relationship wheel is stored as the text 子女 in A079010.
        pick(3);
        type(add, R.id.et_add_family_work, "市实验小学");
        type(add, R.id.et_add_family_zhiwei, "学生");
        type(add, R.id.et_add_family_phone, "13500135000");
        click(add, R.id.btn_add_family);
        assertEquals("保存成功", toast());
        JSONObject row = Store.find("A079", "A079005", "张小明");
        assertEquals("E0001", row.getString("ID"));
        assertEquals("子女", row.getString("A079010"));
        assertEquals("学生", row.getString("A079202"));
        assertEquals("市实验小学", row.getString("A079020"));
    }

    @Test
    public void j23_editFamilyMember() {
        click(open(FamilyInfoActivity.class), R.id.iv_education_right);
        AddFamilyMemberActivity edit = follow(AddFamilyMemberActivity.class);
        // The edit opens the first row, A0791, whose relation reads 母亲; the table stays at 3 rows
        // after the save.
        assertEquals("母亲", text(edit, R.id.tv_add_family_ship));
        type(edit, R.id.et_add_family_zhiwei, "校长");
        click(edit, R.id.btn_add_family);
        assertEquals("保存成功", toast());
        assertEquals("校长", Store.find("A079", "SUBID", "A0791").getString("A079202"));
        assertEquals(3, Store.table("A079").size());
    }

    @Test
    public void j24_listAndDeleteWorkExperience() {
        WorkInfoActivity list = open(WorkInfoActivity.class);
        assertEquals(2, rows(list, R.id.work_listview));
        // Row 1 of the work list is A0191. After it is deleted, the remaining row is 远景管理咨询有限公司.
        deleteRow(list, R.id.work_listview, 1);
        assertEquals("删除成功", toast());
        assertEquals(1, rows(list, R.id.work_listview));
        assertEquals("远景管理咨询有限公司", text(list, R.id.tv_education_name));
        assertNull(Store.find("A019", "SUBID", "A0191"));
    }

    @Test
    public void j24_aFailedReloadEndsThePull() {
        String path = "/insight/api/appSelf/queryWorkInfo";
        // Every work-list query fails once this route is set, so the refresh started below can
        // only end through the error path.
        BackendServer.route(path, r -> Api.fail("查询失败"));
        PullToRefreshListView ptr = open(WorkInfoActivity.class).findViewById(R.id.work_listview);
        ptr.setRefreshing();
        Host.settle();
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void j25_addWorkExperience() {
        click(open(WorkInfoActivity.class), R.id.tv_right_title);
        AddWorkExperienceActivity add = follow(AddWorkExperienceActivity.class);
        type(add, R.id.et_add_work_company, "星河数据有限公司");
        click(add, R.id.tv_add_work_ruzhi_time);
        // (119, 2, 0) saves as 2019-03-01 and (121, 11, 27) as 2021-12-28.
        pick(2019 - 1900, 2, 0);
        click(add, R.id.tv_add_work_lizhi_time);
        pick(2021 - 1900, 11, 27);
        type(add, R.id.et_add_work_discribe, "负责数据平台");
        click(add, R.id.btn_add_work);
        assertEquals("保存成功", toast());
        JSONObject row = Store.find("A019", "A019015", "星河数据有限公司");
        assertEquals("2019-03-01", row.getString("A019005"));
        assertEquals("2021-12-28", row.getString("A019010"));
        assertEquals("负责数据平台", row.getString("A019200"));
    }

    @Test
    public void j26_editWorkExperience() {
        click(open(WorkInfoActivity.class), R.id.iv_education_right);
        AddWorkExperienceActivity edit = follow(AddWorkExperienceActivity.class);
        // The edit opens row A0192, whose start date reads 2016-07-01.
        assertEquals("2016-07-01", text(edit, R.id.tv_add_work_ruzhi_time));
        type(edit, R.id.et_add_work_discribe, "负责薪酬体系");
        click(edit, R.id.btn_add_work);
        assertEquals("保存成功", toast());
        assertEquals("负责薪酬体系", Store.find("A019", "SUBID", "A0192").getString("A019200"));
        assertEquals(3, Store.table("A019").size());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        // Each editor is opened empty. The toast names the first missing field, for example sex
        // once only the name is typed.
        EditBaseInfoActivity base = open(EditBaseInfoActivity.class);
        type(base, R.id.et_base_info_name, "张三");
        click(base, R.id.btn_add_base_info);
        assertEquals("请输入性别", toast());
        assertFalse(base.isFinishing());
        AddEducationInfoActivity edu = open(AddEducationInfoActivity.class);
        click(edu, R.id.btn_add_education);
        assertEquals("请选择学校名称", toast());
        AddFamilyMemberActivity family = open(AddFamilyMemberActivity.class);
        type(family, R.id.et_add_family_name, "张小明");
        click(family, R.id.btn_add_family);
        assertEquals("请选择与本人关系", toast());
        AddWorkExperienceActivity work = open(AddWorkExperienceActivity.class);
        type(work, R.id.et_add_work_company, "星河数据有限公司");
        click(work, R.id.btn_add_work);
        assertEquals("请输入入职时间", toast());
        // Each of the three tables is seeded with 3 rows, so 9 means none of the refused saves
        // reached Store.
        assertEquals(9, Store.table("A246").size() + Store.table("A079").size() + Store.table("A019").size());
    }

    @Test
    public void recordsDeletedElsewhereFailToDeleteOrSave() {
        EducationInfoActivity list = open(EducationInfoActivity.class);
        // A2462 is removed from Store after the list has loaded, so the first row points at a gone
        // record and its delete must fail.
        Store.table("A246").remove(Store.find("A246", "SUBID", "A2462"));
        deleteRow(list, R.id.education_listview, 0);
        assertEquals("删除失败", toast());
        click(open(WorkInfoActivity.class), R.id.iv_education_right);
        AddWorkExperienceActivity edit = follow(AddWorkExperienceActivity.class);
        // The opened work row A0192 is removed before saving. The save must fail, keep the editor
        // open and leave 2 rows, without adding the record back.
        Store.table("A019").remove(Store.find("A019", "SUBID", "A0192"));
        click(edit, R.id.btn_add_work);
        assertEquals("保存失败", toast());
        assertFalse(edit.isFinishing());
        assertEquals(2, Store.table("A019").size());
    }

    private static int rows(Activity a, int list) {
        // getCount includes the pull-to-refresh header views, which are subtracted so only data
        // rows are counted.
        ListView lv = ((PullToRefreshListView) a.findViewById(list)).getRefreshableView();
        return lv.getCount() - lv.getHeaderViewsCount();
    }

    private static void deleteRow(Activity a, int list, int row) {
        ListView lv = ((PullToRefreshListView) a.findViewById(list)).getRefreshableView();
        // getChildAt indexes only the rows currently laid out, so the list position is shifted by
        // the header count and by the first visible position. For example, with one header and
        // nothing scrolled, row 0 is child 1.
        lv.getChildAt(lv.getHeaderViewsCount() + row - lv.getFirstVisiblePosition()).performLongClick();
        // A long press opens the delete dialog, and tv_commit confirms it.
        dialog().findViewById(R.id.tv_commit).performClick();
        Host.settle();
    }

    /** Hands the result of a finished screen back to the one that started it for a result. */
    private static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        // Delivers the result code and intent set by the finished screen to the caller, as the
        // platform does when a screen started for a result finishes.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Host.settle();
    }

    /** Turns the wheels of the picker on top to these items and confirms. */
    private static void pick(int... items) {
        // The picker is read from the dialog that dialog() returns, so it must already be showing.
        View root = dialog().getWindow().getDecorView();
        List<WheelView> wheels = all(root, WheelView.class, new ArrayList<WheelView>());
        // Items go to wheels in view-tree order, so a date picker takes year, month and day
        // indices in that order.
        for (int i = 0; i < items.length; i++) wheels.get(i).setCurrentItem(items[i]);
        for (TextView t : all(root, TextView.class, new ArrayList<TextView>())) {
            // Every TextView reading 确定 is clicked, not only the first one found.
            if ("确定".contentEquals(t.getText())) t.performClick();
        }
        Host.settle();
    }

    /**
     * Walks depth-first, testing a view before its children, and appends matches to out in tree
     * order.
     */
    private static <T> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }
}
