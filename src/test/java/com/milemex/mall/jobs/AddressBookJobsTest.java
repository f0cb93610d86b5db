/*
 * Drives the contact screens as a signed-in employee and checks what the user sees. It covers the
 * org tree with its expandable departments, the search tree that replaces it while a query is
 * active, and the flat contact list with a letter index bar. Row text is read by asking each
 * list's adapter for a view at every position, so rows off the screen count too. Clicks pick the
 * first row whose text starts with a given prefix. Each action is followed by Host.settle so later
 * reads see the loaded data, and the last two tests add staff rows to Store before opening the
 * list.
 */
package com.milemex.mall.jobs;

import static com.milemex.mall.server.Api.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.LinkManTreeActivity;
import com.milemex.mall.activity.LinkmanActivity;
import com.milemex.mall.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressBookJobsTest extends AppTest {

    /**
     * Runs before each test, so every screen opens with a session already in place.
     */
    @Before
    public void employee() {
        signIn("E0001", "0");
    }

    @Test
    public void j45_browseTreeLoadsADepartmentsPeopleAndCalls() {
        LinkManTreeActivity a = open(LinkManTreeActivity.class);
        List<String> rows = rows(a, R.id.container);
        // "▼" marks an open node and "▶" a closed one; the root starts open with its four
        // departments closed below it.
        assertEquals(Arrays.asList("▼ 集团总部", "▶ 人力资源部", "▶ 财务部", "▶ 工会", "▶ 华东分公司"), rows.subList(0, 5));
        // Index 5 is the first of the root's own member rows, which follow the departments;
        // startsWith ignores whatever the row holds after the phone.
        assertTrue(rows.get(5).startsWith("王伟  E0003\n13800138002"));
        // The department row only exists once its parent is open and the click has settled, so
        // these two clicks must stay in this order.
        clickRow(a, R.id.container, "▶ 华东分公司");
        clickRow(a, R.id.container, "▶ 销售部");
        rows = rows(a, R.id.container);
        // The opened branch's children are inserted right below it, at index 5, ahead of the
        // root's member rows, so the department now sits where a member row stood before.
        assertEquals("▼ 销售部", rows.get(5));
        assertTrue(rows.get(6).startsWith("赵磊  E0005\n13800138004  zhaolei@mall.example  销售部"));
        clickRow(a, R.id.container, "赵磊");
        // Clicking a person opens a detail dialog, and its positive button places the call.
        AlertDialog d = (AlertDialog) dialog();
        assertTrue(shadowOf(d).getMessage().toString().contains("岗位：销售经理"));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settling lets the button's started activity be recorded before it is read back.
        Host.settle();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses ACTION_CALL straight to the member's phone, not a dialer screen.
        assertEquals("tel:13800138004", call.getDataString());
    }

    @Test
    public void aDepartmentsPeopleLoadOnceAlsoAfterASearch() {
        // The search runs on a separate instance, so the second screen opens after a search has
        // already happened.
        search(open(LinkManTreeActivity.class), "张");
        LinkManTreeActivity a = open(LinkManTreeActivity.class);
        clickRow(a, R.id.container, "▶ 人力资源部");
        clickRow(a, R.id.container, "▼ 人力资源部");
        clickRow(a, R.id.container, "▶ 人力资源部");
        List<String> rows = rows(a, R.id.container);
        assertTrue(rows.get(2).startsWith("张三  E0001"));
        assertTrue(rows.get(3).startsWith("陈静  E0004"));
        assertEquals("▶ 财务部", rows.get(4));
    }

    @Test
    public void j46_searchShowsMatchesUnderTheirOrgs() {
        LinkManTreeActivity a = open(LinkManTreeActivity.class);
        search(a, "刘");
        // While a query is active the tree container is hidden and results go to their own
        // container.
        assertEquals(View.GONE, a.findViewById(R.id.container).getVisibility());
        List<String> rows = rows(a, R.id.search_container);
        // A matching person appears with every ancestor shown open above them: root, branch and
        // department make three rows, and the person makes four in all.
        assertEquals(Arrays.asList("▼ 集团总部", "▼ 华东分公司", "▼ 销售部"), rows.subList(0, 3));
        assertTrue(rows.get(3).startsWith("刘洋  E0006\n13800138005"));
        assertEquals(4, rows.size());
        // An empty query brings the full tree back and hides the search container again.
        search(a, "");
        assertEquals(View.VISIBLE, a.findViewById(R.id.container).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.search_container).getVisibility());
    }

    @Test
    public void quickTypingShowsOneSearchTree() {
        LinkManTreeActivity a = open(LinkManTreeActivity.class);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("刘", false);
        search(a, "刘洋");
        // Only one tree may remain in the search container, so the later query's tree must replace
        // the earlier one rather than join it.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.search_container)).getChildCount());
        assertTrue(rows(a, R.id.search_container).get(3).startsWith("刘洋  E0006"));
    }

    @Test
    public void searchByDepartmentKeepsItsPeopleAndNoMatchShowsNothing() {
        LinkManTreeActivity a = open(LinkManTreeActivity.class);
        // Matching a department name shows that department together with its members.
        search(a, "财务");
        clickRow(a, R.id.search_container, "▼ 财务部");
        // Collapsing and reopening must leave four rows: root, department and its two members,
        // with none repeated.
        clickRow(a, R.id.search_container, "▶ 财务部");
        List<String> rows = rows(a, R.id.search_container);
        assertEquals(4, rows.size());
        assertTrue(rows.get(2).startsWith("李娜  E0002\n13800138001"));
        assertTrue(rows.get(3).startsWith("周杰  E0008"));
        search(a, "无此人");
        // With no match the search container holds no child at all, not an empty tree.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.search_container)).getChildCount());
    }

    @Test
    public void j47_flatBookInPinyinOrderWithLetterBar() {
        LinkmanActivity a = open(LinkmanActivity.class);
        // The header counts every contact in the book.
        assertEquals("全部：\t10个联系人", text(a, R.id.txt_user_list_user_num));
        ListView list = a.findViewById(R.id.list_view_user_list);
        // Names are ordered by the pinyin of the surname, not by character code.
        assertEquals(Arrays.asList("艾琳", "白雪", "陈静", "李娜", "刘洋", "孙丽", "王伟", "张三", "周杰", "赵磊"), names(list));
        // A letter header shows only on the first row of its group: row 3 opens the L group, and
        // row 4 belongs to the same group, so its header is hidden.
        assertEquals("L", catalog(list, 3));
        assertEquals("", catalog(list, 4));
        View bar = a.findViewById(R.id.sild_bar);
        long now = SystemClock.uptimeMillis();
        // The touch lands at 22.5/27 of the bar's height, the middle of slot 22 (counting from 0)
        // when the bar is split into 27 equal slots; the check below shows that this slot is W.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 22.5f / 27, 0));
        assertEquals("W", text(a, R.id.txt_dialog));
        shadowOf(list).populateItems();
        // Touching a letter selects the first row of that group, here position 6.
        assertEquals(6, list.getSelectedItemPosition());
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("张", true);
        assertEquals(Arrays.asList("张三"), names(list));
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("", false);
        Host.settle();
        // Clearing the query and settling restores all ten contacts.
        assertEquals(10, names(list).size());
    }

    @Test
    public void aSecondSearchLooksInTheWholeBook() {
        LinkmanActivity a = open(LinkmanActivity.class);
        ListView list = a.findViewById(R.id.list_view_user_list);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("张", true);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("李", true);
        // The second query matches against the whole book, not only the result of the first one,
        // which held no match for it.
        assertEquals(Arrays.asList("李娜"), names(list));
    }

    @Test
    public void namesOutsideTheAlphabetGoLastUnderHash() {
        // A name that starts with a digit and a Latin-letter name are added before the screen
        // opens, so they are sorted in with the rest.
        Store.table("staff").add(obj("gh", "E0011", "orgId", "ORG003", "name", "8号技师", "phone", "13800138010"));
        Store.table("staff").add(obj("gh", "E0012", "orgId", "ORG003", "name", "Tom", "phone", "13800138011"));
        ListView list = open(LinkmanActivity.class).findViewById(R.id.list_view_user_list);
        List<String> names = names(list);
        // The Latin name is filed under its own first letter, between the S and W groups.
        assertEquals(Arrays.asList("孙丽", "Tom", "王伟"), names.subList(5, 8));
        assertEquals("8号技师", names.get(11));
        // The digit-led name goes last, at index 11 of the twelve, under "#".
        assertEquals("#", catalog(list, 11));
    }

    @Test
    public void namesUnderHashKeepTheBooksOrder() {
        Store.table("staff").add(obj("gh", "E0011", "orgId", "ORG003", "name", "1号前台", "phone", "13800138010"));
        Store.table("staff").add(obj("gh", "E0012", "orgId", "ORG003", "name", "2号前台", "phone", "13800138011"));
        List<String> names = names(open(LinkmanActivity.class).findViewById(R.id.list_view_user_list));
        assertEquals(Arrays.asList("1号前台", "2号前台"), names.subList(10, 12));
    }

    /**
     * The query is set without submitting, then settled so the search tree is built before the
     * caller reads it.
     */
    private static void search(LinkManTreeActivity a, String text) {
        ((SearchView) a.findViewById(R.id.searchView)).setQuery(text, false);
        Host.settle();
    }

    /**
     * Each container holds its tree as its first child.
     */
    private static ListView tree(Activity a, int container) {
        return (ListView) ((ViewGroup) a.findViewById(container)).getChildAt(0);
    }

    private static List<String> rows(Activity a, int container) {
        ListView list = tree(a, container);
        List<String> rows = new ArrayList<>();
        // Views are built with no convertView, and each row is assumed to be a single TextView.
        for (int i = 0; i < list.getCount(); i++) rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        return rows;
    }

    /**
     * Fails with the full row list when no row starts with the prefix, which keeps a mistyped
     * label easy to spot.
     */
    private static void clickRow(Activity a, int container, String prefix) {
        List<String> rows = rows(a, container);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(prefix)) {
                // No row view is passed, and position and id are both the row index.
                tree(a, container).performItemClick(null, i, i);
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + prefix + " in " + rows);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) names.add(text(list.getAdapter().getView(i, null, list), R.id.tv_sort_name));
        return names;
    }

    private static String catalog(ListView list, int i) {
        TextView letter = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_catalog);
        // A hidden header reads as "", so tests can tell where a letter group starts.
        return letter.getVisibility() == View.VISIBLE ? letter.getText().toString() : "";
    }
}
