/*
 * Shows the user's work-history records in a pull-to-refresh list and lets a long press delete
 * one. Network callbacks never touch views: each one only posts a status code to mHandler, and
 * handlerMessage does all list, adapter and dialog work. Codes 2007 and 2008 end a query from
 * workInfo; 2021 and 2022 end a delete from delectWork. A long press stores the row index in pos
 * and opens a confirm dialog, and confirming deletes that row by its SUBID. Every request shows
 * the progress dialog, and every message closes it.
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
import com.milemex.mall.adapter.WorkAdapter;
import com.milemex.mall.bean.EducationInfoResultBean;
import com.milemex.mall.bean.WorkInfoResultBean;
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

public class WorkInfoActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Receives the status codes posted by the request callbacks; handlerMessage runs once for each
     * code.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private Dialog progressDialog;
    private PullToRefreshListView mListView;
    private WorkInfoResultBean workInfoResultBean;
    private List<WorkInfoResultBean.Data> dataList;
    private WorkAdapter adapter;
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**
     * Index of the row last long-pressed; the confirm listener reads it, so it must still point at
     * that row when the user confirms.
     */
    private int pos = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info);
        mListView = (PullToRefreshListView) findViewById(R.id.work_listview);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        commitOrDeleteDialog = new CommitOrDeleteDialog(mContext, "确认删除？");
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        // The progress dialog must exist before this call shows it; the reply fills dataList and
        // adapter through mHandler, and init creates both just after this call.
        workInfo();
        init();
        setupTitle();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a first launch sends the query twice; this
        // call also reloads the list after returning from AddWorkExperienceActivity.
        workInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued status messages, so a reply that arrives late cannot update the views
            // of a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init() {
        // The adapter keeps this same list object, so the list view shows later clear and addAll
        // calls on dataList once notifyDataSetChanged runs.
        dataList = new ArrayList<>();
        adapter = new WorkAdapter(this, dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        // Both pull directions reload the whole list; there is no paging, so a pull-up repeats the
        // same query.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                workInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                workInfo();
            }
        });

        mListView.onRefreshComplete();
        adapter.setOnLongClickInterface(new WorkAdapter.OnLongClickInterface() {

            @Override
            public void onLongClick(int position, View view) {
                pos = position;
                commitOrDeleteDialog.show();
            }

        });

        commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // pos is the index from the last long press, and the delete uses that row's SUBID.
                delectWork(dataList.get(pos).SUBID);
                if (commitOrDeleteDialog != null) {
                    commitOrDeleteDialog.dismiss();
                }

            }
        });
    }

    /**
     * Shows the progress dialog and queries the records for Constant.USER_ID; a reply with data is
     * stored in workInfoResultBean and posted as 2007, while an error or empty reply becomes 2008.
     */
    private void workInfo() {
        progressDialog.show();
        RequestManager.getInstance().workInfoService(this, "http://shop.example:7001/insight/api/appSelf/queryWorkInfo", Constant.USER_ID, new HttpCallback<WorkInfoResultBean>(WorkInfoResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.WorkInfo_FAIL_MSG);

            }

            @Override
            public void onResponse(WorkInfoResultBean response, int id) {
                if (response != null && response.data != null) {
                    workInfoResultBean = response;
                    mHandler.sendEmptyMessage(Constant.WorkInfo_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.WorkInfo_FAIL_MSG);
                }
            }
        });
    }

    private void setupTitle() {
        ImageView imageButton = (ImageView) findViewById(R.id.ib_title_back);
        TextView textView = (TextView) findViewById(R.id.tv_title_content);
        TextView rightTitle = (TextView) findViewById(R.id.tv_right_title);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkInfoActivity.this.finish();
            }
        });
        textView.setText("工作经历");
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkInfoActivity.this, AddWorkExperienceActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Closes the progress dialog for every code; a failed query (2008) only ends the pull.
        progressDialog.dismiss();
        if (msg.what == Constant.WorkInfo_SUCESS_MSG) {
            dataList.clear();
            // Replaces the rows in place rather than swapping the list, because the adapter holds
            // a reference to dataList.
            dataList.addAll(workInfoResultBean.data.data);
            LOG.e("--workInfoResultBean--" + dataList.size());
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.DeleteWork_SUCESS_MSG) {
            showToast("删除成功");
            // The new query reopens the progress dialog that was just closed above; the list is
            // emptied now and refilled when that query's 2007 arrives.
            workInfo();
            dataList.clear();
            adapter.notifyDataSetChanged();
        } else if (msg.what == Constant.DeleteWork_FAIL_MSG) {
            showToast("删除失败");
        } else if (msg.what == Constant.WorkInfo_FAIL_MSG) {
            mListView.onRefreshComplete();
        }
    }

    /**
     * Deletes one record by putting subId into the request path, with the user ID passed twice;
     * any reply with non-null data counts as success (2021), and anything else as failure (2022).
     */
    private void delectWork(String subId) {
        progressDialog.show();
        RequestManager.getInstance().deleteWorkService(this,
                "http://shop.example:7001/insight/api/appSelf/A019/" + subId + "/deleteEcord", Constant.USER_ID,
                Constant.USER_ID,
                new HttpCallback<EducationInfoResultBean>(EducationInfoResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.DeleteWork_FAIL_MSG);

                    }

                    @Override
                    public void onResponse(EducationInfoResultBean response, int id) {
                        if (response != null && response.data != null) {
                            mHandler.sendEmptyMessage(Constant.DeleteWork_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.DeleteWork_FAIL_MSG);
                        }
                    }
                });
    }
}
