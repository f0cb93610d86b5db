/*
 * Drives the salary and welfare screens as one employee and checks the exact text, chart values
 * and visibility they end up with. Each test opens a screen directly or through an entry on the
 * welfare menu, steps between periods with the left and right arrows, and reads views found by
 * walking the window's view tree. Some tests replace a backend route with one that first calls the
 * route already there and then edits or empties its JSON answer. This shows how a screen treats
 * blank, missing or empty rows. Expected strings must match exactly, including unit suffixes and
 * decimal places.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.ChartCountActivity;
import com.milemex.mall.activity.ChooseTimeActivity;
import com.milemex.mall.activity.EnterpriseWelfareActivity;
import com.milemex.mall.activity.FaDingWelfareActivity;
import com.milemex.mall.activity.FeiChangGuiWelfareActivity;
import com.milemex.mall.activity.FeiChangGuiWelfareDetailActivity;
import com.milemex.mall.activity.GongHuiWelfareActivity;
import com.milemex.mall.activity.MyWelfareActivity;
import com.milemex.mall.activity.NianJiaWelfareActivity;
import com.milemex.mall.activity.QuerySalaryActivity;
import com.milemex.mall.activity.QuerySalaryTTActivity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.server.Api;
import com.milemex.mall.server.BackendServer;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SalaryWelfareJobsTest extends AppTest {

    /**
     * Runs before every test, so each one starts from signIn with the same employee code.
     */
    @Before
    public void employee() {
        signIn("E0001", "0");
    }

    @Test
    public void j33_salaryOfAMonthLastYear() {
        QuerySalaryTTActivity a = open(QuerySalaryTTActivity.class, new Intent().putExtra("NAME_INTENT_DATA", "张三"));
        // One step back from the opening month; all the figures asserted below belong to that
        // month.
        click(a, R.id.iv_to_left);
        RecyclerView months = a.findViewById(R.id.rv_salary_month);
        // Child 0 is the first chip laid out. Its adapter position, not its child index, decides
        // the month, so position 0 is expected as year-01 and position 3 as year-04.
        View chip = months.getChildAt(0);
        chip.performClick();
        Host.settle();
        String year = text(a, R.id.tv_salary_year);
        // Only the first visible date row is compared against the year label joined with the
        // two-digit month.
        assertEquals(String.format("%s-%02d", year, months.getChildAdapterPosition(chip) + 1), texts(a, R.id.tv_time).get(0));
        assertEquals(Arrays.asList("12796", "7475", "9500", "1280", "640", "960"), Arrays.asList(text(a, R.id.tv_salary_total),
                text(a, R.id.tv_shifa_salary), text(a, R.id.tv_yingfa_salary), text(a, R.id.tv_unit_yanglao_safe),
                text(a, R.id.tv_emp_yanglao_safe), text(a, R.id.tv_unit_gongjijin)));
        // Sixteen item values in on-screen order. Since texts keeps only shown views, a hidden
        // item row would drop out of this list.
        assertEquals(Arrays.asList("6000", "2000", "1500", "100", "640", "160", "40", "960", "125", "160", "1280", "760", "64", "32", "40", "960"),
                texts(a, R.id.tv_salary_item_value));
        // The title opens the time picker, whose end field is expected to show the current month
        // in yyyy-MM form.
        click(a, R.id.tv_title_msg);
        ChooseTimeActivity c = follow(ChooseTimeActivity.class);
        click(c, R.id.tv_end_time);
        assertEquals(YearMonth.now().toString(), text(c, R.id.tv_end_time));
    }

    @Test
    public void j33_orphanSalaryScreenStartedByName() {
        // Opened with no extras, unlike the name-carrying intent in the test above.
        QuerySalaryActivity a = open(QuerySalaryActivity.class);
        click(a, R.id.iv_to_left);
        assertEquals("7475", text(a, R.id.tv_shifa_salary));
        assertEquals("9500", text(a, R.id.tv_yingfa_salary));
    }

    @Test
    public void salaryOfAMonthNotYetPaidShowsZeros() {
        QuerySalaryTTActivity a = open(QuerySalaryTTActivity.class);
        // Stepping right reaches a month with no pay. Its amounts must read 0 and no date rows may
        // be visible.
        click(a, R.id.iv_to_right);
        assertEquals("0", text(a, R.id.tv_shifa_salary));
        assertEquals("0", text(a, R.id.tv_unit_gongjijin));
        assertEquals(0, texts(a, R.id.tv_time).size());
    }

    @Test
    public void salaryWithoutSocialInsuranceOrFundRowsShowsThemAsZero() {
        String path = "/insight/api/appSelf/queryWagePayDetail";
        // The current handler is fetched before route replaces it, so the new lambda can still
        // call it and then edit its answer.
        BackendServer.Route wage = BackendServer.routeAt(path);
        BackendServer.route(path, r -> {
            JSONObject answer = (JSONObject) wage.handle(r);
            // The social rows become an empty array while the accumulation key is dropped
            // entirely, covering both an empty and an absent section.
            answer.getJSONObject("data").put("social", new JSONArray());
            answer.getJSONObject("data").remove("accumulation");
            return answer;
        });
        QuerySalaryTTActivity tt = open(QuerySalaryTTActivity.class);
        click(tt, R.id.iv_to_left);
        QuerySalaryActivity a = open(QuerySalaryActivity.class);
        click(a, R.id.iv_to_left);
        // The same three values are asserted on both salary screens, each stepped one month back.
        for (Activity screen : new Activity[] {tt, a}) {
            assertEquals("7475", text(screen, R.id.tv_shifa_salary));
            assertEquals("0", text(screen, R.id.tv_unit_yanglao_safe));
            assertEquals("0", text(screen, R.id.tv_unit_gongjijin));
        }
    }

    @Test
    public void j34_statutoryWelfareByYear() {
        FaDingWelfareActivity a = from(R.id.tv_fading_welfare, FaDingWelfareActivity.class);
        click(a, R.id.iv_to_left);
        // Totals carry two decimals while the per-item pension figure has none, so each format is
        // asserted separately.
        assertEquals("37632.00(元)", text(a, R.id.tv_total_unit));
        assertEquals("21600.00(元)", text(a, R.id.tv_total_emp));
        assertEquals("15360(元)", text(a, R.id.tv_yanglao_unit));
        // Two more steps back, three in all, reach a year expected to show only zero amounts.
        click(a, R.id.iv_to_left);
        click(a, R.id.iv_to_left);
        assertEquals("0.00(元)", text(a, R.id.tv_total_unit));
        assertEquals("0.00(元)", text(a, R.id.tv_yanglao_unit));
    }

    @Test
    public void j34_aYearAnsweredWithNoRowsShowsZeros() {
        String path = "/insight/api/appWelfare/queryLegalWelfareAmount";
        FaDingWelfareActivity a = from(R.id.tv_fading_welfare, FaDingWelfareActivity.class);
        click(a, R.id.iv_to_left);
        assertEquals("37632.00(元)", text(a, R.id.tv_total_unit));
        // The route is swapped only after the first year has loaded, so only the next year's
        // request gets the empty array.
        BackendServer.route(path, r -> Api.ok(new JSONArray()));
        click(a, R.id.iv_to_left);
        assertEquals("0.00(元)", text(a, R.id.tv_total_unit));
        assertEquals("0.00(元)", text(a, R.id.tv_yanglao_unit));
    }

    @Test
    public void j35_enterpriseWelfareWithoutTotals() {
        EnterpriseWelfareActivity a = from(R.id.tv_guding_welfare, EnterpriseWelfareActivity.class);
        assertEquals(Arrays.asList("节日慰问品", "年度体检", "生日礼金"), texts(a, R.id.tv_welfare_name));
        // The third item shows a status text in place of an amount, and the units differ per row.
        assertEquals(Arrays.asList("800(酒花)", "600(元)", "待发放"), texts(a, R.id.tv_fcg_welfare_old_price));
        click(a, R.id.iv_to_left);
        click(a, R.id.iv_to_left);
        // After two steps back the empty-record layout must be visible instead of the list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_welfare_no_recoder).getVisibility());
    }

    @Test
    public void j36_unionWelfare() {
        GongHuiWelfareActivity a = from(R.id.tv_gonghui_welfare, GongHuiWelfareActivity.class);
        assertEquals(Arrays.asList("会员慰问", "文体活动补贴"), texts(a, R.id.tv_welfare_name));
        assertEquals(Arrays.asList("500(元)", "200(元)"), texts(a, R.id.tv_welfare_price));
        assertEquals(Arrays.asList("500(酒花)", "待发放"), texts(a, R.id.tv_fcg_welfare_old_price));
    }

    // the enterprise and the union welfare screens, on a year without records
    @Test
    public void pullOnAYearWithoutWelfareEndsTheRefresh() {
        // Both screens use the list id guding_listview, so the same steps check each one.
        for (Activity a : Arrays.asList(from(R.id.tv_guding_welfare, EnterpriseWelfareActivity.class),
                from(R.id.tv_gonghui_welfare, GongHuiWelfareActivity.class))) {
            click(a, R.id.iv_to_left);
            click(a, R.id.iv_to_left);
            PullToRefreshListView list = a.findViewById(R.id.guding_listview);
            // Starts a refresh by hand. After settling, the list must no longer be refreshing; the
            // class name in the message tells which screen failed.
            list.setRefreshing();
            Host.settle();
            assertFalse(a.getLocalClassName(), list.isRefreshing());
        }
    }

    @Test
    public void j37_annualLeave() {
        NianJiaWelfareActivity a = from(R.id.tv_welfare_nianjia, NianJiaWelfareActivity.class);
        // Day counts carry a day suffix, but the score value is shown bare.
        assertEquals(Arrays.asList("10天", "7天", "3天", "1.5"), Arrays.asList(text(a, R.id.tv_year_total_amount),
                text(a, R.id.tv_year_reset_amount), text(a, R.id.tv_year_used_amount), text(a, R.id.tv_year_jifen_num)));
        click(a, R.id.iv_to_left);
        assertEquals("10天", text(a, R.id.tv_year_used_amount));
    }

    @Test
    public void j38_reportChartsOfLastYear() {
        ChartCountActivity a = from(R.id.tv_welfare_baogao, ChartCountActivity.class);
        click(a, R.id.iv_to_left);
        List<String> pie = new ArrayList<>();
        // Each label is joined to its float value, so an amount of 37632 appears as 37632.0.
        for (PieEntry e : ((PieChart) a.findViewById(R.id.piechart)).getData().getDataSet().getEntries()) pie.add(e.getLabel() + e.getY());
        assertEquals(Arrays.asList("法定福利37632.0", "企业福利1300.0", "工会福利400.0"), pie);
        List<Float> bars = new ArrayList<>();
        for (Object e : ((BarDataSet) ((BarChart) a.findViewById(R.id.chart)).getData().getDataSets().get(0)).getEntries()) bars.add(((Entry) e).getY());
        // Only the first bar set is read. Its six values add up to 37632
        // (15360+480+384+768+9120+11520), the statutory slice of the pie.
        assertEquals(Arrays.asList(15360f, 480f, 384f, 768f, 9120f, 11520f), bars);
        // The year total is the pie sum 37632+1300+400 = 39332, with two decimals.
        assertEquals("39332.00", text(a, R.id.tv_jin_year_amount));
        assertEquals("历年累计发放 76964.00", text(a, R.id.tv_wang_year_amount));
        assertEquals(Arrays.asList("节日慰问品", "年度体检", "会员慰问", "困难补助"), texts(a, R.id.tv_welfare_name));
    }

    // the stand-in's report with one statutory cost left empty and the enterprise total sent without its items
    @Test
    public void reportTreatsAnEmptyCostAsZeroAndATotalWithoutItemsAsNoBars() throws Exception {
        String path = "/insight/api/appWelfare/queryWelfareAmountTotal";
        BackendServer.Route report = BackendServer.routeAt(path);
        BackendServer.route(path, r -> {
            JSONObject answer = (JSONObject) report.handle(r);
            // One statutory cost becomes an empty string, and the enterprise block loses its item
            // list but keeps its total.
            answer.getJSONObject("data").getJSONObject("LegalWelfareAmount").put("birthEmpCost", "");
            answer.getJSONObject("data").getJSONObject("gdlist").remove("data");
            return answer;
        });
        ChartCountActivity a = from(R.id.tv_welfare_baogao, ChartCountActivity.class);
        Object own = ((BarChart) a.findViewById(R.id.chart)).getData().getDataSets().get(1);
        // The fourth bar of the second set must read 0, so the empty cost is expected to parse as
        // zero rather than fail.
        assertEquals(0f, ((Entry) ((BarDataSet) own).getEntries().get(3)).getY(), 0f);
        PieChart pie = a.findViewById(R.id.piechart);
        // The pie's private listener is read by reflection and called directly to act as a tap. A
        // renamed field makes getDeclaredField throw NoSuchFieldException.
        Field tap = PieChart.class.getDeclaredField("listener");
        tap.setAccessible(true);
        PieEntry enterprise = pie.getData().getDataSet().getEntries().get(1);
        ((OnChartValueSelectedListener) tap.get(pie)).onValueSelected(enterprise, new Highlight(1, enterprise.getY(), 0));
        assertEquals("企业福利", text(a, R.id.tv_barchar_title));
        // The single-bar view must still appear even though the enterprise total arrived without
        // items.
        assertEquals(View.VISIBLE, a.findViewById(R.id.singleBarview).getVisibility());
    }

    @Test
    public void j39_nonRegularWelfareAndItemDetail() {
        FeiChangGuiWelfareActivity a = from(R.id.tv_feichanggui_welfare, FeiChangGuiWelfareActivity.class);
        // The yearly and all-years totals are rendered as name rows alongside the single item.
        assertEquals(Arrays.asList("婚育礼金", "本年总计", "历年总计"), texts(a, R.id.tv_welfare_name));
        assertEquals(Arrays.asList("1000(元)", "1000(元)", "3000(元)"), texts(a, R.id.tv_welfare_price));
        // Uses views rather than texts, so the first matching view is clicked whether shown or
        // not.
        views(a.getWindow().getDecorView(), R.id.tv_welfare_tell, new ArrayList<>()).get(0).performClick();
        FeiChangGuiWelfareDetailActivity d = follow(FeiChangGuiWelfareDetailActivity.class);
        assertEquals("婚育礼金", text(d, R.id.tv_welfare_detail_title));
        assertEquals("员工结婚或生育时发放礼金，凭相关证明申请。", text(d, R.id.tv_welfare_detail_content));
    }

    /**
     * Opens the welfare menu, clicks the given entry, and returns the screen that click started.
     */
    private static <T extends Activity> T from(int entry, Class<T> screen) {
        click(open(MyWelfareActivity.class), entry);
        return follow(screen);
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        // Keeps only views that are shown; any view with this id must be a TextView or the cast
        // throws.
        for (View v : views(a.getWindow().getDecorView(), id, new ArrayList<>())) if (v.isShown()) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<View> views(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        // Depth-first and pre-order from the decor view, so results follow layout order and
        // include v itself when its id matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }
}
