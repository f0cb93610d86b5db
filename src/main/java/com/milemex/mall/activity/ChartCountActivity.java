/*
 * Shows one user's welfare report for a chosen year. It asks the server for that year's totals,
 * fills the summary text views and three item lists, and draws two charts: a pie of the three
 * welfare categories and a bar chart of whichever category is selected. onCreate sets up the
 * charts and views and then calls queryWelfareAmountTotal. The network callback stores the reply
 * in resultBean and posts a message to mHandler, so handlerMessage does all view work on the
 * handler's thread. On success handleView writes the texts, the lists are refilled and initPieData
 * draws the pie, which calls initBarData for 法定福利 first and again on every slice tap; on failure
 * the charts are emptied and defaultView writes zeros.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.WelfareBaoGaoAdapter;
import com.milemex.mall.bean.QueryWelfareAmountTotalResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ListUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.ScrollListView;
import com.milemex.mall.view.WaterMarkBg;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity is its own handler listener, so both request outcomes come back through
 * handlerMessage and never touch views from the network callback directly.
 */
public class ChartCountActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private PieChart pieChart;
    private BarChart chart;
    private BarChart singleBarview;
    private ImageView tvLeft, tvRight;
    private TextView tvYear;
    /**
     * Messages sent by the network callbacks reach handlerMessage through this holder. onDestroy
     * drops any that are still pending, so the holder and the activity share one lifetime.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private TextView tvJinYear,tvWangYear,tvFadingJinYear,tvFadingWangYear,tvGudingJinYear,tvGudingWangYear;
    private TextView tvGongHuiJinYear,tvGongHuiWangYear,tvFeiChangGuiJinYear,tvFeiChangGuiWangYear;
    private TextView tvNianJiaJinYear,tvNianJiaWangYear,tvBaseDay,tvUsedDay,tvAmountDay,tvYangLaoUnit,tvYangLaoEmp;
    private TextView tvYiLiaoUnit,tvYiLiaoEmp,tvBCYiLiaoUnit,tvBCYiLiaoEmp,tvShengYuUnit,tvShengYuEmp,tvGongJinJiUnit,tvGongJinJiEmp;
    private TextView tvComMoneyUnit,tvComMoneyEmp,tvShiYeUnit,tvShiYeEmp,tvGongSUnit,tvGongSEmp,tvBarCharTitle;
    private ScrollListView guDingListView,gongHuiListView,feiChangGuiListView;
    private ScrollView Layout;
    /**
     * These are the backing lists of the three adapters below. handlerMessage clears and refills
     * them in place instead of assigning new lists, because each adapter keeps the list instance
     * it was built with.
     */
    private List<QueryWelfareAmountTotalResultBean.Data> guDingList,gongHuiList,feiChangGuiList;
    private WelfareBaoGaoAdapter guDingAdapter,gongHuiAdapter,feiChangGuiAdapter;
    /**
     * Holds the latest successful reply. onResponse writes it before it sends the success message,
     * and handlerMessage and handleView read it. A failed request does not touch it, so the
     * previous reply stays here.
     */
    private QueryWelfareAmountTotalResultBean resultBean;
    private Dialog progressDialog;
    /**
     * Prints at least one integer digit and exactly two decimals. For example, 1500.5f formats as
     * 1500.50 and 0.5f as 0.50.
     */
    DecimalFormat df2 = new DecimalFormat("########0.00");
    /**
     * Order matters here. The dialog must exist before queryWelfareAmountTotal shows it, and the
     * charts and views must be configured before a reply can reach handlerMessage, which writes to
     * all of them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_count);
        chart = (BarChart) findViewById(R.id.chart);
        pieChart = (PieChart) findViewById(R.id.piechart);
        singleBarview = (BarChart) findViewById(R.id.singleBarview);
        //取消饼状图第一个选中项
        pieChart.setFocusable(false);

        // Created before the first query because queryWelfareAmountTotal calls show() on it and
        // both handler branches dismiss it; touching outside does not close it while a request
        // runs.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        initPieChart();
        initBarChart();
        initViewS();
        setupTitle();
        // The first year queried is DateUtils.getBirthDayYear(), the same value initViewS puts
        // into tvYear, so the arrows step from the year that is actually loaded.
        queryWelfareAmountTotal(DateUtils.getBirthDayYear());

    }

    /**
     * Builds the category pie from the three year totals and connects it to the bar chart. A
     * category gets a slice only when its total is above zero. With all three at zero the pie has
     * no data, shows its no-data text, and initBarData is not called; the failure path relies on
     * this when it passes zeros and nulls. The three objects passed in are captured by the tap
     * listener, so later taps redraw bars from this same reply.
     */
    private void initPieData(float fadingAmount, float gudingAmount, float gonghuiAmount,
                             QueryWelfareAmountTotalResultBean.Gdlist gdlist,QueryWelfareAmountTotalResultBean.Ghlist ghlist,
                             QueryWelfareAmountTotalResultBean.LegalWelfareAmountObj LegalWelfareAmount) {
        // Both charts are emptied first so that a year without data does not leave last year's pie
        // or grouped bars on screen.
        pieChart.setData(null);
        chart.setData(null);
        chart.invalidate();
        //饼状图数据
        List<PieEntry> pieChartValue = new ArrayList<>();
        if (fadingAmount > 0) {
            PieEntry entry = new PieEntry(fadingAmount, "法定福利");
            pieChartValue.add(entry);
        }
        if (gudingAmount > 0) {
            PieEntry entry = new PieEntry(gudingAmount, "企业福利");
            pieChartValue.add(entry);
        }
        if (gonghuiAmount > 0) {
            PieEntry entry = new PieEntry(gonghuiAmount, "工会福利");
            pieChartValue.add(entry);
        }
        PieDataSet dataSet = new PieDataSet(pieChartValue, "");
        // Colors go to slices by position, not by category. If the legal total is zero, 企业福利
        // becomes the first slice and is drawn orange instead of purple.
        int orange = Color.parseColor("#FFF7941C");
        int purple = Color.parseColor("#FF8B83F8");
        int yellow = Color.parseColor("#FFEEE52D");
        //设置饼状图颜色
        dataSet.setColors(orange,purple,yellow);
//        第一部分比例，引申线1转折点处距离圆盘的距离比例
        dataSet.setValueLinePart1OffsetPercentage(80.f);
//        第一部分长度
        dataSet.setValueLinePart1Length(0.5f);
        //第二部分长度
        dataSet.setValueLinePart2Length(0.8f);
        //设置颜色
        dataSet.setValueLineColor(0xff333333);

//        标签在外部，数值在内部
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Category names sit outside on the leader lines, while the percentages stay inside each
        // slice.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        // initPieChart turns on percent values, so each slice shows its share of the sum, and
        // PercentFormatter adds the percent sign. For example, totals of 600, 300 and 100 show as
        // 60.0, 30.0 and 10.0 percent.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
//        饼图百分比字体颜色
        pieData.setValueTextColor(0xff333333);
        // Only a non-empty pie gets data and a listener. The bars still start on 法定福利 even when
        // that category has no slice, because its bars come from the separate legal amounts
        // object, not from the pie total.
        if (pieChartValue.size() > 0) {
            pieChart.setData(pieData);
            initBarData(gdlist,ghlist,LegalWelfareAmount,"法定福利");
            tvBarCharTitle.setText("法定福利");
            // Each tapped slice passes its label straight to initBarData as the category, so the
            // three label strings above must stay identical to the literals that initBarData
            // compares against.
            pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    PieEntry pieEntry = (PieEntry) e;
                    LOG.e("data = " + pieEntry.getLabel());
                    tvBarCharTitle.setText(pieEntry.getLabel());
                    initBarData(gdlist,ghlist,LegalWelfareAmount,pieEntry.getLabel());
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
        // The pie grows in over 1.5 seconds each time data is set, including when it was just
        // emptied.
        pieChart.animateY(1500, Easing.EasingOption.EaseInQuad);
        pieChart.invalidate();

    }

    /**
     * Draws the bars for one category. 法定福利 uses the grouped chart, with a 单位 bar and a 个人 bar for
     * each of six insurance items. 企业福利 and 工会福利 use singleBarview, with one bar per item at x
     * equal to the item index, labelled with the item names. The chart not in use is set to
     * INVISIBLE, so it keeps its layout space. amount() parses every value, so an empty field
     * draws a zero-height bar.
     */
    private void initBarData(QueryWelfareAmountTotalResultBean.Gdlist gdlist,QueryWelfareAmountTotalResultBean.Ghlist ghlist,
                             QueryWelfareAmountTotalResultBean.LegalWelfareAmountObj LegalWelfareAmount,String welfareType){
        // These six labels follow the same order as the legal entries added below.
        String[] legalData = {"养老保险", "失业保险", "工伤保险", "生育保险", "医疗保险", "公积金"};
        //年假柱状图的X轴标签
        String[] nianJiaData = {" ","标准天数", "已休天数", "剩余天数"};
        // Item names become the x labels, and index i of each array lines up with the bar at x = i
        // below. An empty list leaves its array null.
        String[] gonghuiLable=null;
        if(!ListUtils.isEmpty(ghlist.data)){
            gonghuiLable = new String[ghlist.data.size()];
            for(int i=0;i<ghlist.data.size();i++){
                gonghuiLable[i] = ghlist.data.get(i).itemName;
            }
        }
        String[] guDingDate = null;
        if(!ListUtils.isEmpty(gdlist.data)){
            guDingDate = new String[gdlist.data.size()];
            for(int i =0 ;i < gdlist.data.size();i++){
                guDingDate[i] = gdlist.data.get(i).itemName;
            }
        }
        List<BarEntry> barChartValue = new ArrayList<>();
        List<BarEntry> barChartValue2 = new ArrayList<>();
        // The legal entries start at x = 1, but groupBars further down moves every entry into its
        // group. Only the order of the six entries decides which label each pair sits under.
        if (welfareType.equals("法定福利")) {
            barChartValue.add(new BarEntry(1, amount(LegalWelfareAmount.endowmentUnitCost)));
            barChartValue.add(new BarEntry(2, amount(LegalWelfareAmount.outworkUnitCost)));
            barChartValue.add(new BarEntry(3, amount(LegalWelfareAmount.injuryUnitCost)));
            barChartValue.add(new BarEntry(4, amount(LegalWelfareAmount.birthUnitCost)));
            barChartValue.add(new BarEntry(5, amount(LegalWelfareAmount.medicalUnitCost)));
            barChartValue.add(new BarEntry(6, amount(LegalWelfareAmount.fundUnitCost)));

            barChartValue2.add(new BarEntry(1, amount(LegalWelfareAmount.endowmentEmpCost)));
            barChartValue2.add(new BarEntry(2, amount(LegalWelfareAmount.outworkEmpCost)));
            barChartValue2.add(new BarEntry(3, amount(LegalWelfareAmount.injuryEmpCost)));
            barChartValue2.add(new BarEntry(4, amount(LegalWelfareAmount.birthEmpCost)));
            barChartValue2.add(new BarEntry(5, amount(LegalWelfareAmount.medicalEmpCost)));
            barChartValue2.add(new BarEntry(6, amount(LegalWelfareAmount.fundEmpCost)));
        } else if (welfareType.equals("企业福利")) {
            // Item i of the company list becomes the bar at x = i. For example, three items give
            // bars at 0, 1 and 2 under guDingDate[0] to guDingDate[2].
            for(int i = 0 ;i < gdlist.data.size();i++){
                barChartValue.add(new BarEntry(i,amount(gdlist.data.get(i).sendAmount)));
            }
        } else if (welfareType.equals("工会福利")) {
            for(int i = 0 ;i < ghlist.data.size();i++){
                barChartValue.add(new BarEntry(i,amount(ghlist.data.get(i).sendAmount)));
            }
        }

        // The legal view has one blue unit series plus a second gold series. The single views
        // cycle through nine colors by entry index, so a tenth item reuses the first color.
        BarDataSet barDataSet = null;
        if(welfareType.equals("法定福利")){
            barDataSet = new BarDataSet(barChartValue,"单位");
            barDataSet.setColor(Color.parseColor("#1E90FF"));
            barDataSet.setValueTextColor(Color.BLACK);// 字体色（值的颜色）
            barDataSet.setValueTextSize(10f);// 字体大小（值的字体大小）
        }else{
            barDataSet = new BarDataSet(barChartValue, "");
            barDataSet.setValueTextSize(10f);
            barDataSet.setColors(Color.rgb(0x2e, 0xcc, 0x71), Color.rgb(0xf1, 0xc4, 0x0f), Color.rgb(0xe7, 0x4c, 0x3c),
                    Color.rgb(0x34, 0x98, 0xdb), Color.rgb(0x00, 0xff, 0xff),
                    Color.rgb(0xba, 0x55, 0xd3), Color.rgb(0xff, 0xd7, 0x00), Color.rgb(0xff, 0xa0, 0x7a),
                    Color.rgb(0xff, 0x69, 0xb4));
        }

        // The second series exists only in the legal view. For every other category it stays null
        // and is never added to the data.
        BarDataSet barDataSet2 = null;
        if(welfareType.equals("法定福利")) {
            barDataSet2 = new BarDataSet(barChartValue2, "个人");
            barDataSet2.setColor(Color.parseColor("#FFD700"));
            barDataSet2.setValueTextColor(Color.BLACK);
            barDataSet2.setValueTextSize(10f);
        }

        // Only one of the two bar charts is shown at a time. INVISIBLE rather than GONE keeps the
        // hidden one's space, so the layout does not jump when the user switches categories.
        if(welfareType.equals("法定福利")){
            chart.setVisibility(View.VISIBLE);
            singleBarview.setVisibility(View.INVISIBLE);
        }else{
            chart.setVisibility(View.INVISIBLE);
            singleBarview.setVisibility(View.VISIBLE);
        }



        // The unit series always comes first and the individual series second; that order decides
        // which bar is left in each group.
        List<IBarDataSet> barDataSets = new ArrayList<IBarDataSet>();
        barDataSets.add(barDataSet);
        if(welfareType.equals("法定福利")){
            if(barDataSet2!=null){
                barDataSets.add(barDataSet2);
            }
        }
        BarData barData = new BarData(barDataSets);

        // Setup for the grouped chart: labels at the bottom with no grid, one label per group, and
        // LargeValueFormatter on the value text.
        if(welfareType.equals("法定福利")){
            //获取格式控制器
            barData.setValueFormatter(new LargeValueFormatter());
            //获得X轴并设置他的属性
            XAxis x = chart.getXAxis();
            x.setGranularity(1f);
            //去掉 网格的线条
            x.setDrawGridLines(false);
            x.setPosition(XAxis.XAxisPosition.BOTTOM);//改变x轴的位置

            // Centered labels put each name under the middle of its group rather than at a group
            // edge.
            x.setCenterAxisLabels(true);
            x.setAxisMinimum(0f);
            //分组柱状图的间距与柱宽
            final float groupSpace = 0.2f;//分组之间间距
            final float barSpace =0.02f;// 每组内部间隔
            final float barWidth = 0.39f;
            barData.setBarWidth(barWidth);
            x.setValueFormatter(new IndexAxisValueFormatter(legalData));

            x.setAxisMaximum(barData.getGroupWidth(groupSpace,barSpace)*legalData.length + 0f);
            // groupBars must run after setBarWidth, because it uses the bar width to place each
            // bar. It starts the first group at x = 0 to match the axis minimum set above.
            barData.groupBars(0f, groupSpace, barSpace);

            //条形图的值为10号字体
            barData.setValueTextSize(10f);
            chart.setData(barData);

            chart.invalidate(); // 刷新
        } else if (welfareType.equals("企业福利")) {
            // The company view asks for one label per item with granularity 1, so labels fall only
            // on the whole-number bar positions.
            XAxis x = singleBarview.getXAxis();
            x.setGranularity(1f);
            x.setDrawGridLines(false);
            x.setCenterAxisLabels(false);
            x.setLabelCount(gdlist.data.size());
            x.setPosition(XAxis.XAxisPosition.BOTTOM);
            x.setValueFormatter(new IndexAxisValueFormatter(guDingDate));
            Legend l = singleBarview.getLegend();
            l.setEnabled(false);
            // Bars half a unit wide leave a gap between items, which sit one unit apart. The
            // legend is turned off because the single series has no meaningful name.
            barData.setBarWidth(0.5f);
            barData.setValueTextSize(10f);
            singleBarview.setData(barData);
            singleBarview.invalidate();
        } else if (welfareType.equals("工会福利")) {

            // Same layout as the company view, labelled with the union item names and one label
            // per union item.
            XAxis x = singleBarview.getXAxis();
            x.setGranularity(1f);
            x.setDrawGridLines(false);
            x.setCenterAxisLabels(false);
            x.setLabelCount(ghlist.data.size());
            x.setPosition(XAxis.XAxisPosition.BOTTOM);

            x.setValueFormatter(new IndexAxisValueFormatter(gonghuiLable));
            Legend l = singleBarview.getLegend();
            l.setEnabled(false);
            barData.setBarWidth(0.5f);
            barData.setValueTextSize(10f);
            singleBarview.setData(barData);
            singleBarview.invalidate();
        }else if (welfareType.equals("年假福利")) {
            // The annual-leave layout has four fixed labels, including the blank one at index 0,
            // and bars thinner than the other single views.
            XAxis x = singleBarview.getXAxis();
            x.setGranularity(1f);
            x.setDrawGridLines(false);
            x.setCenterAxisLabels(false);
            x.setLabelCount(nianJiaData.length);
            x.setPosition(XAxis.XAxisPosition.BOTTOM);
            x.setValueFormatter(new IndexAxisValueFormatter(nianJiaData));

            Legend l = singleBarview.getLegend();
            l.setEnabled(false);
            barData.setBarWidth(0.3f);
            barData.setValueTextSize(10f);
            singleBarview.setData(barData);
            singleBarview.invalidate();
        }
        // Both charts get the extra 10 units of bottom space and the -16 degree label tilt on
        // every call, whichever chart is visible. The long item names then have room under the
        // axis.
        singleBarview.setExtraBottomOffset(10f);
        chart.setExtraBottomOffset(10f);
        chart.getXAxis().setLabelRotationAngle(-16f);
        singleBarview.getXAxis().setLabelRotationAngle(-16f);
        chart.animateY(1000, Easing.EasingOption.EaseInQuad);
        singleBarview.animateY(1000, Easing.EasingOption.EaseInQuad);
    }

    // an empty amount counts as zero
    private float amount(String value) {
        // Null also counts as empty here. Any other text must parse as a float: "12.5" gives
        // 12.5f, while non-numeric text throws NumberFormatException to the caller.
        return TextUtils.isEmpty(value) ? 0f : Float.valueOf(value);
    }
    /**
     * Removing every callback and message stops a late network reply from driving handlerMessage
     * into the views of a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Looks up every text view, binds the three lists to their adapters, wires the year arrows and
     * sets the watermark background. It must run before any reply is handled, because handleView
     * and defaultView write to these fields without null checks.
     */
    private void initViewS() {
        tvLeft = (ImageView) findViewById(R.id.iv_to_left);
        tvRight = (ImageView) findViewById(R.id.iv_to_right);
        tvYear = (TextView) findViewById(R.id.tv_welfare_year);
        tvYear.setText(DateUtils.getBirthDayYear());
        tvJinYear = (TextView)findViewById(R.id.tv_jin_year_amount);
        tvWangYear = (TextView)findViewById(R.id.tv_wang_year_amount);
        tvFadingJinYear = (TextView)findViewById(R.id.tv_fading_jin_year);
        tvFadingWangYear = (TextView)findViewById(R.id.tv_fading_wang_year);
        tvGudingJinYear = (TextView)findViewById(R.id.tv_guding_jin_year);
        tvGudingWangYear = (TextView)findViewById(R.id.tv_guding_wang_year);
        tvGongHuiJinYear = (TextView)findViewById(R.id.tv_gonghui_jin_year);
        tvGongHuiWangYear = (TextView)findViewById(R.id.tv_gonghui_wang_year);
        tvFeiChangGuiJinYear = (TextView)findViewById(R.id.tv_feichanggui_jin_year);
        tvFeiChangGuiWangYear = (TextView)findViewById(R.id.tv_feichanggui_wang_year);
        tvNianJiaJinYear = (TextView)findViewById(R.id.tv_nianjia_jin_year);
        tvNianJiaWangYear = (TextView)findViewById(R.id.tv_nianjia_wang_year);
        tvBaseDay = (TextView)findViewById(R.id.tv_base_day);
        tvUsedDay = (TextView)findViewById(R.id.tv_used_day);
        tvAmountDay = (TextView)findViewById(R.id.tv_amount_day);
        tvYangLaoUnit = (TextView)findViewById(R.id.tv_yanglao_unit);
        tvYangLaoEmp = (TextView)findViewById(R.id.tv_yanglao_emp);
        tvYiLiaoUnit = (TextView)findViewById(R.id.tv_yiliao_unit);
        tvYiLiaoEmp = (TextView)findViewById(R.id.tv_yiliao_emp);
        tvBCYiLiaoUnit = (TextView)findViewById(R.id.tv_bcyiliao_unit);
        tvBCYiLiaoEmp = (TextView)findViewById(R.id.tv_bcyiliao_emp);
        tvShengYuUnit = (TextView)findViewById(R.id.tv_shengyu_unit);
        tvShengYuEmp = (TextView)findViewById(R.id.tv_shengyu_emp);
        tvGongSUnit = (TextView)findViewById(R.id.tv_gongshang_unit);
        tvGongSEmp = (TextView)findViewById(R.id.tv_gongshang_emp);
        tvShiYeUnit = (TextView)findViewById(R.id.tv_shiye_unit);
        tvShiYeEmp = (TextView)findViewById(R.id.tv_shiye_emp);
        tvGongJinJiUnit = (TextView)findViewById(R.id.tv_gongjijin_unit);
        tvGongJinJiEmp = (TextView)findViewById(R.id.tv_gongjijin_emp);
        tvComMoneyUnit = (TextView)findViewById(R.id.tv_companymoney_unit);
        tvComMoneyEmp = (TextView)findViewById(R.id.tv_companymoney_emp);
        tvBarCharTitle = (TextView)findViewById(R.id.tv_barchar_title);

        // Each adapter keeps the list it is given here, which is why handlerMessage only clears
        // and refills these lists.
        guDingList = new ArrayList<>();
        gongHuiList = new ArrayList<>();
        feiChangGuiList = new ArrayList<>();
        guDingAdapter = new WelfareBaoGaoAdapter(this,guDingList);
        gongHuiAdapter = new WelfareBaoGaoAdapter(this,gongHuiList);
        feiChangGuiAdapter = new WelfareBaoGaoAdapter(this,feiChangGuiList);
        guDingListView = (ScrollListView)findViewById(R.id.guding_listview);
        gongHuiListView = (ScrollListView)findViewById(R.id.gonghui_listview);
        feiChangGuiListView = (ScrollListView)findViewById(R.id.feichanggui_listview);

        guDingListView.setAdapter(guDingAdapter);
        gongHuiListView.setAdapter(gongHuiAdapter);
        feiChangGuiListView.setAdapter(feiChangGuiAdapter);
        // Each arrow reads the year back from tvYear, changes it by one, writes it back and
        // queries that year, so tvYear is the only record of the selected year. The right arrow
        // stops at 2060 and the left at 2010; for example, a right tap while 2060 is shown does
        // nothing.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Integer.valueOf(tvYear.getText().toString().trim())<2060){
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim())+1));
                    queryWelfareAmountTotal(tvYear.getText().toString().trim());
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Integer.valueOf(tvYear.getText().toString().trim())>2010){
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim())-1));
                    queryWelfareAmountTotal(tvYear.getText().toString().trim());
                }
            }
        });
        // A WaterMarkBg built from Constant.MarkName becomes the background of the scrolling
        // content.
        Layout = (ScrollView) findViewById(R.id.layout_zc);
        List<String> MarkNames=new ArrayList<>();
        MarkNames.add(Constant.MarkName);
        WaterMarkBg waterMarkBg = new WaterMarkBg(this,MarkNames,30,13);
        Layout.setBackgroundDrawable(waterMarkBg);
    }

    /**
     * initBarChart(BarChart) configures both the chart passed in and singleBarview, so this one
     * call sets up both bar views.
     */
    private void initBarChart() {
        initBarChart(chart);
    }
    /**
     * showBarChart attaches its label formatters to xAxis and leftAxis.
     */
    Legend legend;
    YAxis leftAxis;
    YAxis rightAxis;
    XAxis xAxis;
    /**
     * Sets the fixed look of the pie: percentages instead of raw values, a transparent centre hole
     * of radius 28 inside a white ring of radius 35, rotation by touch, and highlight on tap. Tap
     * highlighting is what lets a tapped slice reach the value-selected listener that initPieData
     * sets.
     */
    private void initPieChart() {
        pieChart = (PieChart) findViewById(R.id.piechart);
        //不显示饼状图描述
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("无数据");
//        设置百分比显示
        pieChart.setUsePercentValues(true);
        pieChart.setDrawHoleEnabled(true);
//        设置饼中间圆的颜色
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setEntryLabelColor(0xff333333);
//        设置透明圆的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
//        设置饼中间圆的大小
        pieChart.setHoleRadius(28f);
        pieChart.setTransparentCircleRadius(35);//设置透明圆的大小

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // The legend sits below the pie at the left, outside the drawing area, in a horizontal row
        // that wraps when the category names do not fit.
        Legend l = pieChart.getLegend();    //获取pieChart图列

        //        设置显示状态
        l.setEnabled(true);
        //设置标签位置(左下)
        l.setVerticalAlignment( Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        //设置标签
        l.setForm(Legend.LegendForm.DEFAULT);
        //        设置标签大小
        l.setFormSize(10f);
        //        标签控件间距
        l.setFormToTextSpace(5f);
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);

        //        标签间距
        l.setXEntrySpace(5f);
        l.setYOffset(5f);
        l.setXOffset(5f);

        //        标签字体大小
        l.setTextSize(10f);
//        标签字体颜色
        l.setTextColor(Color.parseColor("#808080"));


    }
    /**
     * Shows the progress dialog and asks the server for the totals of Constant.USER_ID for the
     * given year. Neither callback touches views; each one only posts a message to mHandler, and
     * handlerMessage dismisses the dialog for either outcome.
     */
    private void queryWelfareAmountTotal(String year){
        progressDialog.show();
        RequestManager.getInstance().queryWelfareAmountTotalService(this,
                "http://welfare.example:7001/insight/api/appWelfare/queryWelfareAmountTotal",
                Constant.USER_ID,year,
                new HttpCallback<QueryWelfareAmountTotalResultBean>(QueryWelfareAmountTotalResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors and bad replies post the same failure message, so the
                        // screen cannot tell them apart.
                        mHandler.sendEmptyMessage(Constant.QueryWelfareAmountTotal_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(QueryWelfareAmountTotalResultBean response, int id) {
                        // A reply with no data part is treated like an error, so handlerMessage's
                        // success branch can read resultBean.data without checking the reply
                        // itself.
                        if(response!=null && response.data!=null){
                            // The reply is stored before the message is sent so that
                            // handlerMessage always finds the reply it was told about.
                            resultBean = response;
                            mHandler.sendEmptyMessage(Constant.QueryWelfareAmountTotal_SUCESS_MSG);
                        }else{
                            mHandler.sendEmptyMessage(Constant.QueryWelfareAmountTotal_FAIL_MSG);
                        }
                    }
                });
    }
    /**
     * The back arrow closes the activity, the title reads 福利报告, and the message icon is removed
     * from the layout.
     */
    private void setupTitle() {
        ImageView backButton = (ImageView) findViewById(R.id.ib_title_back);
        TextView title = (TextView) findViewById(R.id.tv_title_content);
        ImageView msg = (ImageView) findViewById(R.id.tv_title_msg);

        // 返回上一页面按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("福利报告");
        msg.setVisibility(View.GONE);
    }
    /**
     * Builds one bar series per map entry, in the map's insertion order. Each series is named
     * after its key and colored with color.get(i), so color needs at least as many items as
     * dataMap has entries. Value j of a series becomes the bar at x = j. Each group then fills
     * exactly one x unit: with 3 series each bar is 0.9 / 3 = 0.3 wide, and with group space 0.1
     * and bar space 0 a group spans 3 × 0.3 + 0.1 = 1.0. The groups start at -0.5, so group j is
     * centred on x = j.
     */
    public void showBarChart(List<String> dateList, LinkedHashMap<String,  List<Float>> dataMap, @ColorRes List<Integer> color) {
        List<IBarDataSet> sets = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, List<Float>> entry : dataMap.entrySet()) {
            String key = entry.getKey();
            List<Float> value = entry.getValue();

            List<BarEntry> yValues = new ArrayList<>();
            for (int index = 0; index < value.size(); index++) {
                yValues.add(new BarEntry(index, value.get(index)));
            }

            BarDataSet set = new BarDataSet(yValues, key);
            initBarDataSet(set,color.get(i));

            sets.add(set);
            i++;
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x index wraps around dateList. For example, with four dates an index of 5
                // shows dateList.get(1); an empty dateList throws ArithmeticException.
                return dateList.get((int) value % dateList.size());
            }
        });
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Left-axis values are cut to whole numbers and given a K suffix, so 12.7 shows as
                // 12K. The number itself is not scaled.
                return (int)value + "K";
            }
        });

        BarData data = new BarData(sets);
        data.setBarWidth((float) 0.9 / dataMap.size());
        // The groups are placed after the bar width is set, because groupBars uses that width to
        // position each bar.
        data.groupBars(-0.5f, 0.1f, 0f);//设置分组

        chart.setData(data);

    }
    /**
     * Each series gets one color and draws no value text above its bars, so only the axes carry
     * numbers in this chart.
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);//设置柱状图颜色
        barDataSet.setFormLineWidth(0.5f);
        barDataSet.setFormSize(12f);
        barDataSet.setDrawValues(false);//不显示数值
    }

    /**
     * Applies the same settings to the given chart and to singleBarview: no description and no
     * zoom. Taps and drags do not highlight bars, but dragging still scrolls. Values are drawn
     * above the bars, the right axis is off, and the left axis starts at 0 with no grid lines and
     * LargeValueFormatter labels.
     */
    private void initBarChart(BarChart mBarChart) {

        /***图表设置***/
        mBarChart.setBackgroundColor(Color.parseColor("#aaffffff"));
        mBarChart.getDescription().setEnabled(false);//不设置描述
        mBarChart.setPinchZoom(false);
        mBarChart.setNoDataText("无数据");
        mBarChart.setNoDataTextColor(R.color.black);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setHighlightPerTapEnabled(false);
        mBarChart.setHighlightPerDragEnabled(false);
        mBarChart.setDragEnabled(true);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawValueAboveBar(true);

        /***Y轴的设置***/
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChart.getAxisLeft();
        //Y轴顶部留出数据跨度35%的空间
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // The 35 percent headroom keeps the value text above the tallest bar inside the chart,
        // since values are drawn above bars.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);




        // singleBarview gets exactly the settings above, so switching between the grouped and the
        // single view keeps the same look.
        singleBarview.setBackgroundColor(Color.parseColor("#aaffffff"));
        singleBarview.getDescription().setEnabled(false);//不设置描述
        singleBarview.setPinchZoom(false);
        singleBarview.setNoDataText("无数据");
        singleBarview.setNoDataTextColor(R.color.black);
        singleBarview.setDrawBarShadow(false);
        singleBarview.setDrawGridBackground(false);
        singleBarview.setDoubleTapToZoomEnabled(false);
        singleBarview.setHighlightPerTapEnabled(false);
        singleBarview.setHighlightPerDragEnabled(false);
        singleBarview.setDragEnabled(true);
        singleBarview.setPinchZoom(false);
        singleBarview.setDrawValueAboveBar(true);


        YAxis singleleftAxis = singleBarview.getAxisLeft();
        //Y轴顶部留出数据跨度35%的空间
        singleleftAxis.setValueFormatter(new LargeValueFormatter());
        singleleftAxis.setDrawGridLines(false);
        singleleftAxis.setSpaceTop(35f);
        singleleftAxis.setAxisMinimum(0f);


        YAxis singlerightAxis = singleBarview.getAxisRight();
        singlerightAxis.setEnabled(false);

    }


    /**
     * Runs on the handler's thread for both request outcomes. On success it closes the dialog and
     * handleView writes the texts. Each adapter list is then cleared, refilled from resultBean or
     * left empty, and its adapter notified, and the pie and bars are rebuilt. On failure it closes
     * the dialog, initPieData with zero totals empties the pie and the grouped chart, and
     * defaultView writes zeros.
     */
    @Override
    public void handlerMessage(Message msg) {
        if(msg.what ==Constant.QueryWelfareAmountTotal_SUCESS_MSG){//福利汇总数据请求成功
            progressDialog.dismiss();
            handleView();
            // The list is cleared before the null check, so a year without company items shows an
            // empty list rather than last year's items. The union and 非常规 lists follow the same
            // pattern.
            guDingList.clear();
            if(resultBean.data.gdlist!=null && !ListUtils.isEmpty(resultBean.data.gdlist.data)){
                guDingList.addAll(resultBean.data.gdlist.data);
                guDingAdapter.notifyDataSetChanged();
            }
            else{
                guDingAdapter.notifyDataSetChanged();
            }

            gongHuiList.clear();
            if(resultBean.data.ghlist!=null && !ListUtils.isEmpty(resultBean.data.ghlist.data)){
                gongHuiList.addAll(resultBean.data.ghlist.data);
                gongHuiAdapter.notifyDataSetChanged();
            }
            else{
                gongHuiAdapter.notifyDataSetChanged();
            }

            feiChangGuiList.clear();
            if(resultBean.data.fchglist!=null && !ListUtils.isEmpty(resultBean.data.fchglist.data)){
                feiChangGuiList.addAll(resultBean.data.fchglist.data);
                feiChangGuiAdapter.notifyDataSetChanged();
            }
            else{
                feiChangGuiAdapter.notifyDataSetChanged();
            }


            /**
             * 法定福利合计LegalWelfareAmount，
             * 工会福利合计Ghlist，
             * 公司发放福利合计Gdlist
             */
            try {
                // Totals are read the same way as in handleView: an empty string or a missing list
                // counts as "0". A missing gdlist, ghlist or legal amounts object is replaced by
                // the empty one built here, so initBarData always gets non-null objects.
                // Exceptions from parsing or drawing are caught below and only printed, which
                // leaves the lists and texts set above in place.
                if(resultBean.data == null) return;
                QueryWelfareAmountTotalResultBean.Gdlist gdlist = new QueryWelfareAmountTotalResultBean.Gdlist();
                QueryWelfareAmountTotalResultBean.Ghlist ghlist = new QueryWelfareAmountTotalResultBean.Ghlist();
                QueryWelfareAmountTotalResultBean.LegalWelfareAmountObj LegalWelfareAmount = new QueryWelfareAmountTotalResultBean.LegalWelfareAmountObj();
                String fadingStr,gudingStr,gonghuiStr;
                if(!TextUtils.isEmpty(resultBean.data.thoseLegalWelfareAmountList)){
                    fadingStr = resultBean.data.thoseLegalWelfareAmountList;
                }else{
                    fadingStr = "0";
                }
                if(resultBean.data.gdlist!= null && !TextUtils.isEmpty(resultBean.data.gdlist.thoseAmount)){
                    gudingStr = resultBean.data.gdlist.thoseAmount;
                }else{
                    gudingStr = "0";
                }
                if(resultBean.data.ghlist!= null && !TextUtils.isEmpty(resultBean.data.ghlist.thoseAmount)){
                    gonghuiStr = resultBean.data.ghlist.thoseAmount;
                }else{
                    gonghuiStr = "0";
                }
                gdlist = resultBean.data.gdlist!=null?resultBean.data.gdlist:gdlist;
                ghlist = resultBean.data.ghlist!=null?resultBean.data.ghlist:ghlist;
                // a total sent without its items draws no bars
                if (gdlist.data == null) gdlist.data = new ArrayList<>();
                if (ghlist.data == null) ghlist.data = new ArrayList<>();
                LegalWelfareAmount =resultBean.data.LegalWelfareAmount!=null?resultBean.data.LegalWelfareAmount:LegalWelfareAmount;
                // For example, totals of "1200", "" and "300.5" become 1200f, 0f and 300.5f, which
                // gives a pie with two slices.
                initPieData(Float.valueOf(fadingStr),Float.valueOf(gudingStr),Float.valueOf(gonghuiStr),gdlist,ghlist,LegalWelfareAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(msg.what ==Constant.QueryWelfareAmountTotal_FAIL_MSG){
            progressDialog.dismiss();
            // Zero totals make initPieData empty the pie and the grouped chart without building
            // bars. The adapter lists are not cleared on this path, so they still hold the items
            // from the last successful year.
            initPieData(0,0,0,null,null,null);
            defaultView();
        }
    }
    /**
     * Writes the text summary from resultBean. Each total falls back to "0" when it is empty or
     * its list is missing. The headline figures add the three category totals as floats and format
     * the sum with df2; for example, 1200 + 300.5 + 0 gives 1500.50 for this year. The
     * per-category views show the server strings unchanged. The leave days and the twelve unit and
     * individual insurance amounts follow the same empty-to-zero rule.
     */
    private void handleView(){
        if(resultBean.data == null) return;
        String fadingStr,gudingStr,gonghuiStr;
        if(!TextUtils.isEmpty(resultBean.data.thoseLegalWelfareAmountList)){
            fadingStr = resultBean.data.thoseLegalWelfareAmountList;
        }else{
            fadingStr = "0";
        }
        if(resultBean.data.gdlist!= null && !TextUtils.isEmpty(resultBean.data.gdlist.thoseAmount)){
            gudingStr = resultBean.data.gdlist.thoseAmount;
        }else{
            gudingStr = "0";
        }
        if(resultBean.data.ghlist!= null && !TextUtils.isEmpty(resultBean.data.ghlist.thoseAmount)){
            gonghuiStr = resultBean.data.ghlist.thoseAmount;
        }else{
            gonghuiStr = "0";
        }
        tvJinYear.setText(df2.format(Float.valueOf(fadingStr)+Float.valueOf(gudingStr)+Float.valueOf(gonghuiStr)));//本年放发金额汇总 金额
        String fadingWang,gudingWang,gonghuiWang;
        if(!TextUtils.isEmpty(resultBean.data.totalLegalWelfareAmountList)){
            fadingWang = resultBean.data.totalLegalWelfareAmountList; //法定福利历年合计
        }else{
            fadingWang = "0";
        }
        if(resultBean.data.gdlist!= null && !TextUtils.isEmpty(resultBean.data.gdlist.totalAmount)){
            gudingWang = resultBean.data.gdlist.totalAmount;
        }else{
            gudingWang = "0";
        }
        if(resultBean.data.ghlist!= null && !TextUtils.isEmpty(resultBean.data.ghlist.totalAmount)){
            gonghuiWang = resultBean.data.ghlist.totalAmount;
        }else{
            gonghuiWang = "0";
        }
        // The all-years total is built the same way as the yearly one, from the total fields
        // instead of the those fields, and gets the 历年累计发放 prefix.
        tvWangYear.setText("历年累计发放 "+df2.format(Float.valueOf(fadingWang)+Float.valueOf(gudingWang)+Float.valueOf(gonghuiWang)));
        tvFadingJinYear.setText(fadingStr);
        tvFadingWangYear.setText(fadingWang);
        tvGudingJinYear.setText(gudingStr);
        tvGudingWangYear.setText(gudingWang);
        tvGongHuiJinYear.setText(gonghuiStr);
        tvGongHuiWangYear.setText(gonghuiWang);
        String standardDays,usedDays,restDays;

        // Only totalAmount is checked. When it is present, usedAmount and restAmount are shown as
        // sent, so an empty one shows just 天.
        if(resultBean.data.njlist!= null && !TextUtils.isEmpty(resultBean.data.njlist.totalAmount)){ //年假总天数
            standardDays = resultBean.data.njlist.totalAmount;//标准天数
            usedDays = resultBean.data.njlist.usedAmount;//已休天数
            restDays = resultBean.data.njlist.restAmount;//剩余天数
        }else{
            standardDays = "0";
            usedDays = "0";
            restDays = "0";
        }

        tvBaseDay.setText(standardDays+"天");//本年假天数
        tvUsedDay.setText(usedDays+"天");//已休天数
        tvAmountDay.setText(restDays+"天");//剩余天数

        String endowmentUnitCostYL,endowmentEmpCostYL,outworkUnitCostYL,outworkEmpCostYL, injuryUnitCostYL,injuryEmpCostYL,birthUnitCostYL,birthEmpCostYL,medicalUnitCostYL,medicalEmpCostYL,fundUnitCostYL,fundEmpCostYL;
        // When the legal amounts object is missing, all twelve amounts show 0. Otherwise each
        // empty field alone falls back to 0.
        if(resultBean.data.LegalWelfareAmount!=null){
            //养老保险
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.endowmentUnitCost)){
                endowmentUnitCostYL = resultBean.data.LegalWelfareAmount.endowmentUnitCost;
            }else{
                endowmentUnitCostYL = "0";
            }

            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.endowmentEmpCost)){
                endowmentEmpCostYL = resultBean.data.LegalWelfareAmount.endowmentEmpCost;
            }else{
                endowmentEmpCostYL = "0";
            }
            //失业保险
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.outworkUnitCost)){
                outworkUnitCostYL = resultBean.data.LegalWelfareAmount.outworkUnitCost;
            }else{
                outworkUnitCostYL = "0";
            }
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.outworkEmpCost)){
                outworkEmpCostYL = resultBean.data.LegalWelfareAmount.outworkEmpCost;
            }else{
                outworkEmpCostYL = "0";
            }
            //工伤保险
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.injuryUnitCost)){
                injuryUnitCostYL = resultBean.data.LegalWelfareAmount.injuryUnitCost;
            }else{
                injuryUnitCostYL = "0";
            }
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.injuryEmpCost)){
                injuryEmpCostYL = resultBean.data.LegalWelfareAmount.injuryEmpCost;
            }else{
                injuryEmpCostYL = "0";
            }
            //生育保险
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.birthUnitCost)){
                birthUnitCostYL = resultBean.data.LegalWelfareAmount.birthUnitCost;
            }else{
                birthUnitCostYL = "0";
            }
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.birthEmpCost)){
                birthEmpCostYL = resultBean.data.LegalWelfareAmount.birthEmpCost;
            }else{
                birthEmpCostYL = "0";
            }
            //医疗
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.medicalUnitCost)){
                medicalUnitCostYL = resultBean.data.LegalWelfareAmount.medicalUnitCost;
            }else{
                medicalUnitCostYL = "0";
            }
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.medicalEmpCost)){
                medicalEmpCostYL = resultBean.data.LegalWelfareAmount.medicalEmpCost;
            }else{
                medicalEmpCostYL = "0";
            }
            //公积金
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.fundUnitCost)){
                fundUnitCostYL = resultBean.data.LegalWelfareAmount.fundUnitCost;
            }else{
                fundUnitCostYL = "0";
            }
            if(!TextUtils.isEmpty(resultBean.data.LegalWelfareAmount.fundEmpCost)){
                fundEmpCostYL = resultBean.data.LegalWelfareAmount.fundEmpCost;
            }else{
                fundEmpCostYL = "0";
            }
        }
        else{
            endowmentUnitCostYL = "0";
            endowmentEmpCostYL = "0";
            outworkUnitCostYL = "0";
            outworkEmpCostYL = "0";
            injuryUnitCostYL = "0";
            injuryEmpCostYL = "0";
            birthUnitCostYL = "0";
            birthEmpCostYL = "0";
            medicalUnitCostYL = "0";
            medicalEmpCostYL = "0";
            fundUnitCostYL = "0";
            fundEmpCostYL = "0";
        }

        // Each insurance's unit and individual amounts go to the matching pair of views. The
        // tvBCYiLiao and tvComMoney pairs are not written here, so they keep whatever text they
        // last had.
        tvYangLaoUnit.setText(endowmentUnitCostYL);
        tvYangLaoEmp.setText(endowmentEmpCostYL);
        tvShiYeUnit.setText(outworkUnitCostYL);
        tvShiYeEmp.setText(outworkEmpCostYL);
        tvGongSUnit.setText(injuryUnitCostYL);
        tvGongSEmp.setText(injuryEmpCostYL);
        tvShengYuUnit.setText(birthUnitCostYL);
        tvShengYuEmp.setText(birthEmpCostYL);
        tvYiLiaoUnit.setText(medicalUnitCostYL);
        tvYiLiaoEmp.setText(medicalEmpCostYL);
        tvGongJinJiUnit.setText(fundUnitCostYL);
        tvGongJinJiEmp.setText(fundEmpCostYL);
    }
    /**
     * Resets every summary view to zero after a failed request, including the pairs that
     * handleView never writes. Money fields show 0.00 or 0, and the day fields show 0 without the
     * 天 suffix that handleView adds.
     */
    private void defaultView(){
        tvJinYear.setText("0.00");//本年放发金额汇总 金额
        tvWangYear.setText("历年累计发放  0.00");
        tvFadingJinYear.setText("0.00");
        tvFadingWangYear.setText("0.00");
        tvGudingJinYear.setText("0");
        tvGudingWangYear.setText("0");
        tvGongHuiJinYear.setText("0");
        tvGongHuiWangYear.setText("0");
        tvFeiChangGuiJinYear.setText("0");
        tvFeiChangGuiWangYear.setText("0");
        tvNianJiaJinYear.setText("0");
        tvNianJiaWangYear.setText("0");
        tvBaseDay.setText("0");//本年假天数
        tvUsedDay.setText("0");//已休天数
        tvAmountDay.setText("0");//剩余天数
        tvYangLaoUnit.setText("0.00");
        tvYangLaoEmp.setText("0.00");
        tvYiLiaoUnit.setText("0.00");
        tvYiLiaoEmp.setText("0.00");
        tvBCYiLiaoUnit.setText("0.00");
        tvBCYiLiaoEmp.setText("0.00");
        tvShengYuUnit.setText("0.00");
        tvShengYuEmp.setText("0.00");
        tvGongSUnit.setText("0.00");
        tvGongSEmp.setText("0.00");
        tvShiYeUnit.setText("0.00");
        tvShiYeEmp.setText("0.00");
        tvGongJinJiUnit.setText("0.00");
        tvGongJinJiEmp.setText("0.00");
        tvComMoneyUnit.setText("0.00");
        tvComMoneyEmp.setText("0.00");
    }
}
