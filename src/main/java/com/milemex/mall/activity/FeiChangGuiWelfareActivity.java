/*
 * Lists welfare items of type "1" for one year, fetched from GuDingORVeryWelfare_URL. The header
 * label's text is the only record of the year: the arrow buttons step it within 2010..2060, and
 * every arrow tap, pull down or pull up refetches for the year it shows. Replies are kept in
 * resultBean and signalled through mHandler. handlerMessage then either refills the list or shows
 * the no-record layout, and ends any refresh in progress. A watermark background shows
 * Constant.MarkName.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.WelfareAdapter;
import com.milemex.mall.bean.GudingOrVeryWelfareResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.config.Constant;
import com.milemex.mall.databinding.ActivityFeichangguiWelfareBinding;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeiChangGuiWelfareActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private ActivityFeichangguiWelfareBinding binding;
    /**
     * Backing list handed to the adapter. It is only ever cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<GudingOrVeryWelfareResultBean.ResultData> dataList;
    /**
     * The last non-empty reply. It is written in the callback and read in handlerMessage once the
     * success code arrives.
     */
    private GudingOrVeryWelfareResultBean resultBean;
    private WelfareAdapter adapter;
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feichanggui_welfare);
        // BOTH enables the pull-down and pull-up gestures; each one triggers the same reload.
        binding.feichangguiListview.setMode(PullToRefreshBase.Mode.BOTH);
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
        binding.tvYear.setText(DateUtils.getBirthDayYear());
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        // The first load starts here, before init creates dataList and the adapter. The list is
        // touched only when the reply message is handled.
        guDingORVeryWelfare(getYear());
        binding.ivToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year moves only while it is below 2060; for example, 2059 becomes 2060. At
                // 2060 the label stays the same and that year is requested again.
                if (Integer.valueOf(getYear()) < 2060) {
                    binding.tvYear.setText(String.valueOf(Integer.valueOf(getYear()) + 1));
                }
                guDingORVeryWelfare(getYear());
            }
        });
        binding.ivToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule at the lower bound: 2011 becomes 2010, and at 2010 the same year is
                // fetched again.
                if (Integer.valueOf(getYear()) > 2010) {
                    binding.tvYear.setText(String.valueOf(Integer.valueOf(getYear()) - 1));
                }
                guDingORVeryWelfare(getYear());
            }
        });
        List<String> waterMarks = new ArrayList<>();
        waterMarks.add(Constant.MarkName);
        // The watermark is built from a list holding the single MarkName text.
        binding.layout.setBackgroundDrawable(new WaterMarkBg(this, waterMarks, 30, 13));
    }

    private String getYear() {
        // The arrow handlers parse this text with Integer.valueOf, so the label must hold a plain
        // number.
        return binding.tvYear.getText().toString().trim();
    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new WelfareAdapter(this, dataList);
        binding.feichangguiListview.setAdapter(adapter);
        binding.feichangguiListview.setRefreshing();
        binding.feichangguiListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                guDingORVeryWelfare(getYear());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                guDingORVeryWelfare(getYear());
            }
        });
        binding.feichangguiListview.onRefreshComplete();
    }

    private void setupTitle() {
        ImageView backImageView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_content);
        ImageView ivTitleMsg = (ImageView) findViewById(R.id.tv_title_msg);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTextView.setText("非常规福利");
        ivTitleMsg.setVisibility(View.GONE);
    }

    /**
     * 非固定福利 (itemType 1)
     */
    private void guDingORVeryWelfare(String year) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        // Sends "1" as the item type together with the user id and the chosen year.
        RequestManager.getInstance().guDingORVeryWelfareService(this, Constant.GuDingORVeryWelfare_URL, Constant.USER_ID, "1", year, new HttpCallback<GudingOrVeryWelfareResultBean>(GudingOrVeryWelfareResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.GuDingORVeryWelfare_FAIL_MSG);
            }

            @Override
            public void onResponse(GudingOrVeryWelfareResultBean response, int id) {
                // An empty list counts as failure, so a year with no records shows the no-record
                // layout instead of an empty list.
                if (response != null && response.data != null && response.data.size() > 0) {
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
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Ends the pull-to-refresh indicator on every reply, success or failure.
        binding.feichangguiListview.onRefreshComplete();
        if (msg.what == Constant.GuDingORVeryWelfare_SUCESS_MSG) {
            binding.llWelfareHavaData.setVisibility(View.VISIBLE);
            binding.llWelfareNoRecoder.setVisibility(View.GONE);
            dataList.clear();
            dataList.addAll(resultBean.data);
            adapter.notifyDataSetChanged();
        } else if (msg.what == Constant.GuDingORVeryWelfare_FAIL_MSG) {
            // On failure the previous rows stay in dataList but are hidden behind the no-record
            // layout.
            binding.llWelfareHavaData.setVisibility(View.GONE);
            binding.llWelfareNoRecoder.setVisibility(View.VISIBLE);
        }
    }
}
