/*
 * Shows a pull-to-refresh list of news entries under a title bar with a fixed title and no back
 * button. onCreateView styles the status bar and title first. init then fills a local list of five
 * entries with fixed text and times and binds it through NewsAdapter, so the entries come from
 * this code rather than from a request.
 */
package com.milemex.mall.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.NewsAdapter;
import com.milemex.mall.bean.NewsEntity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String KEY = "title";

    private PullToRefreshListView mListView;

    private View view;

    private NewsAdapter adapter;
    private List<NewsEntity> dataList;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news, container, false);
        setupTitle(view);
        mListView = (PullToRefreshListView) view.findViewById(R.id.news_listview);
        // BOTH enables pulling from the top and from the bottom of the list.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);
        init();
        return view;
    }

    private void init() {
        // Five entries with the same id and text, differing only in their time string.
        dataList = new ArrayList<>();
        dataList.add(new NewsEntity(1,"最新上架商品最新上架商品最新上架商品最新上架商品","最新上架商品","13:09"));
        dataList.add(new NewsEntity(1,"最新上架商品最新上架商品最新上架商品最新上架商品","最新上架商品","14:09"));
        dataList.add(new NewsEntity(1,"最新上架商品最新上架商品最新上架商品最新上架商品","最新上架商品","16:09"));
        dataList.add(new NewsEntity(1,"最新上架商品最新上架商品最新上架商品最新上架商品","最新上架商品","17:09"));
        dataList.add(new NewsEntity(1,"最新上架商品最新上架商品最新上架商品最新上架商品","最新上架商品","19:09"));
        adapter = new NewsAdapter(getActivity(), dataList);
        mListView.setAdapter(adapter);
        // Refreshing starts here and is ended by onRefreshComplete at the end of init, so the list
        // leaves init in its idle state.
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {

            }
        });
        mListView.onRefreshComplete();
    }

    /**
     * Sets a white status bar on API 21 and up and dark icons on 23 and up, then hides the back
     * button and sets the title text.
     */
    private void setupTitle(View view) {
        /** 设置状态栏的颜色和状态栏上的字体颜色, 仅适用于5.0以上系统 **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
        /** 设置状态栏的文字颜色, 仅适用于Android6.0新特性 **/
        if(Build.VERSION.SDK_INT>=23){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Both views come from the inflated layout, so this must run after inflation, as
        // onCreateView does.
        ImageView backButton = (ImageView) view.findViewById(R.id.ib_title_back);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title_content);
        backButton.setVisibility(View.GONE);
        titleView.setText("消息");
    }

    public static HomeFragment newInstance(String title) {
        HomeFragment contentFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
