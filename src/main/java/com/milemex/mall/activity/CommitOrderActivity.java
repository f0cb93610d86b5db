/*
 * Builds an order-confirmation screen from serialized SettlementResultBean extras, which come
 * either from the cart (intentData) or from a single product (GoodsIntentBean). Either bean can
 * have an address from ReceiveAddressActivity applied to its first address entry. onCreate must
 * run initViewS, init and initData in that order, because initData fills views and the
 * dataList/adapter pair created earlier. isFromCart, set in initData, decides which bean the
 * commit button turns into SettleListEntity rows for the buynew request. The network callbacks
 * post messages to mHandler, and handlerMessage then opens PayResultActivity with a success or
 * failure flag and closes this screen.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.CommitOrderAdapter;
import com.milemex.mall.bean.BuynewResultBean;
import com.milemex.mall.bean.SettleListEntity;
import com.milemex.mall.bean.SettlementResultBean;
import com.milemex.mall.bean.ViewAddrResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommitOrderActivity extends BaseActivity  implements HandlerUtils.OnReceiveMessageListener {

	/**
	 * Cart-path data. It is preferred over GoodsIntentBean whenever both carry the needed fields.
	 */
	private SettlementResultBean intentData;//立即购买商品 传过来的数据
	private TextView tvName, tvAddr, tvTotle;//收货人，地址 总额
	private Button btnCommit;//提交
	private PullToRefreshListView mListView;
	private List<SettlementResultBean.SettlList> dataList;
	private CommitOrderAdapter adapter;
	Handler mHandler = new HandlerUtils.HandlerHolder(CommitOrderActivity.this);
	private BuynewResultBean buynewResultBean;
	private ViewAddrResultBean.List receiveAddressBean;//收货地址信息 传过来的数据
	private LinearLayout addressLayout;
	private SettlementResultBean GoodsIntentBean;//商品信息 传过来的数据
	private ImageView ivImg;
	private String goodsNum;
	/**
	 * Chooses which bean is submitted. It is overwritten twice in initData, so the settlList check
	 * decides its final value.
	 */
	private boolean isFromCart=false;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commit_order);
		intentData = (SettlementResultBean) getIntent().getSerializableExtra("SETTLEMENT_DATA");
		GoodsIntentBean = (SettlementResultBean) getIntent().getSerializableExtra("GOODS_INTENT_DATA");
		receiveAddressBean = (ViewAddrResultBean.List)getIntent().getSerializableExtra("ReceiveAddress_INTENT_DATA");
		goodsNum = getIntent().getStringExtra("GOODS_NUM");
		// Backup extras replace the originals when present. Because of the else-if, a backup
		// GoodsIntentBean is ignored whenever a backup intentData exists.
		if(getIntent().getSerializableExtra("Receice_BACK_intentData_DATA")!=null){//备份数据存在时，从选择收货地址页面返回过来的  拿备份数据（BACK）
			intentData = (SettlementResultBean) getIntent().getSerializableExtra("Receice_BACK_intentData_DATA");
		}else if (getIntent().getSerializableExtra("Receice_BACK_GoodsIntentBean_DATA")!=null){//从选择收货地址页面返回过来的
			GoodsIntentBean = (SettlementResultBean) getIntent().getSerializableExtra("Receice_BACK_GoodsIntentBean_DATA");
		}

		initViewS();
		setupTitle();
		init();
		initData();
	}

	/**
	 * Copies an incoming address into the first empAddInfo entry and addId of both beans, so the
	 * edited address is sent with the order. It then fills the header and the list.
	 */
	private void initData() {

		if(receiveAddressBean!=null){//从选择收货地址页面返回过来的   更改地址信息，刷新界面
			if(intentData!=null&&intentData.data!=null&&intentData.data.empAddInfo!=null&&intentData.data.empAddInfo.size()>0&&intentData.data.empAddInfo.get(0)!=null){
				intentData.data.empAddInfo.get(0).receiver=receiveAddressBean.receiver;
				intentData.data.empAddInfo.get(0).receiveProvince=receiveAddressBean.receiveProvince;
				intentData.data.empAddInfo.get(0).receiveCity=receiveAddressBean.receiveCity;
				intentData.data.empAddInfo.get(0).receiveArea=receiveAddressBean.receiveArea;
				intentData.data.empAddInfo.get(0).receiveAddress=receiveAddressBean.receiveAddress;
				intentData.data.addId=receiveAddressBean.id;
			}
			if(GoodsIntentBean!=null&&GoodsIntentBean.data!=null&&GoodsIntentBean.data.empAddInfo!=null&&GoodsIntentBean.data.empAddInfo.size()>0&&GoodsIntentBean.data.empAddInfo.get(0)!=null){
				GoodsIntentBean.data.empAddInfo.get(0).receiver=receiveAddressBean.receiver;
				GoodsIntentBean.data.empAddInfo.get(0).receiveProvince=receiveAddressBean.receiveProvince;
				GoodsIntentBean.data.empAddInfo.get(0).receiveCity=receiveAddressBean.receiveCity;
				GoodsIntentBean.data.empAddInfo.get(0).receiveArea=receiveAddressBean.receiveArea;
				GoodsIntentBean.data.empAddInfo.get(0).receiveAddress=receiveAddressBean.receiveAddress;
				GoodsIntentBean.data.addId=receiveAddressBean.id;
			}

		}

		// Receiver name and address fall back to the placeholder text when empty. The commit
		// button checks for that same text to block ordering.
		if (intentData!=null&&intentData.data!=null&&intentData.data.empAddInfo!=null&&intentData.data.empAddInfo.size()>0&&intentData.data.empAddInfo.get(0)!=null) {//从购物车过来的
			tvName.setText(!TextUtils.isEmpty(intentData.data.empAddInfo.get(0).receiver)?intentData.data.empAddInfo.get(0).receiver : "未设置");
			tvAddr.setText(!TextUtils.isEmpty(intentData.data.empAddInfo.get(0).receiveAddress)? intentData.data.empAddInfo.get(0).receiveProvince + intentData.data.empAddInfo.get(0).receiveCity +
					intentData.data.empAddInfo.get(0).receiveArea + intentData.data.empAddInfo.get(0).receiveAddress : "未设置");

			tvTotle.setText(intentData.data.xzf_Amount);
			isFromCart=true;
		} else if (GoodsIntentBean!=null&&GoodsIntentBean.data!=null&&GoodsIntentBean.data.empAddInfo!=null&&GoodsIntentBean.data.empAddInfo.size()>0&&GoodsIntentBean.data.empAddInfo.get(0)!=null) {//从商品详情页过来的

			tvName.setText(!TextUtils.isEmpty(GoodsIntentBean.data.empAddInfo.get(0).receiver)?GoodsIntentBean.data.empAddInfo.get(0).receiver : "未设置");
			try {
				tvAddr.setText(!TextUtils.isEmpty(GoodsIntentBean.data.empAddInfo.get(0).receiveAddress)?GoodsIntentBean.data.empAddInfo.get(0).receiveProvince + GoodsIntentBean.data.empAddInfo.get(0).receiveCity +
						GoodsIntentBean.data.empAddInfo.get(0).receiveArea + GoodsIntentBean.data.empAddInfo.get(0).receiveAddress : "未设置");

				// Computed locally as unit price times quantity of the first item only. For
				// example, proPrice "12.5" and proNum "2" give 25.0, shown as "25.0". A missing
				// list or a non-numeric value is caught and leaves the total text unchanged.
				String totleMoney =  ""+new BigDecimal(GoodsIntentBean.data.settlList.get(0).proPrice).multiply(new BigDecimal(GoodsIntentBean.data.settlList.get(0).proNum)).doubleValue();
				tvTotle.setText(totleMoney);
			} catch (Exception e) {
				e.printStackTrace();
			}
			isFromCart=false;
		}


		// This second cart/product choice sets isFromCart again from settlList alone. A cart bean
		// with items but no address still ends up submitted as cart data.
		if (intentData!=null&&intentData.data!=null&&intentData.data.settlList!=null){//从购物车或商品详情立即购买页面过来的
			dataList.clear();
			dataList.addAll(intentData.data.settlList);
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			isFromCart=true;
		}else if (GoodsIntentBean!=null&&GoodsIntentBean.data!=null&&GoodsIntentBean.data.settlList!=null){
			dataList.clear();
			dataList.addAll(GoodsIntentBean.data.settlList);
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			isFromCart=false;

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	private void initViewS() {
		tvName = (TextView) findViewById(R.id.tv_co_name);
		tvAddr = (TextView) findViewById(R.id.tv_co_addr);
		tvTotle = (TextView) findViewById(R.id.tv_co_total);
		btnCommit = (Button) findViewById(R.id.bt_co_commit);
		ivImg = (ImageView) findViewById(R.id.iv_co_head);
		addressLayout = (LinearLayout) findViewById(R.id.address_layout);
		mListView = (PullToRefreshListView) findViewById(R.id.commit_order_listview);
		// init later switches this to DISABLED, so pulling is turned off once setup finishes.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);

		btnCommit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Blocks submission when either field is blank or still shows the placeholder set
				// by initData.
				if(TextUtils.isEmpty(tvName.getText().toString().trim())||TextUtils.isEmpty(tvAddr.getText().toString().trim())){//name或addr为空
					showToast("还没添加收货地址哦~");
				}else if(tvName.getText().toString().trim().equals("未设置")||tvAddr.getText().toString().trim().equals("未设置")){
					showToast("还没添加收货地址哦~");
				}else{
					if (isFromCart){//购物车过来的数据
						if(intentData!=null&&intentData.data!=null&&intentData.data.settlList!=null) {//订单信息不能为空,不为空才能购买和支付
							buynew(intentData.data.addId,handleData(intentData),"","", Constant.USER_ID,"");
						}else{
							showToast("购买失败");
						}
					}else {
						if(GoodsIntentBean!=null&&GoodsIntentBean.data!=null&&GoodsIntentBean.data.settlList!=null) {//订单信息不能为空,不为空才能购买和支付
							buynew(GoodsIntentBean.data.addId,handleData(GoodsIntentBean),"","", Constant.USER_ID,"");
						}else{
							showToast("购买失败");
						}
					}
				}
			}
		});
		// Hands both beans to the address picker and finishes. onCreate reads the Receice_BACK_*
		// extras to restore them when this screen is started again.
		addressLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CommitOrderActivity.this, ReceiveAddressActivity.class);

				if (intentData!=null){
					intent.putExtra("Receice_IntentData_DATA",intentData);//将intentData 即商品信息传过去
				}
				if (GoodsIntentBean!=null){
					intent.putExtra("Receice_GoodsIntentBean_DATA",GoodsIntentBean);//将GoodsIntentBean 即商品信息传过去
				}
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Creates the list and adapter that initData refills with clear/addAll and
	 * notifyDataSetChanged. The adapter keeps this same list instance.
	 */
	private void init() {
		dataList = new ArrayList<>();
		adapter = new CommitOrderAdapter(this, dataList);
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.DISABLED);
	}

	private void buynew(String addId, List<SettleListEntity> settleList, String payId, String payForward,String userId,String ignoreSKU) {
		// Disabled until handlerMessage runs, which happens for both success and failure. This
		// prevents double submission.
		btnCommit.setEnabled(false);//一次只发一个购买请求，回来后再放开
		RequestManager.getInstance().buynewService(this,"http://mall.example:7001/insight/api/clientshop/buynew?", addId, settleList,payId,payForward,userId,ignoreSKU, new HttpCallback<BuynewResultBean>(BuynewResultBean.class) {

			@Override
			public void onError(Call call, Exception e, int id) {
				LOG.d("buynewService = " + e.getMessage());
				mHandler.sendEmptyMessage(Constant.BUYNEW_FAIL_MSG);
			}

			@Override
			public void onResponse(BuynewResultBean response, int id) {
				LOG.d("buynewService = " + response);
				// A response without data is reported as a failure, the same as a network error.
				// buynewResultBean is stored only on success, before the message is posted.
				if (response != null && response.data != null) {
					buynewResultBean = response;
					mHandler.sendEmptyMessage(Constant.BUYNEW_SUCESS_MSG);
				}else
					mHandler.sendEmptyMessage(Constant.BUYNEW_FAIL_MSG);
			}
		});

	}

	private void setupTitle() {
		ImageView ibBack = (ImageView) findViewById(R.id.ib_title_back);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
		ImageView tvMsg = (ImageView) findViewById(R.id.tv_title_msg);
		ibBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvTitle.setText("确认订单");
		tvMsg.setVisibility(View.GONE);
	}

	/**
	 * Runs through mHandler after either callback. Both branches end on PayResultActivity, and
	 * only a success response whose data.flag is true passes "sucess".
	 */
	@Override
	public void handlerMessage(Message msg) {
		btnCommit.setEnabled(true);
		if (msg.what == Constant.BUYNEW_SUCESS_MSG) {//购买成功
			Intent intent_pay = new Intent(CommitOrderActivity.this, PayResultActivity.class);
			if (buynewResultBean.data.flag){
				intent_pay.putExtra("Pay_State_Data","sucess");
			}else {
				intent_pay.putExtra("Pay_State_Data","fails");
			}
			startActivity(intent_pay);
			finish();
		}else if (msg.what == Constant.BUYNEW_FAIL_MSG) {//购买失败
			Intent intent_pay = new Intent(CommitOrderActivity.this, PayResultActivity.class);
			intent_pay.putExtra("Pay_State_Data","fails");
			startActivity(intent_pay);
			finish();
		}
	}

	/**
	 * Builds one SettleListEntity per settlement item. An item's ZX_subAmount sets the XF flag and
	 * amount, and its HX_subAmount sets the ZX flag and amount. For example, ZX_subAmount "30"
	 * with HX_subAmount "0" gives XF "1", XF_subAmount "30", ZX "" and ZX_subAmount "". A
	 * non-numeric amount throws NumberFormatException from the Float constructor.
	 */
	private List<SettleListEntity> handleData(SettlementResultBean settlement) {
		List<SettleListEntity> datas = new ArrayList<>();
		String XF = "";
		String XF_subAmount = "";
		String ZX = "";
		String ZX_subAmount = "";
		if (settlement != null && settlement.data != null && settlement.data.settlList != null){

			for (int i = 0; i < settlement.data.settlList.size(); i++) {

				SettlementResultBean.SettlList settlList=  settlement.data.settlList.get(i);
				if(settlList.ZX_subAmount!=null&& new Float(settlList.ZX_subAmount)>0){
					// The flags are reset in every branch, so values never carry over from the
					// previous item.
					XF = "1";
					XF_subAmount = settlList.ZX_subAmount;
				}else{
					XF = "";
					XF_subAmount = "";
				}
				if(settlList.HX_subAmount!=null&& new Float(settlList.HX_subAmount)>0){
					ZX = "1";
					ZX_subAmount = settlList.HX_subAmount;
				}else{
					ZX = "";
					ZX_subAmount = "";
				}


				String welpid="";
				// welpid is filled only for items whose planType equals this literal and that have
				// a welpAll object. Otherwise it stays empty.
				if("专项".equals(settlList.planType)&&settlList.welpAll!=null){
					welpid=settlList.welpAll.id;
				}
				datas.add(new SettleListEntity(ZX_subAmount,welpid, XF, ZX , XF_subAmount, settlement.data.settlList.get(i).totalAmount,
						settlement.data.settlList.get(i).proNum, "", "", settlement.data.settlList.get(i).proId));
			}

		}

		return datas;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//点击返回键    返回到购物车或商品详情页
		// Only the first back press (repeat count 0) calls finish. The event is still passed on to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//点击返回键时关闭页面
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
