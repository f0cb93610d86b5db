/*
 * Shows a pull-to-refresh list of family members built from three fixed in-memory LookFMEntity
 * rows. initViews must run before init, because init attaches the adapter to mListView. Both
 * refresh callbacks are empty, so pulling loads nothing new.
 */
package com.milemex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.LookFMAdapter;
import com.milemex.mall.bean.LookFMEntity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LookFamilyMemberActivity extends BaseActivity{
    private PullToRefreshListView mListView;
    private List<LookFMEntity> dataList;
    private LookFMAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_family_member);
        initViews();
        init();
    }
    private void init(){
        dataList = new ArrayList<>();
        dataList.add(new LookFMEntity("张三","12388889999"));
        dataList.add(new LookFMEntity("张三","12388889999"));
        dataList.add(new LookFMEntity("张三","12388889999"));
        adapter = new LookFMAdapter(mContext,dataList);
        mListView.setAdapter(adapter);
        // The refresh indicator starts here and is ended by onRefreshComplete at the end of this
        // same method, so it never waits on real loading.
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mListView.onRefreshComplete();

    }
    private void initViews(){
        mListView = (PullToRefreshListView) findViewById(R.id.look_fm_listview);

    }
}
