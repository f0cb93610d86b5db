/*
 * Shows the user's shopping cart in a pull-to-refresh list and lets the user select items, change
 * quantities, delete an item by long press and settle the selected items into an order. Each
 * item's isLoseEfficacy string holds "true" or "false" as its selected state. The select-all box
 * and the adapter callbacks checkGroup, doIncrease and doDecrease all edit dataList in place and
 * then call statistics to recompute the shown price. Every request goes through RequestManager,
 * and each callback only stores the response in a field and posts a message code to mHandler,
 * which handlerMessage turns into list updates, the order screen or a reload. shoppingInit reloads
 * the whole cart on view creation, on becoming visible, on either pull direction and after a
 * successful delete.
 */
package com.milemex.mall.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.activity.CommitOrderActivity;
import com.milemex.mall.adapter.CartAdapter;
import com.milemex.mall.bean.SettlementResultBean;
import com.milemex.mall.bean.ShoppingInitResultBean;
import com.milemex.mall.bean.UpdateNumResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.view.CommitOrDeleteDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//购物车
public class ShoppingCartFragment extends Fragment implements AdapterView.OnItemClickListener, CartAdapter.CheckInterface, CartAdapter.ModifyCountInterface, HandlerUtils.OnReceiveMessageListener {
    /**
     * Bundle key under which newInstance stores the title argument.
     */
    private static final String KEY = "title";
    private View view;
    private TextView tvPrice;
    private Button btnCartPay;
    private PullToRefreshListView mListView;

    /**
     * Shared with CartAdapter by reference, so it is only ever cleared and refilled, never
     * replaced, after init creates it.
     */
    private List<ShoppingInitResultBean.OneClassifyData> dataList;
    /**
     * Written by the shoppingInit callback just before it posts the success code, and read by
     * handlerMessage when that code arrives.
     */
    private ShoppingInitResultBean resultBean;
    /**
     * Written by the settlement callback and read by handlerMessage to decide between the balance
     * toast and the order screen.
     */
    private SettlementResultBean settlementResultBean;
    private CartAdapter adapter;
    private CheckBox mCheckBox;
    /**
     * Rebuilt from zero by statistics as the sum of price times quantity over the selected rows.
     */
    private double totalPrice = 0.00;//购买的商品总价
    /**
     * Counts selected rows, not units: one row with quantity 3 adds 1.
     */
    private int totalCount = 0;//购买的商品总数量
    /**
     * Built with this fragment as its message listener, so every code a request callback posts
     * ends up in handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**
     * Index of the last long-pressed row; the delete dialog's confirm button reads it to pick the
     * cart entry id.
     */
    private int pos = 0;
    private boolean mSelect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        mCheckBox = (CheckBox) view.findViewById(R.id.cb_cart_goods_info);
        tvPrice = (TextView) view.findViewById(R.id.tv_shop_cart_price);
        btnCartPay = (Button) view.findViewById(R.id.bt_cart_pay);
        // Created before init because init registers the confirm listener on this dialog.
        commitOrDeleteDialog = new CommitOrDeleteDialog(getActivity(),"确认删除？");

        setupTitle(view);
        mListView = (PullToRefreshListView) view.findViewById(R.id.shopping_cart_listview);
        // BOTH lets pull-down and pull-up each fire a refresh, and both are wired to the same full
        // reload.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);
        // init must run first: it creates dataList and the adapter that the click listeners below
        // and handlerMessage rely on.
        init();
        shoppingInit(Constant.USER_ID);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list no flags change, but statistics still runs and shows 0.0.
                if (dataList.size() != 0) {
                    // By the time onClick runs the box already shows its new state, so isChecked
                    // is the state to copy to every row.
                    if (mCheckBox.isChecked()) {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).isLoseEfficacy = "true";
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).isLoseEfficacy = "false";
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                statistics();
            }
        });

        btnCartPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ids of selected rows as a comma-joined string; selected ids 12 and
                // 15 give "12,15,".
                String proIds = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if (Boolean.parseBoolean(dataList.get(i).isLoseEfficacy)) {
                        proIds += (dataList.get(i).proId + ",");
                    }
                }

                // An empty string means no row is selected, so no settlement request is sent.
                if (TextUtils.isEmpty(proIds)) {
                    showToast("请选择商品");
                } else {
                    // Drops the trailing comma: "12,15," becomes "12,15".
                    proIds = proIds.substring(0, proIds.length() - 1);
                    LOG.e("proIds = " + proIds);
                    settlement(proIds, Constant.USER_ID);
                }
            }
        });

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible, so cart changes made on other screens
        // show up.
        if (isVisibleToUser) {
            shoppingInit(Constant.USER_ID);
            LOG.e("---show---");
        } else {
            LOG.e("---hide---");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * 页面被销毁时移除未处理消息，避免内存泄漏
         */
        if (mHandler != null) {
            // A null token removes every pending message, so a callback that lands after the view
            // is gone is never handled.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Wires the list, adapter, refresh listener, adapter callbacks and delete dialog; must run
     * after mListView and commitOrDeleteDialog are assigned.
     */
    private void init() {
        dataList = new ArrayList<>();
        adapter = new CartAdapter(getActivity(), dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                shoppingInit(Constant.USER_ID);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                shoppingInit(Constant.USER_ID);
            }
        });
        mListView.onRefreshComplete();

        adapter.setCheckInterface(this);// 关键步骤1,设置复选框接口
        adapter.setModifyCountInterface(this);// 关键步骤2,设置数量增减接口
        adapter.setOnLongClickInterface(new CartAdapter.OnLongClickInterface() {
            @Override
            public void onLongClick(int position, View view) {//长按弹出删除确认框
                pos = position;
                commitOrDeleteDialog.show();
            }
        });

        commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View btn) {
                // Uses the row saved in pos by the last long press; the list is refreshed only
                // once the delete success message comes back.
                delectCart(dataList.get(pos).id);
                if (commitOrDeleteDialog!=null){
                    commitOrDeleteDialog.dismiss();
                }
            }
        });

    }

    /**
     * Sets a white status bar from API 21, and from API 23 adds the light-status-bar flag so the
     * icons turn dark and stay readable on white.
     */
    private void setupTitle(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ImageView ib = (ImageView) view.findViewById(R.id.ib_title_back);
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        TextView title = (TextView) view.findViewById(R.id.tv_title_content);
        title.setText("购物车");
    }

    /**
     * Puts title into the arguments bundle under KEY on a new HomeFragment and returns that
     * fragment.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    //统计操作
    public void statistics() {
        // Both totals are reset before the loop, so each call is a full recount; selected rows
        // priced "9.5" ×2 and "3" ×1 give 22.0 and a count of 2.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < dataList.size(); i++) {
            ShoppingInitResultBean.OneClassifyData data = dataList.get(i);
            if (Boolean.parseBoolean(data.isLoseEfficacy)) {
                totalCount++;
                // proPrice and proNum are strings and are parsed on every pass; text that is not a
                // number throws NumberFormatException.
                totalPrice += Double.parseDouble(data.proPrice) * Integer.parseInt(data.proNum);
            }
        }
        // Shows the raw double text, so 22.0 appears as "22.0" with no fixed decimal places.
        tvPrice.setText("" + totalPrice);
    }

    //判断是否全选
    private boolean isAllCheck() {
        // Returns true for an empty list, since no row fails the check.
        for (ShoppingInitResultBean.OneClassifyData product : dataList) {
            if (!Boolean.parseBoolean(product.isLoseEfficacy))
                return false;
        }
        return true;
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {//点击
        // Stores the checkbox state as a string, then keeps the select-all box in step with
        // whether every row is now selected.
        dataList.get(position).isLoseEfficacy = String.valueOf(isChecked);
        if (isAllCheck())
            mCheckBox.setChecked(true);
        else
            mCheckBox.setChecked(false);
        adapter.notifyDataSetChanged();
        statistics();
    }

    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked) {//增加数量
        ShoppingInitResultBean.OneClassifyData datas = dataList.get(position);
        // The quantity is kept as a string, so it is parsed, changed and written back as text.
        int currentCount = Integer.parseInt(datas.proNum);
        currentCount++;
        datas.proNum = "" + currentCount;
        ((TextView) showCountView).setText("" + currentCount);
        adapter.notifyDataSetChanged();
        statistics();
        // The third argument is price times the previous quantity: price 9.5 going from 2 to 3
        // sends "19.0".
        updateNum(datas.id, datas.proNum, String.valueOf(Double.parseDouble(datas.proPrice) * (currentCount - 1)), Constant.USER_ID);
    }

    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked) {//数量测减
        ShoppingInitResultBean.OneClassifyData datas = dataList.get(position);
        int currentCount = Integer.parseInt(datas.proNum);
        // The quantity never goes below 1; at 1 nothing changes and no request is sent.
        if (currentCount == 1)
            return;
        currentCount--;
        datas.proNum = "" + currentCount;
        ((TextView) showCountView).setText("" + currentCount);
        adapter.notifyDataSetChanged();
        statistics();
        // Again price times the previous quantity: price 9.5 going from 3 to 2 sends "28.5".
        updateNum(datas.id, datas.proNum, String.valueOf(Double.parseDouble(datas.proPrice) * (currentCount + 1)), Constant.USER_ID);
    }


    //获取购物车信息
    private void shoppingInit(String userId) {
        // Only a response whose data and shopCartInfo are both non-null is stored; anything else
        // posts the failure code, which just ends the refresh spinner.
        RequestManager.getInstance().shoppingInitService(getActivity(),
                "http://mall.example:7001/insight/api/clientshop/shoppingInit?", userId, new HttpCallback<ShoppingInitResultBean>(ShoppingInitResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("orderListService = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.SHOPPING_INIT_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(ShoppingInitResultBean response, int id) {
                        LOG.d("orderListService = " + response);
                        if (response != null && response.data != null && response.data.shopCartInfo != null) {
                            resultBean = response;
                            mHandler.sendEmptyMessage(Constant.SHOPPING_INIT_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.SHOPPING_INIT_FAIL_MSG);
                        }
                    }
                });
    }

    //生成订单
    private void settlement(String productIds, String userId) {
        // productIds is the comma-joined id string built by the pay button; a response with
        // non-null data is kept for handlerMessage.
        RequestManager.getInstance().settlementService(getActivity(),
                "http://mall.example:7001/insight/api/clientshop/settlement?", productIds, userId, new HttpCallback<SettlementResultBean>(SettlementResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("orderListService = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.SETTLEMENT_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(SettlementResultBean response, int id) {
                        LOG.d("orderListService = " + response);
                        if (response != null && response.data != null) {
                            settlementResultBean = response;
                            mHandler.sendEmptyMessage(Constant.SETTLEMENT_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.SETTLEMENT_FAIL_MSG);
                        }

                    }
                });
    }

    //修改商品数量
    private void updateNum(String id, String proNum, String state, String userId) {
        // handlerMessage has no branch for the update codes, so the locally changed quantity and
        // total stay as they are whichever code arrives.
        RequestManager.getInstance().updateNumService(getActivity(),
                "http://mall.example:7001/insight/api/clientshop/updateNum?", id, proNum, state, userId, new HttpCallback<UpdateNumResultBean>(UpdateNumResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("updateNumService = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.UPDATENUM_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(UpdateNumResultBean response, int id) {
                        LOG.d("updateNumService = " + response);
                        if (response != null && response.data != null) {
                            mHandler.sendEmptyMessage(Constant.UPDATENUM_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.UPDATENUM_FAIL_MSG);
                        }
                    }
                });
    }

    //删除购物车商品
    private void delectCart(String id) {
        // A success code here makes handlerMessage reload the whole cart.
        RequestManager.getInstance().deleteAllService(getActivity(),
                "http://mall.example:7001/insight/api/clientshop/deleteAll", Constant.USER_ID, id, new HttpCallback<UpdateNumResultBean>(UpdateNumResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.d("deleteAllService = " + e.getMessage());
                        mHandler.sendEmptyMessage(Constant.DeleteAll_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(UpdateNumResultBean response, int id) {
                        LOG.d("deleteAllService = " + response);
                        if (response != null && response.data != null) {
                            mHandler.sendEmptyMessage(Constant.DeleteAll_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.DeleteAll_FAIL_MSG);
                        }
                    }
                });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Dispatches on the message codes posted by the request callbacks; codes with no branch
        // are ignored.
        if (msg.what == Constant.SHOPPING_INIT_SUCESS_MSG) {
            LOG.d("orderListService = " + resultBean);
            // Clears and refills in place so the adapter keeps its reference to the same list.
            dataList.clear();
            dataList.addAll(resultBean.data.shopCartInfo);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.SHOPPING_INIT_FAIL_MSG) {
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.SETTLEMENT_SUCESS_MSG) {
            try {
                // A positive xzf_Money makes the app show the insufficient-balance toast; zero or
                // less opens CommitOrderActivity with the settlement bean as an extra.
                if ((Float.parseFloat(settlementResultBean.data.xzf_Money)) > 0.0f) {
                    showToast("余额不足");
                } else {
                    Intent intent = new Intent(getActivity(), CommitOrderActivity.class);
                    intent.putExtra("SETTLEMENT_DATA", settlementResultBean);
                    getActivity().startActivity(intent);
                }
            } catch (Exception e) {

            }

        } else if (msg.what == Constant.DeleteAll_SUCESS_MSG) {
            // Reloads after a delete so the removed row disappears.
            shoppingInit(Constant.USER_ID);
        }
    }

    protected void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
