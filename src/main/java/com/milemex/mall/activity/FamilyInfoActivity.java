/*
 * Shows the family members of the user Constant.USER_ID in a pull-to-refresh list, loads them from
 * the server, and deletes one after a confirmation dialog. Network callbacks never touch views.
 * They store any result in a field and post a message code to mHandler, and handlerMessage then
 * updates the list on the handler's thread. Each query or delete shows the progress dialog, and
 * every handled message dismisses it. The long-pressed position waits in pos until the user
 * confirms the delete.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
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
import com.milemex.mall.adapter.FamilyAdapter;
import com.milemex.mall.bean.EducationInfoResultBean;
import com.milemex.mall.bean.FamilyInfoResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.CommitOrDeleteDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 家庭成员
 */

public class FamilyInfoActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener{
    private PullToRefreshListView mListView;
    private FamilyAdapter adapter;
    /**
     * Backing rows for the adapter. After init hands it to the adapter it is never reassigned,
     * only cleared and refilled in handlerMessage.
     */
    private List<FamilyInfoResultBean.Data> dataList;
    /**
     * Last successful query result. The network callback writes it just before posting the success
     * message, and handlerMessage reads it when that message arrives.
     */
    private FamilyInfoResultBean familyInfoResultBean;
    private Dialog progressDialog;
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**默认为0*/
    private int pos = 0;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info);
        mListView = (PullToRefreshListView)findViewById(R.id.family_listview);
        // BOTH turns on pull-down and pull-up; init wires both gestures to rerun the same full
        // query, so there is no paging.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);

        commitOrDeleteDialog = new CommitOrDeleteDialog(mContext,"确认删除？");
        // Created once and shared by familyInfo and delectFamily. Touches outside it don't cancel
        // it, so it stays up until handlerMessage dismisses it.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        // The dialogs are created first because init registers a listener on commitOrDeleteDialog.
        // init must run before any query because it creates dataList and the adapter that
        // handlerMessage fills.
        init();
        setupTitle();
        familyInfo();
    }


    /**
     * 刷新列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes back to the front, for example after the
        // add-member screen opened from the title bar finishes.
        familyInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops result messages still queued, so none of them reach handlerMessage after the
            // activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init(){
        dataList = new ArrayList<>();
        adapter = new FamilyAdapter(FamilyInfoActivity.this,dataList);
        mListView.setAdapter(adapter);
        //开始刷新
        mListView.setRefreshing();
        //上拉、下拉刷新
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                familyInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                familyInfo();
            }
        });
        //刷新完成时调用
        mListView.onRefreshComplete();
        adapter.setOnLongClickInterface(new FamilyAdapter.OnLongClickInterface() {
            @Override
            public void onLongClick(int position, View v) {
                // Remembers the long-pressed row for the confirm handler. For example, a long
                // press on the third row sets pos to 2, and confirming then deletes
                // dataList.get(2).
                pos = position;
                commitOrDeleteDialog.show();
            }
        });
        commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View view) {
                // pos is read when the user confirms, so the record deleted is the one last
                // long-pressed. The dialog closes at once while the delete runs behind the
                // progress dialog.
                delectFamily(dataList.get(pos).SUBID);
                if (commitOrDeleteDialog != null){
                    commitOrDeleteDialog.dismiss();
                }
            }
        });
    }

    /**
     * 设置公用标题栏
     */
    private void setupTitle() {
        //返回按钮
        ImageView back = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleText = (TextView) findViewById(R.id.tv_title_content);
        TextView rightText = (TextView) findViewById(R.id.tv_right_title);
        titleText.setText("家庭成员");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-member screen; a new entry appears through the reload in onResume
                // once that screen closes.
                Intent intent = new Intent(FamilyInfoActivity.this, AddFamilyMemberActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 查询列表
     */
    private void familyInfo() {
        progressDialog.show();
        // Shows the progress dialog, then requests the member list for Constant.USER_ID. The
        // callback only records the outcome and posts a success or failure code for
        // handlerMessage.
        RequestManager.getInstance().familyInfoService(FamilyInfoActivity.this,"http://mall.example:7001/insight/api/appSelf/queryFamilyInfo", Constant.USER_ID, new HttpCallback<FamilyInfoResultBean>(FamilyInfoResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.FamilyInfo_FAIL_MSG);
            }

            @Override
            public void onResponse(FamilyInfoResultBean bean, int id) {
                // A reply without a data object counts as failure, so familyInfoResultBean is
                // replaced only by a result that has data.
                if (bean !=null && bean.data != null){
                    familyInfoResultBean = bean;
                    mHandler.sendEmptyMessage(Constant.FamilyInfo_SUCESS_MSG);
                }else {
                    mHandler.sendEmptyMessage(Constant.FamilyInfo_FAIL_MSG);
                }
            }
        });
    }

    /**
     * 处理消息：2005 查询成功，2006 查询失败，2019 删除成功，2020 删除失败
     * @param msg
     */
    @Override
    public void handlerMessage(Message msg) {
        // Every message ends the request that showed the progress dialog, so the dialog is
        // dismissed before the branching.
        progressDialog.dismiss();
        if (msg.what == Constant.FamilyInfo_SUCESS_MSG){
                dataList.clear();
                // Replaces the rows in place with the server's list, then notifies the adapter so
                // the list view redraws.
                dataList.addAll(familyInfoResultBean.data.data);
                LOG.e("--FamilyInfo_SUCESS_MSG--" + dataList.size());
                adapter.notifyDataSetChanged();
                //刷新完成时调用
                mListView.onRefreshComplete();
        }else if (msg.what == Constant.FamilyInfo_FAIL_MSG){
            // Ends the refresh indicator but keeps the rows already shown.
            mListView.onRefreshComplete();
        }else if (msg.what == Constant.DeleteFamily_SUCESS_MSG){
            showToast("删除成功");
            // Starts a fresh query, then empties the list at once. The query's result message goes
            // through this same handler, so it can be processed only after this call returns, and
            // it then refills the list.
            familyInfo();
            dataList.clear();
            adapter.notifyDataSetChanged();
        }else if (msg.what == Constant.DeleteFamily_FAIL_MSG){
            // A failed delete leaves the list unchanged.
            showToast("删除失败");
        }

    }

    /**
     * 删除列表
     * @param subId
     */
    private void delectFamily(String subId) {
        progressDialog.show();
        // The record id is placed in the request path. The reply is parsed as
        // EducationInfoResultBean and counts as success only when it carries a data object.
        RequestManager.getInstance().deleteFamilyService(FamilyInfoActivity.this,"http://mall.example:7001/insight/api/appSelf/A079/"+subId+"/deleteEcord"
                , Constant.USER_ID,Constant.USER_ID,
                new HttpCallback<EducationInfoResultBean>(EducationInfoResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.DeleteFamily_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(EducationInfoResultBean bean, int id) {
                        if (bean !=null && bean.data != null){
                            mHandler.sendEmptyMessage(Constant.DeleteFamily_SUCESS_MSG);
                        }else {
                            mHandler.sendEmptyMessage(Constant.DeleteFamily_FAIL_MSG);
                        }
                    }
                });
    }
}
