/*
 * Shows a product list in a pull-to-refresh grid, with a placeholder panel standing in whenever no
 * list is displayed. Loading and searching both send HTTP requests whose callbacks only record the
 * reply and post a success or failure code to mHandler. handlerMessage then changes the views,
 * dismisses the progress dialog and stops the spinner. Each request takes the next number from
 * mQueryNo, and a callback whose number is no longer current is dropped, so with rapid typing in
 * the search view only the newest request's result is shown. Pull gestures, placeholder taps and
 * clearing the search text all rerun the full list load.
 */
package com.milemex.mall.fragment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.GoodsDetailsActivity;
import com.milemex.mall.adapter.HomeAdapter;
import com.milemex.mall.bean.IndexDataResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshGridView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends Fragment implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener, SearchView.OnQueryTextListener {

    private static final String KEY = "title";

    private View view;
    private PullToRefreshGridView mPullRefreshGridView;
    private GridView mGridView;
    private LinearLayout llNoRecoder;
    private HomeAdapter adapter;
    private List<IndexDataResultBean.ProductList> dataList;
    /**
     * Receives the codes posted by both request callbacks. This fragment is given to it as the
     * listener whose handlerMessage acts on them.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private Dialog progressDialog;
    /**
     * Last reply that carried a non-empty product list; handlerMessage copies from it and
     * onItemClick indexes into it.
     */
    private IndexDataResultBean resultBean;
    private ImageView ivNoRecoder;
    private ObjectAnimator objectAnimator;
    private LinearLayout llNoRecoderText;
    private TextView tvContent;
    /** 最后一次发出的查询的序号, 较早查询的迟到结果不再显示 */
    private int mQueryNo;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        mPullRefreshGridView = (PullToRefreshGridView) view.findViewById(R.id.home_gridview);
        // The adapter and click listener go on the inner GridView, not on the pull-to-refresh
        // wrapper.
        mGridView = mPullRefreshGridView.getRefreshableView();
        mGridView.setOnItemClickListener(this);
        llNoRecoder = (LinearLayout) view.findViewById(R.id.ll_layout_no_recoder);
        ivNoRecoder = (ImageView) view.findViewById(R.id.iv_no_recoder);
        llNoRecoderText = (LinearLayout) view.findViewById(R.id.ll_no_recoder_text);
        progressDialog = ProgressDialogFactory.createProgressDialog(getActivity());
        // Touching outside cannot close the dialog; only handlerMessage dismisses it, on either
        // outcome.
        progressDialog.setCanceledOnTouchOutside(false);

        /** 设置状态栏的颜色和状态栏上的字体颜色, 仅适用于5.0以上系统 **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
        /** 设置状态栏的文字颜色, 仅适用于Android6.0新特性 **/
        if(Build.VERSION.SDK_INT>=23){
            // Dark status bar icons stay readable on the white bar set above.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Must follow the view lookups and dialog creation above, which indexData uses at once.
        // Its result arrives through mHandler after onCreateView returns, and by then init has
        // created dataList and adapter.
        indexData(Constant.USER_ID, "all");
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mHandler) {
            // Drops posted results not yet handled, so handlerMessage does not run against a
            // destroyed view.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init(View view) {
        ImageView backButton = (ImageView) view.findViewById(R.id.ib_title_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mPullRefreshGridView.setVisibility(View.GONE);
        llNoRecoder.setVisibility(View.VISIBLE);
        // dataList is the adapter's backing list. handlerMessage refills this same object in
        // place, so it must not be swapped for a new list.
        dataList = new ArrayList<>();
        adapter = new HomeAdapter(getActivity(), dataList);
        mGridView.setAdapter(adapter);
        // Both directions reload the whole list from the start, so a pull-up replaces the grid
        // contents rather than appending a page.
        mPullRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                indexData(Constant.USER_ID, "all");
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                indexData(Constant.USER_ID, "all");
            }
        });
        mPullRefreshGridView.onRefreshComplete();

        ivNoRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivNoRecoder.setImageResource(R.drawable.ring_icon);
                // A tap swaps in the ring icon and spins it. 100 repeats of 1000 ms give at most
                // 101 seconds of spinning unless handlerMessage ends it first.
                objectAnimator = ObjectAnimator.ofFloat(ivNoRecoder,"rotation",0f,360f);
                objectAnimator.setRepeatCount(100);
                objectAnimator.setDuration(1000);
                objectAnimator.start();
                indexData(Constant.USER_ID, "all");
            }
        });
        // The text beside the icon triggers the same retry as the icon itself.
        llNoRecoderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivNoRecoder.setImageResource(R.drawable.ring_icon);
                objectAnimator = ObjectAnimator.ofFloat(ivNoRecoder,"rotation",0f,360f);
                objectAnimator.setRepeatCount(100);
                objectAnimator.setDuration(1000);
                objectAnimator.start();
                indexData(Constant.USER_ID, "all");
            }
        });
        mSearchView = (SearchView) view.findViewById(R.id.searchView);
        mSearchView.setOnQueryTextListener(this);
        // No submit button is shown; searching runs from onQueryTextChange on every edit.
        mSearchView.setSubmitButtonEnabled(false);
        if (mSearchView == null) {
            return;
        }
        // Looks up the platform's own query text view by resource name so its text can be set to
        // 14sp black, with the hint in the divider color.
        int textViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchText = (TextView) mSearchView.findViewById(textViewId);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchText.setTextColor(getResources().getColor(R.color.black));
        searchText.setHintTextColor(getResources().getColor(R.color.listview_divider));
    }

    /**
     * Stores title in the arguments under KEY; the arguments are kept when the system recreates
     * the fragment through the empty constructor.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment contentFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        intent.putExtra("GOODS_ID", resultBean.data.productList.get(position).id);
        intent.putExtra("GOODS_PRICE", resultBean.data.productList.get(position).proPriceEx);
        startActivity(intent);
    }

    /**首页信息*/
    private void indexData(String client,String cate) {
        // Every request, refreshes included, hides the grid and shows the placeholder and progress
        // dialog until handlerMessage reports the outcome.
        mPullRefreshGridView.setVisibility(View.GONE);
        llNoRecoder.setVisibility(View.VISIBLE);
        progressDialog.show();
        // Example: the first load takes 1, and typing a letter takes 2. If reply 1 comes back
        // after that, 1 != mQueryNo, so it is ignored and only reply 2 reaches the handler.
        final int queryNo = ++mQueryNo;
        RequestManager.getInstance().indexDataService(getActivity(), "http://shop.example:7001/insight/api/clientshop/indexData?", client, cate, new HttpCallback<IndexDataResultBean>(IndexDataResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("indexDataService = " + e.getMessage());
                // The error is logged before this check, so stale failures still appear in the
                // log.
                if (queryNo != mQueryNo) {
                    return;
                }
                mHandler.sendEmptyMessage(Constant.INDEXDATA_FAIL_MSG);
            }

            @Override
            public void onResponse(IndexDataResultBean bean, int id) {
                LOG.d("indexDataService = " + bean);
                if (queryNo != mQueryNo) {
                    return;
                }
                // A missing or empty product list is shown the same way as a network error.
                if (bean == null || bean.data == null || bean.data.productList == null ||
                        bean.data.productList.size() <= 0) {
                    mHandler.sendEmptyMessage(Constant.INDEXDATA_FAIL_MSG);
                } else {
                    // resultBean is set before posting, so handlerMessage reads this reply.
                    resultBean = bean;
                    mHandler.sendEmptyMessage(Constant.INDEXDATA_SUCESS_MSG);
                }
            }
        });
    }

    /**首页搜索信息*/
    private void indexSearchData(String key) {
        mPullRefreshGridView.setVisibility(View.GONE);
        llNoRecoder.setVisibility(View.VISIBLE);
        progressDialog.show();
        // Shares the counter with indexData, so a search and a full reload supersede each other in
        // whichever order they were issued.
        final int queryNo = ++mQueryNo;
        // Same flow as indexData, but sends the user id, the search key and the fixed arguments
        // "7" and "1" through indexDataSearchService.
        RequestManager.getInstance().indexDataSearchService(getActivity(), "http://shop.example:7001/insight/api/clientshop/indexData?", Constant.USER_ID, key, "7", "1", new HttpCallback<IndexDataResultBean>(IndexDataResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("indexDataService = " + e.getMessage());
                if (queryNo != mQueryNo) {
                    return;
                }

                mHandler.sendEmptyMessage(Constant.INDEXDATA_FAIL_MSG);
            }

            @Override
            public void onResponse(IndexDataResultBean bean, int id) {
                LOG.d("indexDataService = " + bean);
                if (queryNo != mQueryNo) {
                    return;
                }
                if (bean == null || bean.data == null || bean.data.productList == null ||
                        bean.data.productList.size() <= 0) {
                    mHandler.sendEmptyMessage(Constant.INDEXDATA_FAIL_MSG);
                } else {
                    resultBean = bean;
                    mHandler.sendEmptyMessage(Constant.INDEXDATA_SUCESS_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.INDEXDATA_SUCESS_MSG) {
            progressDialog.dismiss();
            // Clears and refills the adapter's list in place before notifying, so the grid redraws
            // with exactly the new products.
            dataList.clear();
            dataList.addAll(resultBean.data.productList);
            adapter.notifyDataSetChanged();

            mPullRefreshGridView.onRefreshComplete();
            mPullRefreshGridView.setVisibility(View.VISIBLE);
            llNoRecoder.setVisibility(View.GONE);
            if (objectAnimator != null) {
                // Stops the retry spinner if a placeholder tap started one.
                objectAnimator.end();
            }
        } else if (msg.what == Constant.INDEXDATA_FAIL_MSG) {
            progressDialog.dismiss();
            mPullRefreshGridView.onRefreshComplete();
            mPullRefreshGridView.setVisibility(View.GONE);
            llNoRecoder.setVisibility(View.VISIBLE);
            // Puts back the no-record image in place of the ring icon that the retry tap showed.
            ivNoRecoder.setImageResource(R.drawable.no_recoder);
            if (objectAnimator != null) {
                objectAnimator.end();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        LOG.e("onQueryTextSubmit = " + query);
        // Returning false leaves the submit to the SearchView's default handling; searching
        // already happens as the text changes.
        return false;
    }

    private SearchView mSearchView;
    @Override
    public boolean onQueryTextChange(String newText) {
        LOG.e("onQueryTextChange = " + newText);
        // Each edit sends a new request that supersedes the previous one. Clearing the text
        // reloads the full list with the "all" category.
        if (TextUtils.isEmpty(newText)) {
            indexData(Constant.USER_ID, "all");
        } else {
            indexSearchData(newText);
        }
        return false;
    }
}
