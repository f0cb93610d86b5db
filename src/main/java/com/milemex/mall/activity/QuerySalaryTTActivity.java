/*
 * Shows one employee's pay breakdown for a chosen year and month. onCreate builds the views, works
 * out the month before the current one, requests that month's pay detail and, if a user name and
 * password are stored, logs in to fetch a head image. Network callbacks only store their result
 * and post a message code to mHandler, and handlerMessage then updates the views: the success code
 * copies the salary rows and fills every figure, and the failure code empties the rows and zeroes
 * the figures. Clicking a month or a year arrow changes the shared year and month fields and
 * requests again.
 */
package com.milemex.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.CommonAdapter;
import com.milemex.mall.adapter.MonthStatusAdapter;
import com.milemex.mall.adapter.QuerySalaryAdapter;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.MonthEntity;
import com.milemex.mall.bean.MonthStatusItem;
import com.milemex.mall.bean.QueryWagePayDetailResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.view.ScrollListView;
import com.milemex.mall.view.WaterMarkBg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the handler listener so that messages posted to mHandler arrive in handlerMessage.
 */
public class QuerySalaryTTActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Every network callback posts its result code here instead of touching views, so all view
     * updates run in handlerMessage; onDestroy clears whatever is still queued.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private ImageView tvLeft, tvRight;
    private TextView tvYear;
    private HorizontalGridView mHorizontalGridView;
    private CommonAdapter<MonthEntity> commonAdapter;
    private List<MonthEntity> dataList;
    private View focusedView;
    private String genderIntentData;
    private String nameIntentData;
    private Dialog progressDialog;
    /**
     * Set only by the pay-detail callback, and only after the response passes its null and
     * emptiness checks; updateView and the success branch of handlerMessage read it, so it must be
     * assigned before the success code is posted.
     */
    private QueryWagePayDetailResultBean resultBean;
    //总金额
    private TextView tvTotalSalary;
    //实发
    private TextView tvShiFaSalary;
    //应发
    private TextView tvYingFaSalary;
    //单位养老保险
    private TextView tvUnitYangLaoSafe;
    //员工养老保险
    private TextView tvEmpYangLaoSafe;
    //单位失业保险
    private TextView tvUnitShiYeSafe;
    //员工失业保险
    private TextView tvEmpShiYeSafe;
    //单位生育保险
    private TextView tvUnitShengYuSafe;
    //员工生育保险
    private TextView tvEmpShengYuSafe;
    //单位工伤保险
    private TextView tvUnitGongShangSafe;
    //员工工伤保险
    private TextView tvEmpGongShangSafe;
    //单位公基金
    private TextView tvUnitGongJiJin;
    //员工公基金
    private TextView tvEmpGongJiJin;

    /**
     * The same list instance is handed to QuerySalaryAdapter in init, so it is refilled with clear
     * and addAll rather than replaced; a new list would not reach the adapter.
     */
    private List<QueryWagePayDetailResultBean.Salary> salaryList;
    private QuerySalaryAdapter querySalaryAdapter;
    private ScrollListView salaryListView;
    //头像
    private ImageView ivHeader;
    //姓名
    private TextView tvName;
    //月份
    private RecyclerView monthRecyclerView;
    private MonthStatusAdapter monthStatusAdapter;
    /**
     * Twelve items in calendar order, where position p stands for month p + 1; the click listener
     * keeps exactly one of them selected.
     */
    private List<MonthStatusItem> monthItems;
    /**
     * Titles for the month items, with index 0 for the first month of the year.
     */
    private static final String[] MONTH =
            {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    /**
     * Year used by every query after the first; it starts at the year of the previous month and
     * the arrow buttons move it by one.
     */
    private int year;
    private String monthParm;
    /**
     * Two-digit month string from "01" to "12", shared by the month click listener and both arrow
     * listeners so a year change keeps the chosen month.
     */
    private String month;
    private ScrollView waterMarkLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_salary_tt);
        //初始化圈圈
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        mHorizontalGridView = (HorizontalGridView) findViewById(R.id.qs_gridview);
        // The extras are read before init, because init uses the name for the name label and the
        // watermark.
        nameIntentData = getIntent().getStringExtra("NAME_INTENT_DATA");
        genderIntentData = getIntent().getStringExtra("GENDER_INTENT_DATA");
        init();
        setupTitle();
        // If getSalaryMonth parses to 1, the year label that init set is lowered by one; a parse
        // failure is printed and leaves the label unchanged.
        try {
            if (Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) == 1) {
                tvYear.setText((Integer.valueOf(tvYear.getText().toString().trim()) - 1) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();

        //默认显示上个月的工资数据
        int month = calendar.get(Calendar.MONTH) + 1;
        // Picks the previous month, wrapping January back to month 12 of the prior year: in March
        // month is 3 and currentMonth is 2, while in January currentMonth is 12 and year is one
        // less.
        int currentMonth = month == 1 ? 12 : month - 1;
        year = calendar.get(Calendar.YEAR) - (month == 1 ? 1 : 0);
        String[] mm = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        // Maps the 1-based month to its zero-padded text, so currentMonth 2 reads mm[1], giving
        // "02", and the request date becomes the year, a dash and "02".
        this.month = mm[currentMonth - 1];
        String date = year + "-" + this.month;

        queryWagePayDetail(date);

        // Login runs only when both the stored user name and password are non-empty, and it is
        // only needed for the head image and the fields it stores in Constant.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("USER_NAME")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("PWD"))) {
            login(SharedPreferencesUtils.getString("USER_NAME"), SharedPreferencesUtils.getString("PWD"));
        }
    }

    @SuppressLint("WrongViewCast")
    private void init() {
        tvLeft = (ImageView) findViewById(R.id.iv_to_left);
        tvRight = (ImageView) findViewById(R.id.iv_to_right);
        tvYear = (TextView) findViewById(R.id.tv_salary_year);
        // The label starts from DateUtils; the arrow listeners later overwrite it with the year
        // field.
        tvYear.setText(DateUtils.getBirthDayYear());
        tvTotalSalary = (TextView) findViewById(R.id.tv_salary_total);
        tvShiFaSalary = (TextView) findViewById(R.id.tv_shifa_salary);
        tvYingFaSalary = (TextView) findViewById(R.id.tv_yingfa_salary);
        tvUnitYangLaoSafe = (TextView) findViewById(R.id.tv_unit_yanglao_safe);
        tvEmpYangLaoSafe = (TextView) findViewById(R.id.tv_emp_yanglao_safe);

        tvUnitShiYeSafe = (TextView) findViewById(R.id.tv_unit_shiye_safe);
        tvEmpShiYeSafe = (TextView) findViewById(R.id.tv_emp_shiye_safe);

        tvUnitShengYuSafe = (TextView) findViewById(R.id.tv_unit_shengyu_safe);
        tvEmpShengYuSafe = (TextView) findViewById(R.id.tv_emp_shengyu_safe);

        tvUnitGongShangSafe = (TextView) findViewById(R.id.tv_unit_gongshang_safe);
        tvEmpGongShangSafe = (TextView) findViewById(R.id.tv_emp_gongshang_safe);

        tvUnitGongJiJin = (TextView) findViewById(R.id.tv_unit_gongjijin);
        tvEmpGongJiJin = (TextView) findViewById(R.id.tv_emp_gongjijin);

        salaryList = new ArrayList<>();
        querySalaryAdapter = new QuerySalaryAdapter(this, salaryList);
        salaryListView = (ScrollListView) findViewById(R.id.salary_listview);
        salaryListView.setFocusable(false);
        salaryListView.setAdapter(querySalaryAdapter);

        ivHeader = (ImageView) findViewById(R.id.iv_salary_head);
        tvName = (TextView) findViewById(R.id.tv_salary_name);
        monthRecyclerView = (RecyclerView) findViewById(R.id.rv_salary_month);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        monthRecyclerView.setLayoutManager(linearLayoutManager);

        //默认选中上个月
        int calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentMonth = calendarMonth == 1 ? 12 : calendarMonth - 1;

        monthItems = new ArrayList<>();
        for (int i = 0; i < MONTH.length; i++) {
            MonthStatusItem item = new MonthStatusItem();
            item.setTitle(MONTH[i]);
            item.setSelected(false);
            // Only the item at index currentMonth - 1 starts selected, so in January the last
            // item, index 11, is marked.
            if (i == currentMonth - 1) {
                item.setSelected(true);
            }
            monthItems.add(item);
        }
        monthStatusAdapter = new MonthStatusAdapter(monthItems, this);
        monthStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("TAG", "onItemClick: ");
                for (MonthStatusItem item : monthItems) {
                    item.setSelected(false);
                }
                monthItems.get(position).setSelected(true);

                monthStatusAdapter.notifyDataSetChanged();

                String[] mm = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
                month = mm[position];
                String s = "" + year + "-" + month;
                queryWagePayDetail(s);
            }
        });

        monthRecyclerView.setAdapter(monthStatusAdapter);
        monthRecyclerView.setAdapter(monthStatusAdapter);

        // A failure while scrolling is printed and does not stop the rest of init.
        try {
            monthRecyclerView.scrollToPosition(currentMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Moves one year forward with the same month, requests it, then updates the label; the
        // year has no upper or lower limit.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year = year + 1;
                String s = "" + year + "-" + month;
                queryWagePayDetail(s);
                tvYear.setText(String.valueOf(year));
            }
        });
        // Moves one year back with the same month, requests it and updates the label, mirroring
        // the right arrow.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year = year - 1;
                String s = "" + year + "-" + month;
                queryWagePayDetail(s);
                tvYear.setText(String.valueOf(year));
            }
        });

        // Without a name extra the label keeps its layout text, but the watermark tag list still
        // receives the extra as it is.
        if (nameIntentData != null) {
            tvName.setText(nameIntentData);
        }

        waterMarkLayout = (ScrollView) findViewById(R.id.layout);
        List<String> mTags = new ArrayList<>();
        mTags.add(nameIntentData);
        waterMarkLayout.setBackgroundDrawable(new WaterMarkBg(this, mTags, 30, 13));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the messages still queued, so handlerMessage does not run for them after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupTitle() {
        // Title bar: the back button finishes the activity and the message icon, made visible
        // below, opens ChooseTimeActivity.
        ImageView ivBack = findViewById(R.id.ib_title_back);
        TextView tvTitle = findViewById(R.id.tv_title_content);
        ImageView tvMsg = findViewById(R.id.tv_title_msg);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuerySalaryTTActivity.this, ChooseTimeActivity.class);
                QuerySalaryTTActivity.this.startActivity(intent);
            }
        });
        tvTitle.setText("工资查询");
        tvMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Resets up to twelve grid children to a white background with black month text; getChildAt
     * returns null for positions without a child, and those are skipped.
     */
    private void setItemLoseFouse() {
        for (int j = 0; j < 12; j++) {
            if (mHorizontalGridView.getChildAt(j) != null) {
                mHorizontalGridView.getChildAt(j).findViewById(R.id.sv_salary).setBackgroundResource(R.color.white);
                ((TextView) mHorizontalGridView.getChildAt(j).findViewById(R.id.tv_month)).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * The parameter is the full year-month string and shadows the month field. The progress dialog
     * is shown before the request, and both outcomes dismiss it through the handler.
     */
    private void queryWagePayDetail(String month) {
        progressDialog.show();
        RequestManager.getInstance().queryWagePayDetailService(this, "http://portal.example:7001/insight/api/appSelf/queryWagePayDetail", Constant.USER_ID, month, new HttpCallback<QueryWagePayDetailResultBean>(QueryWagePayDetailResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryWagePayDetail_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryWagePayDetailResultBean queryWagePayDetailResultBean, int id) {
                // Treats a missing body, missing data, an empty salary list, or a first row that
                // is null or has no accountId as a failure, so resultBean never holds a response
                // without salary rows.
                if (queryWagePayDetailResultBean == null || queryWagePayDetailResultBean.data == null || queryWagePayDetailResultBean.data.salary == null || queryWagePayDetailResultBean.data.salary.size() <= 0 || queryWagePayDetailResultBean.data.salary.get(0) == null || queryWagePayDetailResultBean.data.salary.get(0).accountId == null) {
                    mHandler.sendEmptyMessage(Constant.QueryWagePayDetail_FAIL_MSG);
                    return;
                }
                resultBean = queryWagePayDetailResultBean;
                mHandler.sendEmptyMessage(Constant.QueryWagePayDetail_SUCESS_MSG);
            }
        });
    }

    /**
     * Makes the grid highlight in handlerMessage happen at most once; it is cleared only after the
     * target child is found.
     */
    private boolean isShowOne = true;

    @Override
    public void handlerMessage(Message msg) {
        try {
            if (isShowOne) {
                // Highlights the grid child at getSalaryMonth minus 2, clamped to 0, so a value of
                // 5 picks child 3 and a value of 1 picks child 0. It runs on every message until
                // it succeeds, and any exception is printed without blocking the message handling
                // below.
                if (mHorizontalGridView.getChildAt(Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) - 2 >= 0 ? Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) - 2 : 0) != null) {
                    mHorizontalGridView.getChildAt(Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) - 2 >= 0 ? Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) - 2 : 0).findViewById(R.id.sv_salary).setBackgroundResource(R.drawable.salary_item_layer);
                    ((TextView) mHorizontalGridView.getChildAt(Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) - 2 >= 0 ? Integer.valueOf(com.milemex.mall.utils.DateUtils.getSalaryMonth()) - 2 : 0).findViewById(R.id.tv_month)).setTextColor(getResources().getColor(R.color.white));
                    isShowOne = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Success: the rows are replaced in the shared list before the adapter is told to redraw,
        // and then the figures are filled from resultBean.
        if (msg.what == Constant.QueryWagePayDetail_SUCESS_MSG) {
            progressDialog.dismiss();
            salaryList.clear();
            salaryList.addAll(resultBean.data.salary);
            querySalaryAdapter.notifyDataSetChanged();

            //更新视图
            updateView();
        } else if (msg.what == Constant.QueryWagePayDetail_FAIL_MSG) {
            progressDialog.dismiss();
            salaryList.clear();
            querySalaryAdapter.notifyDataSetChanged();

            //更新视图
            restoreView();
        } else if (msg.what == Constant.LOGIN_SUCESS_MSG) {
            // headImgUrl, set in the login callback, is sent as the fileId of the image download.
            String url = "http://portal.example:7001/insight/api/file/att/downloadFile?fileId=" + headImgUrl;
            setIamge(url);
        }
    }

    /**
     * 更新视图,有数据
     */
    private void updateView() {


        // TextUtils.isEmpty is true for both null and an empty string, so either shows as "0".
        tvTotalSalary.setText(TextUtils.isEmpty(resultBean.data.wageTotal) ? "0" : resultBean.data.wageTotal);
        tvShiFaSalary.setText(TextUtils.isEmpty(resultBean.data.realSend) ? "0" : resultBean.data.realSend);
        tvYingFaSalary.setText(TextUtils.isEmpty(resultBean.data.shouldSend) ? "0" : resultBean.data.shouldSend);
        // a month paid without social insurance or housing fund rows shows those figures as 0
        if (resultBean.data.social == null) resultBean.data.social = new ArrayList<>();
        // A missing or empty list gets one blank element, so the get(0) calls below always find an
        // element.
        if (resultBean.data.social.isEmpty()) resultBean.data.social.add(new QueryWagePayDetailResultBean.Social());
        if (resultBean.data.accumulation == null) resultBean.data.accumulation = new ArrayList<>();
        if (resultBean.data.accumulation.isEmpty()) resultBean.data.accumulation.add(new QueryWagePayDetailResultBean.Accumulation());
        // Only the first social and accumulation entries are shown, even when the lists hold more.
        tvUnitYangLaoSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).endowmentUnitCost) ? "0" : resultBean.data.social.get(0).endowmentUnitCost);
        tvEmpYangLaoSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).endowmentEmpCost) ? "0" : resultBean.data.social.get(0).endowmentEmpCost);
        tvUnitShiYeSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).outworkUnitCost) ? "0" : resultBean.data.social.get(0).outworkUnitCost);
        tvEmpShiYeSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).outworkEmpCost) ? "0" : resultBean.data.social.get(0).outworkEmpCost);
        tvUnitShengYuSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).birthUnitCost) ? "0" : resultBean.data.social.get(0).birthUnitCost);
        tvEmpShengYuSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).birthEmpCost) ? "0" : resultBean.data.social.get(0).birthEmpCost);
        tvUnitGongShangSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).medicalUnitCost) ? "0" : resultBean.data.social.get(0).medicalUnitCost);
        tvEmpGongShangSafe.setText(TextUtils.isEmpty(resultBean.data.social.get(0).medicalEmpCost) ? "0" : resultBean.data.social.get(0).medicalEmpCost);
        tvUnitGongJiJin.setText(TextUtils.isEmpty(resultBean.data.accumulation.get(0).fundUnitCost) ? "0" : resultBean.data.accumulation.get(0).fundUnitCost);
        tvEmpGongJiJin.setText(TextUtils.isEmpty(resultBean.data.accumulation.get(0).fundEmpCost) ? "0" : resultBean.data.accumulation.get(0).fundEmpCost);
    }

    /**
     * 更新视图,没有数据
     */
    private void restoreView() {
        // Sets all thirteen figures to 0; the name label and head image are not touched.
        tvTotalSalary.setText("0");
        tvShiFaSalary.setText("0");
        tvYingFaSalary.setText("0");

        tvUnitYangLaoSafe.setText("0");
        tvEmpYangLaoSafe.setText("0");
        tvUnitShiYeSafe.setText("0");
        tvEmpShiYeSafe.setText("0");
        tvUnitShengYuSafe.setText("0");
        tvEmpShengYuSafe.setText("0");
        tvUnitGongShangSafe.setText("0");
        tvEmpGongShangSafe.setText("0");

        tvUnitGongJiJin.setText("0");
        tvEmpGongJiJin.setText("0");
    }

    /**
     * Written by the login callback and read when the login success code is handled.
     */
    private String headImgUrl;

    private void login(String name, String pwd) {
        RequestManager.getInstance().loginService(this, "http://portal.example:7001/insight/api/login/logon?", name, pwd, new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onResponse(LoginResultBean loginResultBean, int id) {
                // A missing body, missing data or a non-null msg clears the stored EMPID to an
                // empty string.
                if (loginResultBean == null || loginResultBean.data == null
                        || loginResultBean.data.msg != null) {
                    SharedPreferencesUtils.put("EMPID", "");
                }
                // Without an image value nothing else happens: no message is posted and Constant
                // is left as it was.
                if (loginResultBean == null || loginResultBean.data == null || loginResultBean.data.image == null) {
                    return;
                }
                //设置头像
                mHandler.sendEmptyMessage(Constant.LOGIN_SUCESS_MSG);
                // Blank name or idNum values are stored as empty strings rather than null.
                Constant.MarkName = TextUtils.isEmpty(loginResultBean.data.name) ? "" : loginResultBean.data.name;
                Constant.BirthDayNum = TextUtils.isEmpty(loginResultBean.data.idNum) ? "" : loginResultBean.data.idNum;
                // The image value's bytes are Base64-encoded and each '=' pad becomes '-', so a
                // two-byte value encodes to four characters whose last one is '-'. Constant.IMAGE
                // gets the same text.
                headImgUrl = Base64.encodeToString(loginResultBean.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                Constant.IMAGE = Base64.encodeToString(loginResultBean.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
            }

            // A login failure is ignored, and the head image keeps whatever the layout shows.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Downloads the head image with GET and 20-second connect, read and write timeouts, tagged
     * with this activity. An error or a null bitmap shows the default head drawable.
     */
    private void setIamge(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.e("===onError---");
                        ivHeader.setImageResource(R.drawable.change_info_head_img);
                    }

                    @Override
                    public void onResponse(Bitmap bitmap, int id) {
                        LOG.e("===onResponse---");
                        if (bitmap != null) {
                            //圆角图片
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            // Makes the drawable draw the bitmap as a circle before it is set on
                            // the header view.
                            roundedBitmapDrawable.setCircular(true);
                            //设置图片
                            ivHeader.setImageDrawable(roundedBitmapDrawable);
                        } else {
                            ivHeader.setImageResource(R.drawable.change_info_head_img);
                        }
                    }
                });
    }


}
