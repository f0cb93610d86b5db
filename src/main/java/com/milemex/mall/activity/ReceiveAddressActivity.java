/*
 * Shows the user's saved receiving addresses in a pull-to-refresh list. Tapping one sends it, plus
 * any settlement data this screen received, to the order-commit screen and closes this one.
 * Loading runs through viewAddr, which shows the progress dialog and posts a success or failure
 * message to mHandler. handlerMessage then dismisses the dialog and either replaces the list
 * contents or just ends the refresh, reading the response from resultBean, which the callback sets
 * just before posting. viewAddr runs on every onResume, so the list reloads whenever the user
 * comes back to this screen.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.milemex.mall.adapter.PersonlCenterAdapter;
import com.milemex.mall.bean.SettlementResultBean;
import com.milemex.mall.bean.ViewAddrResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReceiveAddressActivity extends BaseActivity implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener {
    private PullToRefreshListView mListView;
    private PersonlCenterAdapter adapter;
    private List<ViewAddrResultBean.List> dataList;
    private Dialog progressDialog;
    private ViewAddrResultBean resultBean;
    private SettlementResultBean intentData;
    private SettlementResultBean GoodsIntentBean;
    /**
     * Results from the network callbacks reach handlerMessage through this handler.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address);
        // Either extra may be missing; both are only null-checked and forwarded in onItemClick.
        intentData = (SettlementResultBean) getIntent().getSerializableExtra("Receice_IntentData_DATA");
        GoodsIntentBean = (SettlementResultBean) getIntent().getSerializableExtra("Receice_GoodsIntentBean_DATA");
        mListView = (PullToRefreshListView) findViewById(R.id.pc_listview);
        // With BOTH modes, pulling down and pulling up each call viewAddr with the same user id,
        // so either gesture reloads the whole list.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);

        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        init();
        setupTitle();
    }
    @Override
    protected void onResume() {
        super.onResume();
        viewAddr(Constant.USER_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing queued messages keeps a late network result from reaching handlerMessage after
        // the activity is destroyed.
        progressDialog.dismiss();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter keeps this same list instance, so handlerMessage changes it in place and
        // calls notifyDataSetChanged instead of making a new adapter.
        adapter = new PersonlCenterAdapter(ReceiveAddressActivity.this, dataList);
        mListView.setAdapter(adapter);
        // The refresh indicator stays up until handlerMessage calls onRefreshComplete on either
        // outcome.
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                viewAddr(Constant.USER_ID);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                viewAddr(Constant.USER_ID);
            }
        });
    }

    private void setupTitle() {
        ImageView ibTitleBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitleContent = (TextView) findViewById(R.id.tv_title_content);
        TextView tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        ibTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleContent.setText("收货地址");
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is returned from this screen; a new address shows up because onResume
                // reloads the list.
                Intent intent = new Intent(ReceiveAddressActivity.this , AddAddressActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // The dialog is dismissed for success and failure alike, before the message is checked.
        progressDialog.dismiss();
        int what = msg.what;
        if (what == Constant.VIEWADDR_SUCESS_MSG) {
            LOG.d("viewAddrService = " + resultBean);
            // Clearing first makes each load replace the rows rather than append, e.g. 3 shown
            // rows and a 2-item response leave 2 rows.
            dataList.clear();
            dataList.addAll(resultBean.data.list);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (what == Constant.VIEWADDR_FAIL_MSG) {
            mListView.onRefreshComplete();
        }
    }

    private void viewAddr(String userID) {
        progressDialog.show();
        RequestManager.getInstance().viewAddrService(this, "http://mall.example:7001/insight/api/clientshop/viewAddr?",
                userID, new HttpCallback<ViewAddrResultBean>(ViewAddrResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("viewAddrService = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.VIEWADDR_FAIL_MSG);
                    }
                    @Override
                    public void onResponse(ViewAddrResultBean response, int id) {
                        LOG.d("viewAddrService = " + response);
                        // A missing response, data or list is treated like a network error, so
                        // handlerMessage never reads a null list.
                        if (response == null || response.data == null || response.data.list == null) {
                            mHandler.sendEmptyMessage(Constant.VIEWADDR_FAIL_MSG);
                            return;
                        }
                        // Must be set before the message is sent, because handlerMessage reads
                        // resultBean, not the message.
                        resultBean = response;
                        mHandler.sendEmptyMessage(Constant.VIEWADDR_SUCESS_MSG);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LOG.e("pos = " + position);
        Intent intent = new Intent(ReceiveAddressActivity.this, CommitOrderActivity.class);
        // Position is offset by the pull-to-refresh header
        intent.putExtra("ReceiveAddress_INTENT_DATA", dataList.get(position-1));
        // The settlement beans are passed back only when this screen was opened with them.
        if (intentData != null) {
            intent.putExtra("Receice_BACK_intentData_DATA", intentData);
        }
        if (GoodsIntentBean != null) {
            intent.putExtra("Receice_BACK_GoodsIntentBean_DATA", GoodsIntentBean);
        }
        startActivity(intent);
        // Finishing here means pressing back on the order screen does not return to this list.
        ReceiveAddressActivity.this.finish();
    }
}
