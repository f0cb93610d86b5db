/*
 * Shows one year's welfare amounts in a pull-to-refresh list, with arrows that step the year
 * between 2010 and 2060. Start-up, either arrow and either pull direction all call
 * guDingORVeryWelfare with the fixed code and the year shown in tvYear, so tvYear is the only year
 * state. The callback stores the response in resultBean and posts a message code to mHandler.
 * handlerMessage then filters the items through handlerList, refills dataList in place and
 * switches between the data layout and the no-record layout.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.EnterpriseWelfareAdapter;
import com.milemex.mall.bean.GudingOrVeryWelfareResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EnterpriseWelfareActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Receives the success or failure code from the request callback, so layout switching runs in
     * handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private PullToRefreshListView mListView;
    private List<GudingOrVeryWelfareResultBean.ResultData> dataList;
    private GudingOrVeryWelfareResultBean resultBean;
    private EnterpriseWelfareAdapter adapter;
    private Dialog progressDialog;
    private TextView tvYear;
    private ImageView tvLeft;
    private ImageView tvRight;
    private LinearLayout llWelfareNoRecord;
    private LinearLayout llWelfareHaveData;
    private LinearLayout waterMarkLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_welfare);
        mListView = findViewById(R.id.guding_listview);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        initView();
        init();
        setupTitle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initView() {
        tvLeft = (ImageView) findViewById(R.id.iv_to_left);
        tvRight = (ImageView) findViewById(R.id.iv_to_right);
        tvYear = (TextView) findViewById(R.id.tv_year);
        // tvYear must hold a plain integer string, because the arrow handlers parse it with
        // Integer.valueOf and every request sends its text.
        tvYear.setText(DateUtils.getBirthDayYear());
        llWelfareHaveData = (LinearLayout) findViewById(R.id.ll_welfare_hava_data);
        llWelfareNoRecord = (LinearLayout) findViewById(R.id.ll_welfare_no_recoder);
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        // The first load starts here, before init creates dataList and the adapter. handlerMessage
        // depends on both, so the response must not be handled before init has run.
        guDingORVeryWelfare("3194000005",tvYear.getText().toString().trim());
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = Integer.valueOf(tvYear.getText().toString().trim());
                // Upper bound: at 2059 a tap shows 2060; at 2060 the year stays and the same year
                // is requested again.
                if(year < 2060){
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) + 1));
                }
                guDingORVeryWelfare("3194000005",tvYear.getText().toString().trim());
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = Integer.valueOf(tvYear.getText().toString().trim());
                // The lower bound mirrors the right arrow: 2011 becomes 2010, and 2010 stays put
                // while still being re-requested.
                if(year > 2010){
                    tvYear.setText(String.valueOf(Integer.valueOf(tvYear.getText().toString().trim()) - 1));
                }
                guDingORVeryWelfare("3194000005",tvYear.getText().toString().trim());
            }
        });
        waterMarkLayout = findViewById(R.id.layout);
        List<String> waterMarks = new ArrayList<>();
        waterMarks.add(Constant.MarkName);
        // Background drawable built from the single watermark text in Constant.MarkName.
        WaterMarkBg waterMarkBg = new WaterMarkBg(this, waterMarks, 30, 13);
        waterMarkLayout.setBackgroundDrawable(waterMarkBg);
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter holds this same list, so handlerMessage refills it with clear and addAll
        // instead of replacing it.
        adapter = new EnterpriseWelfareAdapter(EnterpriseWelfareActivity.this, dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                guDingORVeryWelfare("3194000005",tvYear.getText().toString().trim());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                guDingORVeryWelfare("3194000005",tvYear.getText().toString().trim());
            }
        });
        mListView.onRefreshComplete();
    }


    private void setupTitle() {
        ImageView backImageView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_content);
        ImageView tv_title_msg = (ImageView) findViewById(R.id.tv_title_msg);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseWelfareActivity.this.finish();
            }
        });
        titleTextView.setText("企业福利");
        tv_title_msg.setVisibility(View.GONE);
    }

    private void guDingORVeryWelfare(String code, String year) {
        // progressDialog is null-checked here and in handlerMessage, although initView creates it
        // before the first call.
        if (progressDialog != null) {
            progressDialog.show();
        }
        RequestManager.getInstance().guDingORVeryWelfareService(EnterpriseWelfareActivity.this, "http://mall-api.example:7001/insight/api/appWelfare/queryOrgAmount", Constant.USER_ID, code, year, new HttpCallback<GudingOrVeryWelfareResultBean>(GudingOrVeryWelfareResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_FAIL_MSG);
            }

            @Override
            public void onResponse(GudingOrVeryWelfareResultBean response, int id) {
                // An empty data list counts as failure, so a year with no items shows the
                // no-record layout.
                if (null != response && response.data != null && response.data.size() > 0) {
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_FAIL_MSG);
                }
            }
        });

    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.GuDingORVeryWelfare_SUCESS_MSG) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            llWelfareHaveData.setVisibility(View.VISIBLE);
            llWelfareNoRecord.setVisibility(View.GONE);
            dataList.clear();
            // handlerList removes items from resultBean.data itself, so the size check below sees
            // the filtered count.
            dataList.addAll(handlerList());
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
            // Filtering can leave nothing, for example when a response holds only A and B items.
            // That case shows the no-record layout even on the success path.
            if (resultBean.data.size() <= 0) {
                llWelfareHaveData.setVisibility(View.GONE);
                llWelfareNoRecord.setVisibility(View.VISIBLE);
            }
        } else if (msg.what == Constant.GuDingORVeryWelfare_FAIL_MSG) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The old rows stay in dataList, but their layout is hidden.
            llWelfareHaveData.setVisibility(View.GONE);
            llWelfareNoRecord.setVisibility(View.VISIBLE);
            mListView.onRefreshComplete();
        }
    }

    /**
     * Drops every item whose itemTypeName is A or B, ignoring case, by removing them from
     * resultBean.data in place and returning that same list. Example: [A, C, b, A] becomes [C, b]
     * after the first pass and [C] after the second. Each itemTypeName must be non-null for
     * equalsIgnoreCase to be called.
     */
    public ArrayList<GudingOrVeryWelfareResultBean.ResultData> handlerList() {
        for (int i = 0; i < resultBean.data.size(); i++) {
            if (resultBean.data.get(i).itemTypeName.equalsIgnoreCase("A")) {
                resultBean.data.remove(i);
                // stay on the same index, the next item has shifted into it
                i--;
            }
        }
        for (int i = 0; i < resultBean.data.size(); i++) {
            if (resultBean.data.get(i).itemTypeName.equalsIgnoreCase("B")) {
                resultBean.data.remove(i);
                // Same index step-back as in the first loop, so the item shifted into slot i is
                // checked too.
                i--;
            }
        }
        return resultBean.data;
    }
}
