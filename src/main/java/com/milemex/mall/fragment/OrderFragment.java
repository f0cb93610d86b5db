/*
 * Shows the user's orders in a pull-to-refresh list filtered by a tab-selected state, flattening
 * the server's nested order data into typed rows for OrderAdapter. Every load goes through
 * orderList, which hides the list behind the no-record placeholder, shows the progress dialog if
 * one exists and sends the request. The callback posts a success or fail message to mHandler, and
 * handlerMessage either rebuilds dataList through handleList or restores the placeholder.
 * resultBean hands data from the callback to the handler, and stateStr is shared by the tab
 * listener, every reload and the detail-screen intent.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.OrderDetailsActivity;
import com.milemex.mall.adapter.OrderAdapter;
import com.milemex.mall.bean.OrderEntity;
import com.milemex.mall.bean.OrderListResultBean;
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

/**
 * 全部订单
 */

public class OrderFragment extends Fragment implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener, RadioGroup.OnCheckedChangeListener {

    private View view;
    private PullToRefreshListView mListView;

    /**
     * Latest non-empty response, set in the network callback just before the success message;
     * handleList reads it, and a failed load leaves the previous value in place.
     */
    private OrderListResultBean resultBean;
    /**
     * Scratch reference that handleList points at each new row in turn; after a rebuild it holds
     * only the last row built.
     */
    private OrderEntity orderEntity;
    /**
     * The same list instance is handed to the adapter in init, so handlerMessage clears and
     * refills it in place and then notifies that adapter.
     */
    private List<OrderEntity> dataList;
    private OrderAdapter adapter;
    private LinearLayout llNoRecoder;
    private LinearLayout llNoRecoderText;
    /**
     * Null until a placeholder tap starts the spin; both message branches end it.
     */
    private ObjectAnimator objectAnimator;
    private ImageView ivNoRecoder;
    /**
     * Exists only while setUserVisibleHint last reported visible, so every use is null-checked and
     * loads started while hidden show no dialog.
     */
    private Dialog progressDialog;
    private RadioGroup orderTab;
    /**
     * State filter sent with every request; starts as "all" and is replaced by onCheckedChanged.
     */
    private String stateStr="all";//请求参数传值
    /**
     * Delivers the success and fail messages to handlerMessage, which this fragment implements as
     * the receive listener.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order, container, false);
        orderTab = (RadioGroup) view.findViewById(R.id.radioGroup_order_tab);
        orderTab.setOnCheckedChangeListener(this);
        setupTitle(view);
        mListView = (PullToRefreshListView) view.findViewById(R.id.order_listview);
        // BOTH lets pull-down and pull-up each fire the refresh listener, and both reload the same
        // full list rather than a next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);
        llNoRecoder = (LinearLayout) view.findViewById(R.id.ll_layout_no_recoder);
        ivNoRecoder = (ImageView) view.findViewById(R.id.iv_no_recoder);
        llNoRecoderText = (LinearLayout) view.findViewById(R.id.ll_no_recoder_text);
        //数据请求
        orderList(Constant.USER_ID,stateStr);
        init();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new dialog is built each time the fragment becomes visible, and its reference is
            // dropped when it is hidden.
            progressDialog = ProgressDialogFactory.createProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
            LOG.e("---show---");
        } else {
            progressDialog = null;
            LOG.e("---hide---");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Passing null removes every pending success and fail message, so handlerMessage does
            // not touch views after they are torn down.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //初始化数据
    private void init() {
        //  遮盖ListView,显示无纪录提示
        mListView.setVisibility(View.GONE);
        llNoRecoder.setVisibility(View.VISIBLE);
        dataList = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), dataList);
        // The adapter is bound to dataList here, and later rebuilds only change the list's
        // contents.
        mListView.setAdapter(adapter);

        //请求数据
        mListView.setRefreshing();
        // Both directions call orderList with the current stateStr, so each pull replaces the
        // whole list.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                orderList(Constant.USER_ID,stateStr);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                orderList(Constant.USER_ID,stateStr);

            }
        });
        //结束刷新状态
        mListView.onRefreshComplete();
        //  图片上的刷新提示监听器
        ivNoRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps in the ring icon and spins it; with a repeat count of 100 and a duration
                // of 1000 ms it can turn for about 101 seconds unless a handler message ends it
                // first.
                ivNoRecoder.setImageResource(R.drawable.ring_icon);
                objectAnimator = ObjectAnimator.ofFloat(ivNoRecoder, "rotation", 0.0f, 360.0f);
                objectAnimator.setRepeatCount(100);
                objectAnimator.setDuration(1000);
                objectAnimator.start();
                //请求数据

                orderList(Constant.USER_ID,stateStr);
            }
        });
        //  文字上的刷新提示监听器
        llNoRecoderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same retry as tapping the image, so the image and the text under it behave
                // identically.
                ivNoRecoder.setImageResource(R.drawable.ring_icon);
                objectAnimator = ObjectAnimator.ofFloat(ivNoRecoder, "rotation", 0.0f, 360.0f);
                objectAnimator.setRepeatCount(100);
                objectAnimator.setDuration(1000);
                objectAnimator.start();
                //请求数据

                orderList(Constant.USER_ID,stateStr);
            }
        });
    }

    // 设置中间名字
    private void setupTitle(final View view) {
        // Turns the status bar white on API 21 and up; on API 23 and up the light flag darkens the
        // status icons so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//修改状态栏颜色
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//状态栏图标改为深色
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ImageView backButton = (ImageView) view.findViewById(R.id.ib_title_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        TextView title = (TextView) view.findViewById(R.id.tv_title_content);
        title.setText("所有订单");
    }

    private static final String KEY = "title";

    /**
     * Puts the title into the arguments Bundle under KEY on a new HomeFragment and returns it.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 请求订单列表
     *
     * @param userId
     * @param state
     */
    private void orderList(String userId, String state) {
        //遮住ListView,显示默认提示
        mListView.setVisibility(View.GONE);
        // The placeholder covers the list for the whole request, and only the success branch of
        // handlerMessage uncovers it.
        llNoRecoder.setVisibility(View.VISIBLE);
        if (progressDialog!=null){
            progressDialog.show();
        }
        RequestManager.getInstance().orderListService(getActivity(), "http://mall.example:7001/insight/api/clientshop/orderList?", userId, state, new HttpCallback<OrderListResultBean>(OrderListResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("orderListService = " + e.getMessage());
                // Errors are only logged and forwarded as a message, so all view changes stay in
                // handlerMessage.
                mHandler.sendEmptyMessage(Constant.ORDERLIST_FAIL_MSG);
            }

            @Override
            public void onResponse(OrderListResultBean response, int id) {
                LOG.d("orderListService = " + response);
                // A null response, missing data, or a null or empty list1 all take the same path
                // as a network error, so a state with no orders shows the no-record image.
                if (response == null || response.data == null || response.data.list1 == null || response.data.list1.size()<=0) {
                    mHandler.sendEmptyMessage(Constant.ORDERLIST_FAIL_MSG);
                } else {
                    resultBean = response;
                    mHandler.sendEmptyMessage(Constant.ORDERLIST_SUCESS_MSG);
                }
            }
        });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is shifted down by one to index dataList, so position 1 reads
        // dataList.get(0); this assumes exactly one row ahead of the data rows.
        LOG.e("ORDER_NEW_ID_DATA = " + dataList.get(position - 1).orderNewId);
        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
        intent.putExtra("SUB_ORDER_NO_DATA", dataList.get(position - 1).subOrderNo);//订单号
        intent.putExtra("ORDER_NO_DATA", dataList.get(position - 1).orderNo);
        intent.putExtra("ORDER_NEW_ID_DATA", dataList.get(position - 1).orderNewId);//订单号外包号
        intent.putExtra("SUB_ORDER_STATE_DATA", dataList.get(position - 1).subOrderState);//子订单状态
        intent.putExtra("PAR_ORDER_STATE_DATA", dataList.get(position - 1).parOrderState);//单个订单状态
        // Sends the current tab filter, not anything stored on the clicked row.
        intent.putExtra("ORDER_STATE_DATA",stateStr);//订单整体状态
        // handleList sets state only on type-3 product rows, so type-1 and type-2 rows pass
        // whatever OrderEntity holds by default.
        intent.putExtra("ORDER_CONTROL_DATA", dataList.get(position - 1).state);
        LOG.e("no ===" + dataList.get(position-1).subOrderNo);
        startActivity(intent);

    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.ORDERLIST_SUCESS_MSG) {
            // Any exception during the rebuild is printed and the branch carries on, so rows added
            // before it still show and the placeholder is hidden anyway.
            try {
                // Clearing first makes each successful load replace the rows instead of appending
                // to them.
                dataList.clear();
                //请求数据集合处理函数
                handleList();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mListView.onRefreshComplete();
            if (progressDialog!=null){
                progressDialog.dismiss();
            }
            mListView.setVisibility(View.VISIBLE);
            llNoRecoder.setVisibility(View.GONE);
            if (objectAnimator != null) {
                objectAnimator.end();
            }
        } else if (msg.what == Constant.ORDERLIST_FAIL_MSG) {//连接接口错误处理
            mListView.onRefreshComplete();
            if (progressDialog!=null){
                progressDialog.dismiss();
            }
            mListView.setVisibility(View.GONE);
            llNoRecoder.setVisibility(View.VISIBLE);
            // Puts back the no-record image in place of the ring icon that a retry tap set.
            ivNoRecoder.setImageResource(R.drawable.no_recoder);
            if (objectAnimator != null) {
                objectAnimator.end();
            }
        }
    }

    /**
     * 请求数据集合处理函数
     */
    private void handleList() {

        // Flattens each order into rows: one type-1 header, then type-2 rows per sub-order only
        // when there are several, then one type-3 row per product. An order with two sub-orders of
        // one product each gives 1 + (1 + 1) + (1 + 1) = 5 rows, while one sub-order with three
        // products gives 1 + 3 = 4 rows.
        for (int i = 0; i < resultBean.data.list1.size(); i++) {//第一层一级分类
            orderEntity = new OrderEntity();
            orderEntity.setType(1);
            orderEntity.setOrderNo(resultBean.data.list1.get(i).orderNo);
            orderEntity.setOrderNewId(resultBean.data.list1.get(i).orderNewId);

            orderEntity.setParOrderState(resultBean.data.list1.get(i).orderState);
            // Copies the first sub-order's number and state onto the header row; only that element
            // is null-checked, so subList must be non-null and hold at least one entry.
            if(resultBean.data.list1.get(i).subList.get(0)!=null){
                orderEntity.setSubOrderNo(resultBean.data.list1.get(i).subList.get(0).subOrderNo);
                orderEntity.setSubOrderState(resultBean.data.list1.get(i).subList.get(0).orderState);
            }
            dataList.add(orderEntity);

            for (int m = 0; m < resultBean.data.list1.get(i).subList.size(); m++) {//第二层二级分类
                // The size test is the same for every m, so an order with a single sub-order gets
                // no type-2 rows at all.
                if (resultBean.data.list1.get(i).subList.size() > 1) {
                    orderEntity = new OrderEntity();
                    orderEntity.setType(2);
                    orderEntity.setOrderNo(resultBean.data.list1.get(i).orderNo);
                    orderEntity.setOrderNewId(resultBean.data.list1.get(i).orderNewId);
                    orderEntity.setParOrderState(resultBean.data.list1.get(i).orderState);
                    orderEntity.setSubOrderNo(resultBean.data.list1.get(i).subList.get(m).subOrderNo);
                    orderEntity.setSubOrderState(resultBean.data.list1.get(i).subList.get(m).orderState);
                    dataList.add(orderEntity);
                }

                // Product rows repeat the order and sub-order identifiers so that a click on any
                // row can open the details screen.
                for (int k = 0; k < resultBean.data.list1.get(i).subList.get(m).subOrderProList.size(); k++) {//第三层具体物品
                    orderEntity = new OrderEntity();
                    orderEntity.setType(3);
                    orderEntity.setOrderNo(resultBean.data.list1.get(i).orderNo);
                    orderEntity.setOrderNewId(resultBean.data.list1.get(i).orderNewId);
                    orderEntity.setParOrderState(resultBean.data.list1.get(i).orderState);
                    orderEntity.setSubOrderState(resultBean.data.list1.get(i).subList.get(m).orderState);
                    orderEntity.setSubOrderNo(resultBean.data.list1.get(i).subList.get(m).subOrderNo);
                    orderEntity.setNumber(resultBean.data.list1.get(i).subList.get(m).subOrderProList.get(k).proNum);
                    orderEntity.setPrice(resultBean.data.list1.get(i).subList.get(m).subOrderProList.get(k).proPriceEx);
                    orderEntity.setProImg(resultBean.data.list1.get(i).subList.get(m).subOrderProList.get(k).proImg);
                    orderEntity.setTitle(resultBean.data.list1.get(i).subList.get(m).subOrderProList.get(k).proName);
                    orderEntity.setState(resultBean.data.list1.get(i).subList.get(m).orderState);
                    dataList.add(orderEntity);
                }


            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //  订单状态tab切换
        switch (checkedId) {
            // Each known tab stores its filter and reloads at once; any other id leaves stateStr
            // unchanged and loads nothing.
            case R.id.radio_order_all://所有订单
                stateStr="all";
                orderList(Constant.USER_ID,stateStr);
                break;
            case R.id.radio_order_finsh:
                stateStr="dp";
                orderList(Constant.USER_ID,stateStr);
                break;
            case R.id.radio_order_wait_pay://待付款
                stateStr="df";
                orderList(Constant.USER_ID,stateStr);
                break;
            case R.id.radio_order_wait_receive://待收货
                stateStr="ds";
                orderList(Constant.USER_ID,stateStr);
                break;
            default:
                break;
        }
    }

}
