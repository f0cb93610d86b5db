/*
 * Shows a payment outcome taken from the "Pay_State_Data" extra: only the exact value "sucess"
 * shows the success image and text, and null or any other value shows failure. The button, the
 * title back arrow and the back key all close the screen.
 */
package com.milemex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;

public class PayResultActivity extends BaseActivity {

	private String intentData;
	
	private Button btnPay;
	private ImageView ivPayImg;
	private TextView tvResult;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		intentData = getIntent().getStringExtra("Pay_State_Data");
		btnPay = (Button) findViewById(R.id.btn_pay_shop);
		ivPayImg = (ImageView) findViewById(R.id.iv_pay_img);
		tvResult = (TextView) findViewById(R.id.tv_pay_result);
		btnPay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		if(intentData != null && intentData.equals("sucess")){
			ivPayImg.setImageResource(R.drawable.pay_sucess_icon);
			tvResult.setText("您的订单支付成功了");
		}else{
			ivPayImg.setImageResource(R.drawable.pay_fails_icon);
			tvResult.setText("您的订单支付失败了");
		}
		setupTitle();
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

		tvTitle.setText("支付结果");
		ivMsg.setVisibility(View.GONE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes only on the first back event, not on key repeats, then still passes the key to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
