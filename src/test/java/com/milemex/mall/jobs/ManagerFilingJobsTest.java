/*
 * Drives the manager filing screen and its three editors through Robolectric by tapping views,
 * typing, turning picker wheels and pulling lists, then checks both the rows on screen and the
 * rows left in Store. Each case opens EditManagerActivity, switches tabs with the radio buttons,
 * and reaches an editor with follow(). A save counts as done when the editor is finishing and
 * Store.find returns the expected values. Every private helper acts on a view and then calls
 * Host.settle(), so the next assertion runs only after that call. Failures are set up by changing
 * Store directly, for example by clearing a table or putting an unreadable list value.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.EditExternalPartTimeJob;
import com.milemex.mall.activity.EditManagerActivity;
import com.milemex.mall.activity.EditOpenCompany;
import com.milemex.mall.activity.EditReceiveOrgProcess;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.server.Api;
import com.milemex.mall.server.Store;
import com.milemex.mall.view.WheelView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

public class ManagerFilingJobsTest extends AppTest {

    /**
     * Runs before every case, so each starts signed in as E0001;
     * withoutEditRightsOpenCompanyCannotBeChanged later switches to E0002 by calling signIn again.
     */
    @Before
    public void zhangsan() {
        signIn("E0001", "0");
    }

    @Test
    public void j27_filingListsByTabAndPullToRefresh() {
        // The open-company tab shows first; each radio button switches to another tab, checked
        // here by the text of its first row.
        EditManagerActivity m = open(EditManagerActivity.class);
        assertEquals("杭州瑞丰商贸有限公司", text(m, R.id.tv_oc_company));
        click(m, R.id.radio_external_parttime_job);
        assertEquals("市人力资源协会", text(m, R.id.tv_eptj_name));
        assertEquals("是", text(m, R.id.tv_eptj_question));
        click(m, R.id.radio_receiving_org_process);
        assertEquals("集团总部人力资源部", text(m, R.id.tv_rop_full_name));
        // Both rows are put into Store after the tab has loaded, so the list keeps its single
        // seeded row until the pull reloads it. Two rows afterwards, not three, means only the
        // E0001 row is listed.
        Store.table("receivingOrg").add(Api.obj("id", "E0001", "subid", "a5129", "a512200", "GH", "a512201", "工会", "a512202", "集团工会"));
        Store.table("receivingOrg").add(Api.obj("id", "E0002", "subid", "a5128", "a512200", "CWB", "a512201", "财务部", "a512202", "集团财务部"));
        assertEquals(1, rows(m, R.id.receiving_org_process_listview));
        pullDown(m.findViewById(R.id.receiving_org_process_listview));
        assertEquals(2, rows(m, R.id.receiving_org_process_listview));
    }

    @Test
    public void aListThatFailsToLoadEndsThePull() {
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_receiving_org_process);
        Store.db.put("receivingOrg", "unreadable"); // the stand-in answers the list with an error
        PullToRefreshListView list = m.findViewById(R.id.receiving_org_process_listview);
        pullDown(list);
        // Once the reload has failed, the pull must still be ended; otherwise the list would stay
        // refreshing.
        assertFalse(list.isRefreshing());
    }

    @Test
    public void j28_deleteOpenCompany() {
        EditManagerActivity m = open(EditManagerActivity.class);
        // itv_oc_delete is the first row's delete; confirmDelete commits the dialog and settles
        // before the list and Store are read.
        click(m, R.id.itv_oc_delete);
        confirmDelete();
        assertEquals(0, rows(m, R.id.open_company_listview));
        assertNull(Store.find("openCompany", "subid", "a5101"));
    }

    @Test
    public void j29_addAndEditOpenCompany() {
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.tv_right_title);
        EditOpenCompany add = follow(EditOpenCompany.class);
        type(add, R.id.et_eoc_company, "宁波远航贸易有限公司");
        click(add, R.id.tv_eoc_starttime);
        // Wheels take indices, not values: the year index is the year minus 1900, the month is
        // zero-based and day index 0 is the 1st. So (121, 3, 0) must save as 2021-04-01 and (141,
        // 2, 27) as 2041-03-28.
        pick(2021 - 1900, 3, 0);
        click(add, R.id.tv_eoc_endtime);
        pick(2041 - 1900, 2, 27);
        type(add, R.id.et_eoc_zhuceziben, "300万元");
        type(add, R.id.et_eoc_benrenchuzi, "30万元");
        type(add, R.id.et_eoc_gufenzhanbi, "10%");
        type(add, R.id.et_eoc_beizhu, "本人持股");
        click(add, R.id.tv_right_title);
        assertTrue(add.isFinishing());
        JSONObject row = Store.find("openCompany", "a510202", "宁波远航贸易有限公司");
        assertEquals("E0001", row.getString("id"));
        assertEquals("2021-04-01", row.getString("a510200"));
        assertEquals("2041-03-28", row.getString("a510201"));
        // The row's edit opens the seeded record a5101, whose start date reads 2015-03-01, not the
        // row just added.
        click(m, R.id.itv_oc_edit);
        EditOpenCompany edit = follow(EditOpenCompany.class);
        assertEquals("2015-03-01", text(edit, R.id.tv_eoc_starttime));
        type(edit, R.id.et_eoc_beizhu, "已转让");
        click(edit, R.id.tv_right_title);
        assertTrue(edit.isFinishing());
        assertEquals("已转让", Store.find("openCompany", "subid", "a5101").getString("a510206"));
        // Two rows after one add and one edit means the edit updated a5101 in place rather than
        // inserting.
        assertEquals(2, Store.table("openCompany").size());
    }

    @Test
    public void j30_addAndEditExternalPartTimeJob() {
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_external_parttime_job);
        click(m, R.id.tv_right_title);
        EditExternalPartTimeJob add = follow(EditExternalPartTimeJob.class);
        type(add, R.id.et_eptj_company, "市会计学会");
        type(add, R.id.et_eptj_renzhiqingkuang, "理事");
        type(add, R.id.et_eptj_sarly, "无");
        click(add, R.id.tv_eptj_starttime);
        // Here (123, 0, 0) saves as 2023-01-01 and (125, 11, 27) as 2025-12-28.
        pick(2023 - 1900, 0, 0);
        click(add, R.id.tv_eptj_endtime);
        pick(2025 - 1900, 11, 27);
        type(add, R.id.et_eptj_beizhu, "已报备");
        click(add, R.id.tv_right_title);
        assertTrue(add.isFinishing());
        JSONObject row = Store.find("partTimeJob", "a511202", "市会计学会");
        assertEquals("理事", row.getString("a511203"));
        assertEquals("无", row.getString("a511204"));
        // The filing question was never touched during the add, and the new row is stored with
        // 00900.
        assertEquals("00900", row.getString("a511205"));
        assertEquals("2023-01-01", row.getString("a511200"));
        assertEquals("2025-12-28", row.getString("a511201"));
        assertEquals("已报备", row.getString("a511206"));
        click(m, R.id.itv_eptj_edit);
        EditExternalPartTimeJob edit = follow(EditExternalPartTimeJob.class);
        // The seeded row's answer reads 是 before anything changes.
        assertEquals("是", text(edit, R.id.et_eptj_question));
        type(edit, R.id.et_eptj_sarly, "每年2000元");
        click(edit, R.id.et_eptj_question);
        // Item 1 of the answer wheel is chosen, which the assertion below expects to store 00901
        // on the seed.
        pick(1);
        click(edit, R.id.tv_right_title);
        assertTrue(edit.isFinishing());
        JSONObject seed = Store.find("partTimeJob", "subid", "a5111");
        assertEquals("每年2000元", seed.getString("a511204"));
        assertEquals("00901", seed.getString("a511205"));
        assertEquals(2, Store.table("partTimeJob").size());
    }

    @Test
    public void editingAPartTimeJobKeepsItsFilingAnswer() {
        // The seed is set to 00901 before the screen opens. This checks that a save which leaves
        // the question untouched writes the stored answer back, shown as 否, instead of a default.
        Store.find("partTimeJob", "subid", "a5111").put("a511205", "00901");
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_external_parttime_job);
        click(m, R.id.itv_eptj_edit);
        EditExternalPartTimeJob edit = follow(EditExternalPartTimeJob.class);
        assertEquals("否", text(edit, R.id.et_eptj_question));
        type(edit, R.id.et_eptj_beizhu, "已续报");
        click(edit, R.id.tv_right_title);
        assertTrue(edit.isFinishing());
        assertEquals("00901", Store.find("partTimeJob", "subid", "a5111").getString("a511205"));
    }

    @Test
    public void j31_deleteExternalPartTimeJob() {
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_external_parttime_job);
        click(m, R.id.itv_eptj_delete);
        confirmDelete();
        assertEquals(0, rows(m, R.id.external_parttime_job_listview));
        assertNull(Store.find("partTimeJob", "subid", "a5111"));
    }

    @Test
    public void j31_theListIsReloadedAfterTheDeleteIsAnswered() {
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_external_parttime_job);
        // The current client is kept so the finally block can put it back; without that, later
        // cases would share the delayed client.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // the delete is answered after a list query sent beside it would be
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            // Only delete requests are parked, for 600 ms; every other request goes through at
            // once.
            if (chain.request().url().encodedPath().endsWith("/deleteExternalPartTimeJob")) LockSupport.parkNanos(600_000_000L);
            return chain.proceed(chain.request());
        }).build());
        try {
            click(m, R.id.itv_eptj_delete);
            confirmDelete();
        } finally {
            OkHttpUtils.initClient(client);
        }
        // Zero rows shows the list was read again after the delayed delete answer arrived.
        assertEquals(0, rows(m, R.id.external_parttime_job_listview));
    }

    @Test
    public void j32_addEditDeleteReceivingOrgProcessing() {
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_receiving_org_process);
        click(m, R.id.tv_right_title);
        EditReceiveOrgProcess add = follow(EditReceiveOrgProcess.class);
        type(add, R.id.et_erop_org_id, "ORG003");
        type(add, R.id.et_erop_jianma, "GH");
        type(add, R.id.et_erop_name, "工会");
        type(add, R.id.et_erop_full_name, "集团工会");
        click(add, R.id.tv_right_title);
        assertTrue(add.isFinishing());
        // The new row is looked up by its full name, and a512000 must hold the typed org id
        // ORG003.
        assertEquals("ORG003", Store.find("receivingOrg", "a512202", "集团工会").getString("a512000"));
        click(m, R.id.itv_rop_edit);
        EditReceiveOrgProcess edit = follow(EditReceiveOrgProcess.class);
        assertEquals("RLZYB", text(edit, R.id.et_erop_jianma));
        type(edit, R.id.et_erop_name, "人力资源部（本部）");
        click(edit, R.id.tv_right_title);
        assertEquals("人力资源部（本部）", Store.find("receivingOrg", "subid", "a5121").getString("a512201"));
        // The first row's delete now removes the edited a5121, so the one row left is the added
        // 集团工会.
        click(m, R.id.itv_rop_delete);
        confirmDelete();
        assertNull(Store.find("receivingOrg", "subid", "a5121"));
        assertEquals(1, rows(m, R.id.receiving_org_process_listview));
        assertEquals("集团工会", text(m, R.id.tv_rop_full_name));
    }

    @Test
    public void withoutEditRightsOpenCompanyCannotBeChanged() {
        // With managerEditSwitch at 00900, the add button and the row's delete are each refused
        // with the same toast.
        Store.db.put("managerEditSwitch", "00900");
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.tv_right_title);
        assertEquals("您暂无权限操作，请联系管理员", toast());
        click(m, R.id.itv_oc_edit);
        click(m, R.id.itv_oc_delete);
        assertEquals("您暂无权限操作，请联系管理员", toast());
        // The row's edit is checked by no activity having started, and the delete by no dialog
        // showing, so neither is only refused on the surface.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(dialog());
        assertEquals(1, Store.table("openCompany").size());
        // A second user is still refused with the switch at 00901, and that user's open-company
        // list has no rows.
        signIn("E0002", "0");
        Store.db.put("managerEditSwitch", "00901");
        EditManagerActivity lina = open(EditManagerActivity.class);
        click(lina, R.id.tv_right_title);
        assertEquals("您暂无权限操作，请联系管理员", toast());
        assertEquals(0, rows(lina, R.id.open_company_listview));
    }

    @Test
    public void emptyFieldsAndGoneRecordsAreNotSaved() {
        // Each editor is opened directly with no record. The toast names the first empty required
        // field, for example the start time once the company is filled.
        EditOpenCompany company = open(EditOpenCompany.class);
        type(company, R.id.et_eoc_company, "宁波远航贸易有限公司");
        click(company, R.id.tv_right_title);
        assertEquals("请输入开始时间", toast());
        EditExternalPartTimeJob job = open(EditExternalPartTimeJob.class);
        click(job, R.id.tv_right_title);
        assertEquals("请输入单位名称", toast());
        EditReceiveOrgProcess org = open(EditReceiveOrgProcess.class);
        type(org, R.id.et_erop_org_id, "ORG003");
        click(org, R.id.tv_right_title);
        assertEquals("请输入简码", toast());
        EditManagerActivity m = open(EditManagerActivity.class);
        click(m, R.id.radio_external_parttime_job);
        click(m, R.id.itv_eptj_edit);
        EditExternalPartTimeJob edit = follow(EditExternalPartTimeJob.class);
        // Clearing the table after the editor has loaded leaves it saving a record that is gone.
        // The editor must stay open, and the save must not create the row again.
        Store.table("partTimeJob").clear();
        click(edit, R.id.tv_right_title);
        assertFalse(edit.isFinishing());
        assertEquals(0, Store.table("partTimeJob").size());
        // Each of these two tables is seeded with one row, so a total of 2 shows the refused saves
        // wrote nothing to them.
        assertEquals(2, Store.table("openCompany").size() + Store.table("receivingOrg").size());
    }

    private static int rows(Activity a, int list) {
        // getCount includes the pull-to-refresh header views, so they are subtracted to count only
        // data rows.
        ListView lv = ((PullToRefreshListView) a.findViewById(list)).getRefreshableView();
        return lv.getCount() - lv.getHeaderViewsCount();
    }

    private static void confirmDelete() {
        // tv_commit is the dialog's confirm. Settling afterwards is what lets callers read the
        // list and Store straight after this returns.
        dialog().findViewById(R.id.tv_commit).performClick();
        Host.settle();
    }

    private static void pullDown(View list) {
        // One timestamp serves every event. The gesture presses at y 5, moves to 60 and then 400,
        // and lifts there, at x 50: a 395-pixel pull that the list must take as a refresh.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
        Host.settle();
    }

    /** Turns the wheels of the picker on top to these items and confirms. */
    private static void pick(int... items) {
        // The wheels are read from the dialog that dialog() returns, so the picker must already be
        // showing.
        View root = dialog().getWindow().getDecorView();
        List<WheelView> wheels = all(root, WheelView.class, new ArrayList<WheelView>());
        // Items are set on wheels in view-tree order, so items[0] goes to the first wheel, the
        // year in a date picker. With fewer items than wheels the rest keep their positions; with
        // more, get throws.
        for (int i = 0; i < items.length; i++) wheels.get(i).setCurrentItem(items[i]);
        for (TextView t : all(root, TextView.class, new ArrayList<TextView>())) {
            // Every TextView reading 确定 is clicked, not only the first one found.
            if ("确定".contentEquals(t.getText())) t.performClick();
        }
        Host.settle();
    }

    /**
     * Walks depth-first, testing a view before its children, and appends matches to out in tree
     * order, which pick relies on to line items up with wheels.
     */
    private static <T> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }
}
