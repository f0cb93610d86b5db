/*
 * Shows one order's details and lets the user cancel it or pay for it. Intent extras give the
 * order numbers and states; onCreate derives the status flag flg, and init uses it to pick which
 * buttons show and which order number the detail request sends. Each request shows the shared
 * progress dialog, and its callback stores the parsed bean in a field and posts a result code to
 * mHandler. handlerMessage then fills the views, closes the screen after a cancel, or runs payment
 * in two steps: payToSettlement, then buynew with the settled items, then PayResultActivity with
 * "sucess" or "fails".
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.OrderDetailAdapter;
import com.milemex.mall.bean.BuynewResultBean;
import com.milemex.mall.bean.MyOrderDetailResultBean;
import com.milemex.mall.bean.SettleListEntity;
import com.milemex.mall.bean.SettlementResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderDetailsActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

	private Dialog progressDialog;
	
	/**
	 * Built with this activity as its listener; every network callback below reports only through
	 * result codes sent here, so the views are changed in handlerMessage and not in the callbacks.
	 */
	Handler mHandler = new HandlerUtils.HandlerHolder(this);
	
	private TextView tvOrderNo,tvOrderState,tvOrderName,tvOrderAdress,tvOrderTotalPrice,tvOrderHeXinPrice,tvOrderZiXuanPrice,tvOrderOnlinePay;
	private Button btnCancle,btnStateOneCancle,btnStateOnePay;
	private LinearLayout llStateOne;
	
	private MyOrderDetailResultBean myOrderDetailResultBean;
	private SettlementResultBean settlementResultBean;
	
	private ScrollListView mListView;
	private List<MyOrderDetailResultBean.OrderProList> dataList;
	private OrderDetailAdapter adapter;
	
	/**
	 * Order-number and state fields start with defaults, but onCreate overwrites all of them with
	 * intent extras, which are null when the caller did not put them.
	 */
	private String subOrderNoIntentData = "";
	private String stateIntentData = "all";
	
	private String stateControlData = "";
	
	private String orderNoData = "";
	
	/**
	 * Id sent both to payToSettlement and, as the order id, to buynew.
	 */
	private String orderNewIdData = "";
	
	private String subOrderStateData = "";
	
	private String parOrderStateData = "";
	
	private BuynewResultBean buynewResultBean;
	
	/**
	 * Status flag sent with the detail and cancel requests; "1" selects the unpaid layout and the
	 * parent order number, and "2" shows the single cancel button.
	 */
	private String flg;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_details);
		progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
		progressDialog.setCanceledOnTouchOutside(false);
		subOrderNoIntentData = getIntent().getStringExtra("SUB_ORDER_NO_DATA");
		orderNoData = getIntent().getStringExtra("ORDER_NO_DATA");
		orderNewIdData = getIntent().getStringExtra("ORDER_NEW_ID_DATA");
		stateIntentData = getIntent().getStringExtra("ORDER_STATE_DATA");
		stateControlData = getIntent().getStringExtra("ORDER_CONTROL_DATA");
		subOrderStateData = getIntent().getStringExtra("SUB_ORDER_STATE_DATA");
		parOrderStateData = getIntent().getStringExtra("PAR_ORDER_STATE_DATA");
		setupTitle();
		mListView = (ScrollListView) findViewById(R.id.order_detail_listview);
		mListView.setFocusable(false);
		// For the pending-payment list ("df") the parent order's state decides the flag, otherwise
		// the sub-order's state does; e.g. state "df" with parent state "1" gives flg "1". init
		// reads flg, so it must be set before init runs.
		if(stateIntentData.equals("df")){//待付款
			flg = parOrderStateData;
		}else{
			flg = subOrderStateData;
		}
		init();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending result messages so handlerMessage does not update views or start
		// activities after the screen is gone.
		if(mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
		}
	}
	
	
	private void init() {
		tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
		tvOrderState = (TextView) findViewById(R.id.tv_order_state);
		tvOrderName = (TextView) findViewById(R.id.tv_order_name);
		tvOrderAdress = (TextView) findViewById(R.id.tv_order_addr);
		tvOrderTotalPrice  = (TextView) findViewById(R.id.tv_order_total_money);
		tvOrderHeXinPrice = (TextView) findViewById(R.id.tv_order_hexin_money);
		tvOrderZiXuanPrice = (TextView) findViewById(R.id.tv_order_zixuan_money);
		tvOrderOnlinePay = (TextView) findViewById(R.id.tv_order_online_pay);
		
	 	btnCancle = (Button) findViewById(R.id.btn_order_cancle);
	 	
	 	llStateOne = (LinearLayout) findViewById(R.id.ll_order_state_one);
	 	btnStateOneCancle = (Button) findViewById(R.id.btn_state_one_cancle);
	 	btnStateOnePay = (Button) findViewById(R.id.btn_state_one_pay);
	 	
	 	// Flag "1" shows the cancel-and-pay row and loads by parent order number; "2" shows only
	 	// the single cancel button; any other value, including null or empty, hides both and loads
	 	// by sub-order number.
	 	if(!TextUtils.isEmpty(flg) && flg.equals("1")){//1:未付款
	 		btnCancle.setVisibility(View.GONE);
	 		llStateOne.setVisibility(View.VISIBLE);
	 		myOrderDetail(orderNoData);
	 	}else if(!TextUtils.isEmpty(flg) && flg.equals("2")){
	 		btnCancle.setVisibility(View.VISIBLE);
	 		llStateOne.setVisibility(View.GONE);
	 		myOrderDetail(subOrderNoIntentData);
	 	}else{
	 		btnCancle.setVisibility(View.GONE);
	 		llStateOne.setVisibility(View.GONE);
	 		myOrderDetail(subOrderNoIntentData);
	 	}
		
		btnCancle.setOnClickListener(new View.OnClickListener() {//订单取消
			
			@Override
			public void onClick(View v) {
				// An unpaid order is cancelled by its parent order number, any other order by its
				// sub-order number.
				if(!TextUtils.isEmpty(flg) && flg.equals("1")){//1:未付款
					cancelOrder(orderNoData);
				}else{
					cancelOrder(subOrderNoIntentData);
				}
			}
		});
		
	 	btnStateOneCancle.setOnClickListener(new View.OnClickListener() {//未付款订单取消

			@Override
			public void onClick(View v) {
				cancelOrder(orderNoData);
			}
		});

	 	btnStateOnePay.setOnClickListener(new View.OnClickListener() {//订单未付款去支付
			
			@Override
			public void onClick(View v) {
				LOG.e("orderNewIdData = "+orderNewIdData);
				payToSettlement(orderNewIdData);
			}
		});
		// The list and adapter are created after the detail request starts; handlerMessage fills
		// this same list instance when the success message arrives, so it must not be replaced
		// elsewhere.
		dataList = new ArrayList<MyOrderDetailResultBean.OrderProList>();
		adapter = new OrderDetailAdapter(this, dataList, stateIntentData);
		mListView.setAdapter(adapter);
	}

	
	private void setupTitle() {
		ImageView ivBack = (ImageView) findViewById(R.id.ib_title_back);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
		ImageView ivMsg = (ImageView) findViewById(R.id.tv_title_msg);

		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tvTitle.setText("订单详情");
		ivMsg.setVisibility(View.GONE);
	}



	
	/**
	 * 我的-订单详情查看
	 * @param orderId 子订单号（未付款状态下生成父订单号）
	 */
	private void myOrderDetail(String orderId) {
		progressDialog.show();
		// Sends the user id, the given order number and flg; a response is accepted only when it
		// and its data are non-null, and it is kept in myOrderDetailResultBean for handlerView.
		RequestManager.getInstance().myOrderDetailService(this,
				"http://shop.example:7001/insight/api/clientshop/myOrderDetail",
				Constant.USER_ID, orderId, flg, new HttpCallback<MyOrderDetailResultBean>(MyOrderDetailResultBean.class) {
					@Override
					public void onError(Call call, Exception e, int i) {
						mHandler.sendEmptyMessage(Constant.MyOrderDetail_FAIL_MSG);
					}

					@Override
					public void onResponse(MyOrderDetailResultBean response, int i) {
						if (response != null && response.data!= null &&response.data != null) {
							myOrderDetailResultBean = response;
							mHandler.sendEmptyMessage(Constant.MyOrderDetail_SUCESS_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.MyOrderDetail_FAIL_MSG);
						}
					}
				});

	}
	
	/**
	 * 订单去支付
	 * @param orderNewId 待支付订单id
	 */
	private void payToSettlement(String orderNewId) {
		progressDialog.show();
		// First payment step: on success the settlement result is kept, and handlerMessage uses
		// its address id and item list to call buynew.
		RequestManager.getInstance().payToSettlementService(this,
				"http://shop.example:7001/insight/api/clientshop/payToSettlement",
				Constant.USER_ID, orderNewId, new HttpCallback<SettlementResultBean>(SettlementResultBean.class) {
					@Override
					public void onError(Call call, Exception e, int i) {
						mHandler.sendEmptyMessage(Constant.PayToSettlement_FAIL_MSG);
					}

					@Override
					public void onResponse(SettlementResultBean response, int i) {
						if (response != null && response.data !=null) {
							settlementResultBean = response;
							mHandler.sendEmptyMessage(Constant.PayToSettlement_SUCESS_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.PayToSettlement_FAIL_MSG);
						}
					}
				});
	}
	
	/**
	 * 取消订单
	 */
	private void cancelOrder(String orderId) {
		progressDialog.show();
		// Reuses the order-detail bean type for the reply, so a successful cancel overwrites
		// myOrderDetailResultBean; the screen then finishes.
		RequestManager.getInstance().cancelOrderService(this,
				"http://shop.example:7001/insight/api/clientshop/cancelOrder",
				Constant.USER_ID, orderId, flg, new HttpCallback<MyOrderDetailResultBean>(MyOrderDetailResultBean.class) {
					@Override
					public void onError(Call call, Exception e, int i) {
						mHandler.sendEmptyMessage(Constant.CancelOrder_FAIL_MSG);
					}

					@Override
					public void onResponse(MyOrderDetailResultBean response, int i) {
						if (response != null && response.data !=null) {
							myOrderDetailResultBean = response;
							mHandler.sendEmptyMessage(Constant.CancelOrder_SUCESS_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.CancelOrder_FAIL_MSG);
						}
					}
				});
	}
	
	
	/**
	 * Second payment step; the handler passes empty freight info and invoice head, the current
	 * user id and orderNewIdData. Success and failure both end in PayResultActivity.
	 */
	private void buynew(String addId,List<SettleListEntity> data,String freightInfo,
						String invoiceHead,String userId,String orderId) {
		progressDialog.show();
		RequestManager.getInstance().buynewService(this,
				"http://shop.example:7001/insight/api/clientshop/buynew?",addId,data,freightInfo,invoiceHead,userId,orderId,
				new HttpCallback<BuynewResultBean>(BuynewResultBean.class) {
					@Override
					public void onError(Call call, Exception e, int i) {
						LOG.d("buynewService = "+e.getMessage());
						mHandler.sendEmptyMessage(Constant.BUYNEW_FAIL_MSG);
					}

					@Override
					public void onResponse(BuynewResultBean response, int i) {
						LOG.d("buynewService = "+response);
						if (response != null && response.data != null) {
							buynewResultBean = response;
							mHandler.sendEmptyMessage(Constant.BUYNEW_SUCESS_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.BUYNEW_FAIL_MSG);
						}
					}
				});
	}
	
	@Override
	public void handlerMessage(Message msg) {
		// Every message closes the progress dialog first; a settlement success then reopens it
		// through buynew. A message matched by neither chain below, such as the settlement
		// failure, only closes the dialog.
		progressDialog.dismiss();
		if(msg.what == Constant.MyOrderDetail_SUCESS_MSG){
			// Clears then refills the adapter's own list, so notifyDataSetChanged redraws the
			// order's products.
			dataList.clear();
			dataList.addAll(myOrderDetailResultBean.data.order.orderProList);
			adapter.notifyDataSetChanged();
			handlerView();
		}else if(msg.what == Constant.MyOrderDetail_FAIL_MSG){
			reStoreView();
		}else if(msg.what == Constant.CancelOrder_SUCESS_MSG){
			showToast("取消成功");
			finish();
		}else if(msg.what == Constant.CancelOrder_FAIL_MSG){
			showToast("取消失败");
		}else if(msg.what == Constant.PayToSettlement_SUCESS_MSG){
			buynew(settlementResultBean.data.addId, 
					handleData(settlementResultBean), "", "", Constant.USER_ID, orderNewIdData);
		}
		// A separate chain from the one above; each message code matches at most one branch of the
		// two.
		if(msg.what == Constant.BUYNEW_SUCESS_MSG){
			Intent intent = new Intent(OrderDetailsActivity.this, PayResultActivity.class);
			// The server flag picks the result text; "sucess" must match exactly what
			// PayResultActivity compares against.
			if(buynewResultBean.data.flag){
				intent.putExtra("Pay_State_Data", "sucess");
			}else{
				intent.putExtra("Pay_State_Data", "fails");
			}
	        startActivity(intent);
	        finish();
		}else if(msg.what == Constant.BUYNEW_FAIL_MSG){
			Intent intent = new Intent(OrderDetailsActivity.this, PayResultActivity.class);
			intent.putExtra("Pay_State_Data", "fails");
	        startActivity(intent);
	        finish();
		}
		
	}
	
	/**
	 * @功能描述  net初始化界面
	 */
	private void handlerView() {
		tvOrderNo.setText(myOrderDetailResultBean.data.order.orderNo);
		tvOrderState.setText(myOrderDetailResultBean.data.order.orderState);
		tvOrderName.setText(myOrderDetailResultBean.data.order.receName);
		// Address parts are joined with no separator, e.g. province "A", city "B", area "C",
		// address "D" show as "ABCD".
		tvOrderAdress.setText(myOrderDetailResultBean.data.order.receProvince +
				myOrderDetailResultBean.data.order.receCity +
				myOrderDetailResultBean.data.order.receArea+
				myOrderDetailResultBean.data.order.receAddress);
		tvOrderTotalPrice.setText(myOrderDetailResultBean.data.order.totle);
		tvOrderHeXinPrice.setText(myOrderDetailResultBean.data.order.hx);
		tvOrderZiXuanPrice.setText(myOrderDetailResultBean.data.order.zx);
		tvOrderOnlinePay.setText(myOrderDetailResultBean.data.order.xj);
	}
	
	/**
	 * @功能描述  restore初始化界面
	 */
	private void reStoreView() {
		// Runs when the detail request fails, clearing the header fields and leaving the product
		// list as it was.
		tvOrderNo.setText("");
		tvOrderState.setText("");
		tvOrderName.setText("");
		tvOrderAdress.setText("");
		tvOrderTotalPrice.setText("");
		tvOrderHeXinPrice.setText("");
		tvOrderZiXuanPrice.setText("");
		tvOrderOnlinePay.setText("");
	}
	
	
	/**
	 * Turns each settlement item into a SettleListEntity for buynew, in the same order; e.g. two
	 * items give a list of two entities. A null result, data or item list gives an empty list.
	 */
	private List<SettleListEntity> handleData(SettlementResultBean settlementResultBean) {
		List<SettleListEntity> mList = new ArrayList<>();
		if(settlementResultBean!=null && settlementResultBean.data!=null && settlementResultBean.data.settlList!=null){
			for(int i=0;i<settlementResultBean.data.settlList.size();i++){
				// Only total amount (passed twice), product count and product id come from the
				// item; the other slots are fixed, with "1" in the third.
				SettleListEntity entity = new SettleListEntity("","","1",
						"",settlementResultBean.data.settlList.get(i).totalAmount,
						settlementResultBean.data.settlList.get(i).totalAmount,
						settlementResultBean.data.settlList.get(i).proNum,
						"",
						"",
						settlementResultBean.data.settlList.get(i).proId);
				mList.add(entity);
			}
		}
		return mList;
	}
}
