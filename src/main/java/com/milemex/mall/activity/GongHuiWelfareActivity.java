/*
 * Shows welfare amount records for one chosen year in a pull-to-refresh list, drawn over a
 * watermark background. Every fetch goes through guDingORVeryWelfare with the same item code and
 * the year text currently in tvYear. The year arrows, both pull directions and the first layout
 * all trigger that fetch. The network callback only stores the response in resultBean and posts a
 * success or failure message. handlerMessage then filters the data through handlerList, updates
 * the views and ends the refresh; dataList is the one list the adapter holds, so it is refilled
 * rather than replaced.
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
import com.milemex.mall.adapter.GongHuiWelfareAdapter;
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

public class GongHuiWelfareActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private ImageView tvRight, tvLeft;
    private TextView tvYear;
    private LinearLayout llWelfareHaveData, llWelfareNoRecord;
    private LinearLayout waterMarkLayout;
    private GongHuiWelfareAdapter adapter;
    private List<GudingOrVeryWelfareResultBean.ResultData> dataList;
    private PullToRefreshListView mListView;
    private GudingOrVeryWelfareResultBean resultBean;
    private Dialog progressDialog;
    /**
     * Request results reach handlerMessage through this handler as empty messages, and their what
     * code tells success from failure.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonghui_welfare);
        mListView = (PullToRefreshListView) findViewById(R.id.guding_listview);
        // BOTH lets pulling down and pulling up each fire a request; neither one pages, and both
        // reload the same year.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        initView();
        init();
        setupTitle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null drops every pending message, so a response that lands after the screen
            // closes never reaches handlerMessage and its views.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initView() {
        tvLeft = (ImageView) findViewById(R.id.iv_to_left);
        tvRight = (ImageView) findViewById(R.id.iv_to_right);
        tvYear = (TextView) findViewById(R.id.tv_year);
        tvYear.setText(DateUtils.getBirthDayYear());
        llWelfareHaveData = (LinearLayout) findViewById(R.id.ll_welfare_hava_data);
        llWelfareNoRecord = (LinearLayout) findViewById(R.id.ll_welfare_no_recoder);
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        // The first request uses the year just written into tvYear from DateUtils.
        guDingORVeryWelfare("3194000002", tvYear.getText().toString().trim());
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is parsed as an integer, so tvYear must hold digits only. At 2060 the
                // year stays the same, yet the request below is still sent and reloads that year.
                if (Integer.valueOf(tvYear.getText().toString().trim()) < 2060) {
                    tvYear.setText(Integer.valueOf(tvYear.getText().toString().trim()) + 1 + "");
                }
                guDingORVeryWelfare("3194000002", tvYear.getText().toString().trim());
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lower bound works the same way: 2011 becomes 2010, and a further click keeps
                // 2010 and refetches it.
                if (Integer.valueOf(tvYear.getText().toString().trim()) > 2010) {
                    tvYear.setText(Integer.valueOf(tvYear.getText().toString().trim()) - 1 + "");
                }
                guDingORVeryWelfare("3194000002", tvYear.getText().toString().trim());
            }
        });
        waterMarkLayout = (LinearLayout) findViewById(R.id.layout);
        List<String> waterMarks = new ArrayList<>();// 水印文字
        waterMarks.add(Constant.MarkName);
        // Paints the watermark text list as the background of the layout that wraps the screen.
        WaterMarkBg bg = new WaterMarkBg(this, waterMarks, 30, 13);
        waterMarkLayout.setBackgroundDrawable(bg);

    }

    private void init() {
        dataList = new ArrayList<GudingOrVeryWelfareResultBean.ResultData>();
        adapter = new GongHuiWelfareAdapter(this, dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                guDingORVeryWelfare("3194000002", tvYear.getText().toString().trim());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                guDingORVeryWelfare("3194000002", tvYear.getText().toString().trim());
            }
        });
        mListView.onRefreshComplete();
    }

    private void setupTitle() {
        ImageView retView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvRightMsg = (ImageView) findViewById(R.id.tv_title_msg);
        retView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTextView.setText("工会福利");
        tvRightMsg.setVisibility(View.GONE);
    }

    /**
     * 固定或者非固定的福利
     */
    private void guDingORVeryWelfare(String itemCode, String year) {
        // The dialog is shown before each request and dismissed in both branches of
        // handlerMessage, so each request has to end in one posted message.
        if (progressDialog != null)
            progressDialog.show();
        RequestManager.getInstance().guDingORVeryWelfareService(this, "http://api.example:7001/insight/api/appWelfare/queryWelfareAmountByItemType", Constant.USER_ID, itemCode, year, new HttpCallback<GudingOrVeryWelfareResultBean>(GudingOrVeryWelfareResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_FAIL_MSG);
            }

            @Override
            public void onResponse(GudingOrVeryWelfareResultBean response, int id) {
                // A null body, null data or an empty list all count as failure and show the
                // no-record panel, and resultBean then keeps its earlier value.
                if (response == null || response.data == null || 0 >= response.data.size()) {
                    mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_FAIL_MSG);
                } else {
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_SUCESS_MSG);
                }
            }
        });
    }


    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.GuDingORVeryWelfare_SUCESS_MSG) {
            if (progressDialog != null)
                progressDialog.dismiss();
            llWelfareHaveData.setVisibility(View.VISIBLE);
            llWelfareNoRecord.setVisibility(View.GONE);
            // The list is cleared and refilled in place because the adapter was built around this
            // same list object.
            dataList.clear();
            dataList.addAll(handlerList());
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
            // handlerList can remove every entry, so the list may be empty even after a non-empty
            // response; in that case the no-record panel replaces the list.
            if (resultBean.data.size() <= 0) {
                llWelfareHaveData.setVisibility(View.GONE);
                llWelfareNoRecord.setVisibility(View.VISIBLE);
            }
        } else if (msg.what == Constant.GuDingORVeryWelfare_FAIL_MSG) {//没有数据
            if (progressDialog != null)
                progressDialog.dismiss();
            llWelfareHaveData.setVisibility(View.GONE);
            llWelfareNoRecord.setVisibility(View.VISIBLE);
            mListView.onRefreshComplete();
        }
    }

    /**
     * Removes from resultBean.data, in place, every entry whose itemTypeName equals A or B
     * ignoring case, and returns that same list rather than a copy.
     */
    public ArrayList<GudingOrVeryWelfareResultBean.ResultData> handlerList() {
        for (int i = 0; i < resultBean.data.size(); i++) {
            if (resultBean.data.get(i).itemTypeName.equalsIgnoreCase("A")) {
                // Stepping i back after a removal re-checks the slot the next entry shifted into.
                // For [A, a, C], i=0 removes A, i goes to -1 and then 0, a is removed, and C
                // remains at index 0.
                resultBean.data.remove(i);
                i--;
            }
        }
        // The second pass repeats the same shift-aware removal for B entries on the list the first
        // pass left.
        for (int i = 0; i < resultBean.data.size(); i++) {
            if (resultBean.data.get(i).itemTypeName.equalsIgnoreCase("B")) {
                resultBean.data.remove(i);
                i--;
            }
        }
        return resultBean.data;
    }
}
