/*
 * Shows a paged list of system notices that the user can refresh by pulling down or extend by
 * pulling up. querySysNotices sends the page request, and its callback only stores the response
 * and posts a success or failure message. handlerMessage then receives that message through
 * HandlerUtils.HandlerHolder, dismisses the progress dialog, appends the page to the shared list
 * and ends the refresh animation. mPage counts the pages already loaded and is both the next page
 * index sent and the input to the "no more data" check. Tapping a row opens a local HTML page with
 * a key derived from the row position.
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
import com.milemex.mall.adapter.ActivityNewsAdapter;
import com.milemex.mall.bean.QuerySysNoticesResultBean;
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

/**
 * 新闻页面
 */
public class NewsActivity extends BaseActivity implements AdapterView.OnItemClickListener,HandlerUtils.OnReceiveMessageListener {


    private PullToRefreshListView mListView;
    private Dialog progressDialog;
    private ActivityNewsAdapter adapter;
    /**
     * Backing list handed to the adapter by reference, so clearing or appending to it and then
     * calling notifyDataSetChanged is how the list view changes.
     */
    private List<QuerySysNoticesResultBean.List> dataList;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Most recent successful response; written in the network callback and read in handlerMessage
     * and the pull-up check.
     */
    private QuerySysNoticesResultBean querySysNoticesResultBean;
    /**
     * Number of pages loaded so far, which is also the page index sent with the next request; 0
     * means nothing is loaded yet.
     */
    private int mPage = 0;
    /**
     * Page size, kept as a string because the request takes it that way; it is parsed to an int
     * for the end-of-data check.
     */
    private final String mPageNum = "10";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);

        setupTitle();
        mListView = (PullToRefreshListView) findViewById(R.id.news_listview);
        // BOTH enables the pull-down and pull-up gestures that the OnRefreshListener2 below
        // handles.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);
        init();
        querySysNotices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending success or failure messages so handlerMessage does not touch views or the
        // dialog after the activity is gone.
        if (mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
    }

    private void init(){
        dataList = new ArrayList<>();
        adapter = new ActivityNewsAdapter(this,dataList);
        mListView.setAdapter(adapter);

        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts over: page index 0 and an empty list before the first page is
                // requested again.
                mPage = 0;
                dataList.clear();
                querySysNotices();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No response has arrived yet, so there is no total to compare against; the
                // spinner is just stopped after one second.
                if (querySysNoticesResultBean==null){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    },1000);
                    return;
                }
                try {
                    // Example: total "25", size 10, after three loads mPage is 3, and 30 >= 25
                    // means no further request is sent.
                    if (mPage*Integer.parseInt(mPageNum)>=Integer.parseInt(querySysNoticesResultBean.data.total)){
                        showToast("没更多数据了");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mListView.onRefreshComplete();
                            }
                        },1000);
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                querySysNotices();
            }
        });

        mListView.onRefreshComplete();
    }

    private void setupTitle() {
        ImageView leftIcon = (ImageView) findViewById(R.id.ib_title_back);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView titleContent = (TextView) findViewById(R.id.tv_title_content);
        titleContent.setText("新闻");
        ImageView rightIcon = (ImageView) findViewById(R.id.tv_title_msg);
        rightIcon.setVisibility(View.GONE);
    }

    private void querySysNotices(){
        progressDialog.show();
        // Sends the user id, the current page index and the page size; mPage only advances later,
        // in handlerMessage.
        RequestManager.getInstance().querySysNoticesService(this, "http://api-host.example:7001/insight/api/appSelf/querySysNotices", Constant.USER_ID, mPage+"", mPageNum, new HttpCallback<QuerySysNoticesResultBean>(QuerySysNoticesResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QuerySysNotices_FAIL_MSG);
            }

            @Override
            public void onResponse(QuerySysNoticesResultBean response, int id) {
                if (response!=null&&response.data!=null&&response.data.list!=null){
                    querySysNoticesResultBean = response;
                    mHandler.sendEmptyMessage(Constant.QuerySysNotices_SUCESS_MSG);
                }else {
                    mHandler.sendEmptyMessage(Constant.QuerySysNotices_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what==Constant.QuerySysNotices_SUCESS_MSG){
            progressDialog.dismiss();
            mPage++;
            // After a successful load of page 0, mPage becomes 1 and the list is cleared so
            // first-page results replace old rows.
            if (mPage == 1) dataList.clear();
            dataList.addAll(querySysNoticesResultBean.data.list);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        }else if (msg.what==Constant.QuerySysNotices_FAIL_MSG){
            progressDialog.dismiss();
            mListView.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, NewSHtmlActivity.class);
        intent.putExtra("ADDR_HTML_Data", "file:///android_asset/news.html");
        // The key is the position minus one, so a tap at position 1 sends "KEY_0".
        intent.putExtra("HTML_REMARK_Data", "KEY_"+(position-1));
        startActivity(intent);
    }
}
