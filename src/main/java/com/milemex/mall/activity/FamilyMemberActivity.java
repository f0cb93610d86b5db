/*
 * Lists the user's welfare relatives, loads them from the server, and deletes one after a
 * confirmation dialog. As in the family screen, network callbacks only store the result and post a
 * message code to mHandler, and handlerMessage updates the list. No progress dialog is shown here.
 * The confirmation dialog stays open until the delete reply or error arrives. The first load comes
 * from onResume, which always follows onCreate.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.FamilyMemberAdapter;
import com.milemex.mall.bean.ViewRelaResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.view.CommitOrDeleteDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FamilyMemberActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener{

    private PullToRefreshListView mListView;
    private FamilyMemberAdapter adapter;
    private List<ViewRelaResultBean.List> dataList;
    private ViewRelaResultBean relaResultBean;
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**
     * Index of the row whose delete action was tapped; the confirm handler set in initViews reads
     * it.
     */
    private int deleteId;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_member);
        // initViews must run before init, because init calls setAdapter on mListView, which
        // initViews looks up.
        initViews();
        setupTitle();
        init();
    }

    /**
     * 刷新列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also serves as the first load, since onCreate starts no query. It reloads again whenever
        // the screen returns, for example after the edit screen closes.
        viewRela();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new FamilyMemberAdapter(this,dataList);
        mListView.setAdapter(adapter);
        //开始刷新
        mListView.setRefreshing();
        //上拉下拉刷新
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                viewRela();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                viewRela();
            }
        });
        //刷新完成时调用
        mListView.onRefreshComplete();
        adapter.setOnWelfareClickInterface(new FamilyMemberAdapter.OnWelfareClickInterface() {
            @Override
            public void onWelfareClick(int position, View v) {
                commitOrDeleteDialog.show();
                // deleteId is set before the user can confirm, so the confirm handler reads this
                // row. For example, tapping position 0 deletes dataList.get(0).id.
                deleteId = position;
            }
        });
    }

    private void initViews() {
        commitOrDeleteDialog = new CommitOrDeleteDialog(FamilyMemberActivity.this,"确认删除？");
        mListView = (PullToRefreshListView)findViewById(R.id.fm_listview);
        commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View view) {
                // Does not dismiss the dialog. handlerMessage does that once the delete succeeds
                // or fails.
                deleteRela(dataList.get(deleteId).id);
            }
        });
    }

    private void setupTitle() {
        //返回按钮
        ImageView back = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleText = (TextView) findViewById(R.id.tv_title_content);
        TextView rightText = (TextView) findViewById(R.id.tv_right_title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText("我的亲友");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the member edit screen; the list refreshes through onResume once that
                // screen closes.
                Intent intent = new Intent(FamilyMemberActivity.this, EditWelfareMemberActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取亲友福利列表
     */
    private void viewRela() {
        // Requests the relatives list for Constant.USER_ID with no progress dialog, so only the
        // pull-to-refresh indicator shows activity.
        RequestManager.getInstance().viewRelaService(FamilyMemberActivity.this,"http://mall.example:7001/insight/api/clientshop/viewRela", Constant.USER_ID, new HttpCallback<ViewRelaResultBean>(ViewRelaResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.ViewRela_FAIL_MSG);
            }

            @Override
            public void onResponse(ViewRelaResultBean bean, int id) {
                // A reply without a data object counts as failure and leaves relaResultBean
                // untouched.
                if (bean !=null && bean.data != null){
                    relaResultBean = bean;
                    mHandler.sendEmptyMessage(Constant.ViewRela_SUCESS_MSG);
                }else {
                    mHandler.sendEmptyMessage(Constant.ViewRela_FAIL_MSG);
                }
            }
        });
    }

    /**
     * 删除亲友福利列表成员
     */
    private void deleteRela(String id) {
        // Inside the callbacks the int parameter id hides the String id argument, so the record id
        // is used only in building the request.
        RequestManager.getInstance().deleteRelaService(FamilyMemberActivity.this,"http://mall.example:7001/insight/api/clientshop/deleteRela", Constant.USER_ID,id, new HttpCallback<ViewRelaResultBean>(ViewRelaResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.DeleteRela_FAIL_MSG);
            }

            @Override
            public void onResponse(ViewRelaResultBean bean, int id) {
                // Success here needs only a parsed reply, unlike viewRela, which also requires a
                // data object.
                if (bean !=null){
                    mHandler.sendEmptyMessage(Constant.DeleteRela_SUCESS_MSG);
                }else {
                    mHandler.sendEmptyMessage(Constant.DeleteRela_FAIL_MSG);
                }
            }
        });
    }

    /**
     * 处理消息：4007/4008 查询成功/失败，4005/4006 删除成功/失败
     * @param msg
     */
    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.ViewRela_SUCESS_MSG){
            dataList.clear();
            // Refills the adapter's list in place from data.list, then redraws.
            dataList.addAll(relaResultBean.data.list);
            adapter.notifyDataSetChanged();
            //刷新完成时调用
            mListView.onRefreshComplete();
        }else if (msg.what == Constant.ViewRela_FAIL_MSG){
            mListView.onRefreshComplete();
        }else if (msg.what == Constant.DeleteRela_SUCESS_MSG){
            commitOrDeleteDialog.dismiss();
            showToast("删除成功");
            // Starts a reload, then empties the list at once. The reload's message passes through
            // this same handler, so it can only be handled after this method returns, and it then
            // refills the list.
            viewRela();
            dataList.clear();
            adapter.notifyDataSetChanged();
        }else if (msg.what == Constant.DeleteRela_FAIL_MSG){
            // On failure the dialog closes with no message, and the list stays as it was.
            commitOrDeleteDialog.dismiss();
        }
    }
}
