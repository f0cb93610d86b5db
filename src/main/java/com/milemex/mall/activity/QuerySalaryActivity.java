/*
 * Shows one person's salary breakdown for a chosen year and month. A year label with left and
 * right arrows, plus a one-row grid of twelve month cells, picks the period. Each pick sends a
 * wage-detail request keyed by the year text followed by a "-MM" suffix. The request callbacks
 * post message codes to mHandler, and handlerMessage then fills or zeroes the amount views and the
 * salary list from the shared resultBean. On start it queries the month derived from
 * DateUtils.getSalaryMonth, and if a user name and password are saved it logs in again to fetch a
 * head image, which is shown as a circle.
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
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.BaseRecyclerViewAdapter;
import com.milemex.mall.adapter.CommonAdapter;
import com.milemex.mall.adapter.QuerySalaryAdapter;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.MonthEntity;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QuerySalaryActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    private TextView tvYear, tvTotalSalary, tvUnitYangLaoSafe, tvEmpYangLaoSafe, tvUnitShiYeSafe, tvEmpShiYeSafe,
            tvShiFaSalary, tvYingFaSalary, tvEmpShengYuSafe, tvUnitShengYuSafe, tvEmpGongShangSafe, tvUnitGongShangSafe,
            tvUnitGongJiJin, tvEmpGongJiJin, tvName;
    private ImageView tvLeft, tvRight, ivHeader;
    private QuerySalaryAdapter querySalaryAdapter;
    private ScrollListView salaryListView;
    private String nameIntentData;
    private CommonAdapter<MonthEntity> commonAdapter;
    private HorizontalGridView mHorizontalGridView;
    private Dialog progressDialog;
    private List<MonthEntity> dataList;
    /**
     * The single list handed to querySalaryAdapter; handlerMessage clears and refills it in place,
     * so assigning a new list would leave the adapter showing the old rows.
     */
    private List<QueryWagePayDetailResultBean.Salary> salaryList;
    /**
     * Last accepted response, stored in onResponse before the success message is posted and read
     * later by handlerMessage and updateView; a failed request leaves the previous value here.
     */
    private QueryWagePayDetailResultBean resultBean;
    /**
     * monthParm holds the "-MM" suffix of the selected month, and the year arrows reuse it so that
     * changing the year keeps the month.
     */
    private String monthParm,genderIntentData;
    /**
     * Month cell highlighted by the last click; the next click repaints it white with black text
     * before highlighting the new cell.
     */
    private View focusedView;
    private String headImgUrl;
    /**
     * The holder is given this activity as its listener, so the message codes posted by the
     * request callbacks reach handlerMessage below.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Stays true until handlerMessage has highlighted the default month cell once; it is then
     * cleared, so later responses don't paint over a cell the user picked.
     */
    private boolean isShowOne = true;
    private ScrollView waterMarkLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_salary);
        // Shown by every queryWagePayDetail call and dismissed on either the success or the
        // failure message; touches outside it don't close it while a request is pending.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        mHorizontalGridView = (HorizontalGridView) findViewById(R.id.qs_gridview);
        // The extras are read before init because init uses nameIntentData for the name label and
        // the watermark.
        nameIntentData = getIntent().getStringExtra("NAME_INTENT_DATA");
        genderIntentData = getIntent().getStringExtra("GENDER_INTENT_DATA");
        // init must run first, because the year adjustment below reads and rewrites tvYear.
        init();
        setupTitle();
        try {
            // When the salary month is 1 the default period is December of the year before, so the
            // year label is lowered by one; if the value doesn't parse, the stack trace is printed
            // and the year stays as it is.
            if ((Integer.valueOf(DateUtils.getSalaryMonth())) == 1) {
                tvYear.setText((Integer.valueOf(tvYear.getText().toString().trim()) - 1) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        monthParm = handleMonth(DateUtils.getSalaryMonth());
        queryWagePayDetail(tvYear.getText().toString().trim() + monthParm);//默认是上个月的工资
        LOG.e("oooo = " + handleMonth(DateUtils.getSalaryMonth()));

        // Logs in again only when both stored values are non-empty; a successful login leads to
        // the head image download.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("USER_NAME"))
                && !TextUtils.isEmpty(SharedPreferencesUtils.getString("PWD"))) {
            login(SharedPreferencesUtils.getString("USER_NAME"), SharedPreferencesUtils.getString("PWD"));
        }
    }

    @SuppressLint("WrongViewCast")
    private void init() {
        tvLeft = (ImageView) findViewById(R.id.iv_to_left);
        tvRight = (ImageView) findViewById(R.id.iv_to_right);
        tvYear = (TextView) findViewById(R.id.tv_salary_year);
        // Every query and arrow click parses this text back with Integer.valueOf, so the label
        // must always hold a plain integer.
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
        // The list is kept from taking focus, so focus stays on the month grid and the arrows.
        salaryListView.setFocusable(false);
        salaryListView.setAdapter(querySalaryAdapter);

        ivHeader = (ImageView) findViewById(R.id.iv_salary_head);

        tvName = (TextView) findViewById(R.id.tv_salary_name);

        // Twelve entries in calendar order, so the click position 0..11 maps straight to months
        // 1..12.
        dataList = new ArrayList<>();
        dataList.add(new MonthEntity("一月"));
        dataList.add(new MonthEntity("二月"));
        dataList.add(new MonthEntity("三月"));
        dataList.add(new MonthEntity("四月"));
        dataList.add(new MonthEntity("五月"));
        dataList.add(new MonthEntity("六月"));
        dataList.add(new MonthEntity("七月"));
        dataList.add(new MonthEntity("八月"));
        dataList.add(new MonthEntity("九月"));
        dataList.add(new MonthEntity("十月"));
        dataList.add(new MonthEntity("十一月"));
        dataList.add(new MonthEntity("十二月"));
        commonAdapter = new CommonAdapter<>(R.layout.item_gridview_month, 1);
        mHorizontalGridView.setNumRows(1);

        // Pixel sizes from resources give the horizontal and vertical gaps for
        // SpacesItemDecoration.
        int hSpace = (int) getResources().getDimension(R.dimen.px40);
        int vSpace = (int) getResources().getDimension(R.dimen.px10);
        // With the page strategy the grid scrolls a page at a time when focus moves past the
        // visible cells.
        mHorizontalGridView.setFocusScrollStrategy(HorizontalGridView.FOCUS_SCROLL_PAGE);
        mHorizontalGridView.setFocusableInTouchMode(true);
        mHorizontalGridView.setDescendantFocusability(HorizontalGridView.FOCUS_AFTER_DESCENDANTS);
        mHorizontalGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(hSpace, vSpace));

        mHorizontalGridView.setItemAnimator(new DefaultItemAnimator());
        commonAdapter.setData(dataList);
        mHorizontalGridView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every visible cell is reset first, and then the remembered cell; after this only
                // the clicked view carries the highlight.
                setItemLoseFouse();
                if (focusedView != null) {
                    focusedView.findViewById(R.id.sv_salary).setBackgroundResource(R.color.white);
                    ((TextView) focusedView.findViewById(R.id.tv_month)).setTextColor(getResources().getColor(R.color.black));
                }
                view.findViewById(R.id.sv_salary).setBackgroundResource(R.drawable.salary_item_layer);
                ((TextView) view.findViewById(R.id.tv_month)).setTextColor(getResources().getColor(R.color.white));
                focusedView = view;

                // Turns the zero-based position into a two-digit month: position 8 gives "-09",
                // position 9 gives "-10".
                if (position < 9) {
                    monthParm = "-0" + (position + 1);
                } else {
                    monthParm = "-" + (position + 1);
                }
                queryWagePayDetail(tvYear.getText().toString().trim() + monthParm);
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = (Integer.valueOf(tvYear.getText().toString().trim()));
                // The arrows keep the year between 2010 and 2060; a click at a bound does nothing
                // and sends no request.
                if (year < 2060) {
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) + 1));
                    queryWagePayDetail(tvYear.getText().toString().trim() + monthParm);
                }

            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = (Integer.valueOf(tvYear.getText().toString().trim()));
                if (year > 2010) {
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) - 1));
                    queryWagePayDetail(tvYear.getText().toString().trim() + monthParm);
                }
            }
        });

        // A missing name extra leaves the label with its layout text.
        if (nameIntentData != null)
            tvName.setText(nameIntentData);

        //水印
        waterMarkLayout = (ScrollView) findViewById(R.id.layout);
        // The watermark repeats the name passed in the intent across the scroll view background.
        List<String> markList = new ArrayList<>();
        markList.add(nameIntentData);
        WaterMarkBg waterMarkBg = new WaterMarkBg(this, markList, 30, 13);
        waterMarkLayout.setBackgroundDrawable(waterMarkBg);
    }

    /**
     * Returns the suffix of the month before the given one: "1" gives "-12", "3" gives "-02", "11"
     * gives "-10". If the input doesn't parse, the stack trace is printed and "-01" is returned.
     * Moving back to the year before for "1" is done by the caller in onCreate.
     */
    private String handleMonth(String month) {
        try {
            if (Integer.valueOf(month) == 1)
                return "-12";
            else if (Integer.valueOf(month) < 11)
                return "-0" + (Integer.valueOf(month) - 1);
            else
                return "-" + (Integer.valueOf(month) - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-01";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops queued messages so that none of them is handled after the activity is destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Wires the title bar: back finishes the activity, the message icon is made visible and opens
     * ChooseTimeActivity, and the title text is set.
     */
    private void setupTitle() {
        ImageView ivBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
        ImageView ivMsg = (ImageView) findViewById(R.id.tv_title_msg);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuerySalaryActivity.this, ChooseTimeActivity.class);
                startActivity(intent);
            }
        });
        tvTitle.setText("工资查询");
        ivMsg.setVisibility(View.VISIBLE);
    }

    /**
     * getChildAt indexes the laid-out children rather than adapter positions, so only cells that
     * currently exist are reset; null children are skipped.
     */
    private void setItemLoseFouse() {
        for (int i = 0; i < 12; i++) {
            if (mHorizontalGridView.getChildAt(i) != null) {
                mHorizontalGridView.getChildAt(i).findViewById(R.id.sv_salary).setBackgroundResource(R.color.white);
                ((TextView) mHorizontalGridView.getChildAt(i).findViewById(R.id.tv_month)).setTextColor(getResources().getColor(R.color.black));
            }

        }
    }

    /**
     * Shows the progress dialog and requests the detail for Constant.USER_ID and parm, where parm
     * is the year text plus the month suffix.
     */
    private void queryWagePayDetail(String parm) {
        progressDialog.show();
        String url = "http://portal.example:7001/insight/api/appSelf/queryWagePayDetail";
        RequestManager.getInstance().queryWagePayDetailService(this, url, Constant.USER_ID, parm, new HttpCallback<QueryWagePayDetailResultBean>(QueryWagePayDetailResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryWagePayDetail_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryWagePayDetailResultBean response, int id) {
                // A response counts as success only when the first salary row exists and has a
                // non-null accountId. Any other shape, including an empty list, is handled like a
                // network error, and every amount is shown as 0.
                if (response != null && response.data != null && response.data.salary != null
                        && response.data.salary.size() > 0 && response.data.salary.get(0) != null
                        && response.data.salary.get(0).accountId != null) {
                    // resultBean is set before the message is posted, because handlerMessage reads
                    // it when the success code arrives.
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.QueryWagePayDetail_SUCESS_MSG);
                } else
                    mHandler.sendEmptyMessage(Constant.QueryWagePayDetail_FAIL_MSG);

            }
        });
    }

    /**
     * Runs for every message code. It first tries to highlight the default month cell once, then
     * acts on the code: success fills the views, failure zeroes them, and login success loads the
     * head image.
     */
    @Override
    public void handlerMessage(Message msg) {
        try {
            int position;
            // The default cell index is the salary month minus 2, clamped at 0. A salary month of
            // 4 gives index 2, the March cell, which matches handleMonth's "-03"; a salary month
            // of 1 gives 0.
            if ((Integer.valueOf(DateUtils.getSalaryMonth()) - 2) >= 0) {
                position = Integer.valueOf(DateUtils.getSalaryMonth()) - 2;
            } else {
                position = 0;
            }
            // The child can be null before the grid is laid out; then isShowOne stays true and the
            // next message tries again.
            if (mHorizontalGridView.getChildAt(position) != null && isShowOne) {
                int pos;
                if ((Integer.valueOf(DateUtils.getSalaryMonth()) - 2) >= 0) {
                    pos = Integer.valueOf(DateUtils.getSalaryMonth()) - 2;
                } else {
                    pos = 0;
                }
                mHorizontalGridView.getChildAt(pos).findViewById(R.id.sv_salary).setBackgroundResource(R.drawable.salary_item_layer);
                ((TextView) mHorizontalGridView.getChildAt(pos).findViewById(R.id.tv_month)).setTextColor(getResources().getColor(R.color.white));
                isShowOne = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (msg.what == Constant.QueryWagePayDetail_SUCESS_MSG) {
            progressDialog.dismiss();
            salaryList.clear();
            // The adapter rows are replaced with the salary rows of the accepted response, and
            // updateView then writes the totals and contributions.
            salaryList.addAll(resultBean.data.salary);
            querySalaryAdapter.notifyDataSetChanged();
            updateView();
        } else if (msg.what == Constant.QueryWagePayDetail_FAIL_MSG) {
            progressDialog.dismiss();
            // On failure the rows are cleared and restoreView zeroes the figures, so nothing from
            // the previous month stays on screen.
            salaryList.clear();
            querySalaryAdapter.notifyDataSetChanged();
            restoreView();
        } else if (msg.what == Constant.LOGIN_SUCESS_MSG) {
            // The fileId query value is headImgUrl, which login sets from the encoded image
            // string.
            setIamge("http://portal.example:7001/insight/api/file/att/downloadFile?fileId=" + headImgUrl);
        }
    }

    private void updateView() {
        // Each amount is shown as the server's string, or "0" when it is null or empty.
        tvTotalSalary.setText(TextUtils.isEmpty(resultBean.data.wageTotal) ? "0" : resultBean.data.wageTotal);
        tvShiFaSalary.setText(TextUtils.isEmpty(resultBean.data.realSend) ? "0" : resultBean.data.realSend);
        tvYingFaSalary.setText(TextUtils.isEmpty(resultBean.data.shouldSend) ? "0" : resultBean.data.shouldSend);
        // a month paid without social insurance or housing fund rows shows those figures as 0
        if (resultBean.data.social == null) resultBean.data.social = new ArrayList<>();
        if (resultBean.data.social.isEmpty()) resultBean.data.social.add(new QueryWagePayDetailResultBean.Social());
        if (resultBean.data.accumulation == null) resultBean.data.accumulation = new ArrayList<>();
        if (resultBean.data.accumulation.isEmpty()) resultBean.data.accumulation.add(new QueryWagePayDetailResultBean.Accumulation());
        // Only the first social row and the first accumulation row are shown; the placeholders
        // added above make get(0) valid even when the server sent none.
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
     * Sets the same thirteen amount views that updateView fills to "0"; the salary list is cleared
     * by the caller, not here.
     */
    private void restoreView() {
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
     * Logs in with the stored credentials. A failed login clears the saved EMPID, and a login that
     * returns an image posts LOGIN_SUCESS_MSG and stores the name, id number and encoded image in
     * Constant fields. Network errors are ignored.
     */
    private void login(String account, String password) {
        String loginUrl = "http://portal.example:7001/insight/api/login/logon?";
        RequestManager.getInstance().loginService(this, loginUrl, account, password, new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                // An error message in the response, or a missing body, counts as a failed login.
                if (response == null || response.data == null || response.data.msg != null) {//登录失败
                    SharedPreferencesUtils.put("EMPID", "");
                }
                if (response != null && response.data != null && response.data.image != null) {
                    mHandler.sendEmptyMessage(Constant.LOGIN_SUCESS_MSG);
                    Constant.MarkName = TextUtils.isEmpty(response.data.name) ? "" : response.data.name;
                    Constant.BirthDayNum = TextUtils.isEmpty(response.data.idNum) ? "" : response.data.idNum;
                    // The image string is Base64-encoded with '=' replaced by '-', and the same
                    // value goes to both headImgUrl and Constant.IMAGE.
                    headImgUrl = Base64.encodeToString(response.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                    Constant.IMAGE = Base64.encodeToString(response.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                }
            }
        });
    }

    /**
     * Downloads the head image with 20-second connect, read and write timeouts, tagged with this
     * activity. A bitmap is shown as a circular RoundedBitmapDrawable; an error or a null bitmap
     * shows the default head drawable instead.
     */
    private void setIamge(String url) {
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.e("===onError---");
                        ivHeader.setImageResource(R.drawable.change_info_head_img);
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        LOG.e("===onResponse---");
                        if (response != null) {
                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), response);
                            roundedBitmapDrawable.setCircular(true);
                            ivHeader.setImageDrawable(roundedBitmapDrawable);
                        } else {
                            ivHeader.setImageResource(R.drawable.change_info_head_img);
                        }
                    }
                });
    }


}
