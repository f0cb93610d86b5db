/*
 * Shows the user's education records in a pull-to-refresh list and lets them delete one by
 * long-pressing it and confirming. The load and the delete both go through RequestManager. Their
 * callbacks only store the response in educationInfoResultBean and post a message code to
 * mHandler, and handlerMessage then does all list and dialog updates. The list is refilled in
 * place through dataList, which the adapter shares, and a successful delete clears it and reloads.
 * pos carries the long-pressed row from the adapter callback to the confirm-dialog listener.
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
import com.milemex.mall.adapter.EducationAdapter;
import com.milemex.mall.bean.EducationInfoResultBean;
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

public class EducationInfoActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Network callbacks post message codes here, so all view work happens in handlerMessage
     * instead of inside the callbacks.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private PullToRefreshListView mListView;
    private List<EducationInfoResultBean.Data> dataList;
    private EducationInfoResultBean educationInfoResultBean;
    private EducationAdapter adapter;
    private Dialog progressDialog;
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**
     * Index of the row last long-pressed. It is read when the delete is confirmed, so it must
     * still match dataList at that moment.
     */
    private int pos = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_info);
        mListView = findViewById(R.id.education_listview);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        commitOrDeleteDialog = new CommitOrDeleteDialog(mContext,"确认删除？");
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        // The response arrives later through mHandler, and handlerMessage uses dataList and
        // adapter, so init must have run before the result is handled.
        educationInfo();
        init();
        setupTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a record added in AddEducationInfoActivity when the
        // user returns. On first launch this runs right after the load started in onCreate.
        educationInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token drops every queued message, so results already posted are not handled
            // after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter keeps this same list instance, so later updates must clear and refill
        // dataList rather than assign a new list.
        adapter = new EducationAdapter(EducationInfoActivity.this, dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        // Both pull directions reload the whole list; no page or offset is sent.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                educationInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                educationInfo();
            }
        });
        // Ends the refresh animation started just above. The end after a real load comes from
        // handlerMessage.
        mListView.onRefreshComplete();
        adapter.setOnLongClickInterface(new EducationAdapter.OnLongClickInterface() {
            @Override
            public void onLongClick(int position, View anchorpanel) {
                pos = position;
                commitOrDeleteDialog.show();
            }
        });

        commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View view) {
                // The record's SUBID goes into the delete URL path. pos indexes the list as it was
                // at the long press.
                delectEducation(dataList.get(pos).SUBID);
                if(commitOrDeleteDialog != null){
                    commitOrDeleteDialog.dismiss();
                }
            }
        });
    }

    private void educationInfo() {
        progressDialog.show();
        // Success needs both a response and a non-null data field. Anything else, including an
        // exception, posts the failure code.
        RequestManager.getInstance().educationInfoService(EducationInfoActivity.this, "http://mall-api.example:7001/insight/api/appSelf/queryEduInfo", Constant.USER_ID, new HttpCallback<EducationInfoResultBean>(EducationInfoResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.EducationInfo_FAIL_MSG);
            }

            @Override
            public void onResponse(EducationInfoResultBean response, int id) {
                if (null != response && response.data != null) {
                    educationInfoResultBean = response;
                    mHandler.sendEmptyMessage(Constant.EducationInfo_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EducationInfo_FAIL_MSG);
                }
            }
        });


    }


    private void setupTitle() {
        ImageView backImageView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_content);
        TextView addEducation = findViewById(R.id.tv_right_title);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EducationInfoActivity.this.finish();
            }
        });
        titleTextView.setText("教育经历");
        addEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EducationInfoActivity.this, AddEducationInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Dismissed first for every message code, since both the load and the delete show it when
        // they start.
        progressDialog.dismiss();
        if (msg.what == Constant.EducationInfo_SUCESS_MSG) {

            dataList.clear();
            // Replaces the contents in place. For example, 3 shown rows followed by a response
            // with 2 entries leaves dataList with 2.
            dataList.addAll(educationInfoResultBean.data.data);
            LOG.e("--EducationInfo_SUCESS_MSG--" + dataList.size());
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.DeleteEducation_SUCESS_MSG) {
            showToast("删除成功");
            // Emptying the list before the reload removes the deleted row from view while the new
            // query runs.
            dataList.clear();
            adapter.notifyDataSetChanged();
            educationInfo();
        } else if (msg.what == Constant.DeleteEducation_FAIL_MSG) {
            showToast("删除失败");
        } else if (msg.what == Constant.EducationInfo_FAIL_MSG) {
            // On a failed load the previous rows stay visible; only the refresh indicator is
            // stopped.
            mListView.onRefreshComplete();
        }
    }
    private void delectEducation(String subId){
        progressDialog.show();
        // The response is parsed with the same bean type and checked the same way as a load. Its
        // data is not shown, because success triggers a fresh query.
        RequestManager.getInstance().deleteEducationService(EducationInfoActivity.this, "http://mall-api.example:7001/insight/api/appSelf/A246/" + subId + "/deleteEcord", Constant.USER_ID, Constant.USER_ID, new HttpCallback<EducationInfoResultBean>(EducationInfoResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.DeleteEducation_FAIL_MSG);
            }

            @Override
            public void onResponse(EducationInfoResultBean response, int id) {
                if (null != response && response.data != null) {
                    educationInfoResultBean = response;
                    mHandler.sendEmptyMessage(Constant.DeleteEducation_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.DeleteEducation_FAIL_MSG);
                }
            }
        });

    }
}
