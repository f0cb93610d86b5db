/*
 * Lists the gift records of one family member, whose id arrives as the familyId extra. onCreate
 * sets up the dialog, title and pull-to-refresh list, then loads the records once; pulling in
 * either direction loads them again. Each load sends the user id and familyId through
 * RequestManager, keeps a usable response in a field and posts a code to mHandler. handlerMessage
 * then copies that response into the adapter's list.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.WelfareSendRecordAdapter;
import com.milemex.mall.bean.QueryWSendRecordResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EditWelfareMemberRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener {

    /**
     * Read in onCreate before the first query and sent with every request; it is null if the extra
     * is absent.
     */
    private String familyId;
    private PullToRefreshListView mListView;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<QueryWSendRecordResultBean.SendAmountList> dataList;
    private WelfareSendRecordAdapter adapter;
    /**
     * Latest successful response, written by the request callback and read by handlerMessage; it
     * is set only when sendAmountList is non-null.
     */
    private QueryWSendRecordResultBean queryWSendRecordResultBean;
    private Dialog progressDialog;

    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        // Created before the first query, because querySendRecord shows it.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        setupTitle();
        mListView = (PullToRefreshListView) findViewById(R.id.news_listview);
        // Both directions are enabled and both run the same full query, so pulling up reloads the
        // whole list rather than fetching more.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);
        familyId = getIntent().getStringExtra("familyId");
        init();
        querySendRecord();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter is given the same list object that handlerMessage later refills.
        adapter = new WelfareSendRecordAdapter(this, dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                querySendRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                querySendRecord();
            }
        });
    }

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
        tvTitle.setText("酒花赠送记录");
        ivMsg.setVisibility(View.GONE);
    }


    private void querySendRecord() {
        progressDialog.show();
        RequestManager.getInstance().querySendRecordService(this,
                "http://mall.example:7001/insight/api/clientshop/showRealAmount",
                Constant.USER_ID, familyId, new HttpCallback<QueryWSendRecordResultBean>(QueryWSendRecordResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.QuerySendRecord_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(QueryWSendRecordResultBean result, int id) {
                        // A missing body, data or list counts as failure, so handlerMessage's
                        // success branch can read sendAmountList without further checks.
                        if (result == null || result.data == null || result.data.sendAmountList == null) {
                            mHandler.sendEmptyMessage(Constant.QuerySendRecord_FAIL_MSG);
                        } else {
                            queryWSendRecordResultBean = result;
                            mHandler.sendEmptyMessage(Constant.QuerySendRecord_SUCESS_MSG);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void handlerMessage(Message msg) {
        // A success replaces the list contents entirely; for example, a response with 3 records
        // after one with 5 leaves 3 rows. A failure keeps the old rows and only stops the dialog
        // and the refresh indicator.
        if (msg.what == Constant.QuerySendRecord_SUCESS_MSG) {
            progressDialog.dismiss();
            dataList.clear();
            dataList.addAll(queryWSendRecordResultBean.data.sendAmountList);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.QuerySendRecord_FAIL_MSG) {
            progressDialog.dismiss();
            mListView.onRefreshComplete();
        }
    }
}
