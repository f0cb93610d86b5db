/*
 * Shows the user's feedback entries in a pull-to-refresh list fetched over the network.
 * queryQuestionHel shows the progress dialog and sends the request with Constant.USER_ID. Its
 * callback stores the response in queryQuestionHelpResultBean and posts a success or failure code
 * to mHandler. handlerMessage then, on the main thread, replaces dataList's contents, refreshes
 * the adapter, ends the refresh animation and dismisses the dialog. Pulling down or up reruns the
 * same query, so both gestures reload the whole list rather than appending pages.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.FaceBackAdapter;
import com.milemex.mall.bean.QueryQuestionHelpResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.databinding.ActivitySettingBinding;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFacebackActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private ActivitySettingBinding binding;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Backing list shared with FaceBackAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<QueryQuestionHelpResultBean.List> dataList;
    private PullToRefreshListView mListView;
    private FaceBackAdapter adapter;
    /**
     * Written by the network callback and read by the success branch of handlerMessage; it is set
     * only when data.list is non-null.
     */
    private QueryQuestionHelpResultBean queryQuestionHelpResultBean;
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_faceback);
        // Must exist before queryQuestionHel runs, since that call shows it.
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        initViews();
        setupTitle();
        queryQuestionHel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a late success or failure message from touching views
        // after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initViews() {
        mListView = (PullToRefreshListView) findViewById(R.id.faceback_listview);
        // BOTH enables pull-down and pull-up, each handled by the listener below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        dataList = new ArrayList<>();
        adapter = new FaceBackAdapter(this, dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryQuestionHel();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                queryQuestionHel();
            }
        });
        mListView.onRefreshComplete();

    }

    private void queryQuestionHel() {
        progressDialog.show();
        // The "0" and "100" arguments are passed as they are along with the user id; the callback
        // receives the body already mapped to QueryQuestionHelpResultBean.
        RequestManager.getInstance().queryQuestionHelService(this, "http://mall-api.example:7001/insight/api/appSelf/queryQuestionHelp", Constant.USER_ID, "0", "100", new HttpCallback<QueryQuestionHelpResultBean>(QueryQuestionHelpResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("queryQuestionHelService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.QueryQuestionHelp_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryQuestionHelpResultBean response, int id) {
                LOG.d("queryQuestionHelService = " + response);
                // A null response, data or list is treated like an error, so the success branch
                // can read data.list without further checks.
                if (response == null || response.data == null || response.data.list == null) {
                    mHandler.sendEmptyMessage(Constant.QueryQuestionHelp_FAIL_MSG);
                    return;
                }
                queryQuestionHelpResultBean = response;
                mHandler.sendEmptyMessage(Constant.QueryQuestionHelp_SUCESS_MSG);

            }
        });

    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.QueryQuestionHelp_SUCESS_MSG) {
            // Clear then addAll replaces the old rows instead of appending, so each pull shows
            // exactly the latest response.
            dataList.clear();
            dataList.addAll(queryQuestionHelpResultBean.data.list);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
            progressDialog.dismiss();
        } else if (msg.what == Constant.QueryQuestionHelp_FAIL_MSG) {
            // Failure keeps the previous rows but still stops the refresh indicator and closes the
            // dialog.
            mListView.onRefreshComplete();
            progressDialog.dismiss();
        }
    }

    private void setupTitle() {
        ImageView backView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleView = (TextView) findViewById(R.id.tv_title_content);
        ImageView msgView = (ImageView) findViewById(R.id.tv_title_msg);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText("我的反馈");
        msgView.setVisibility(View.GONE);
    }
}
