/*
 * Requests a token-bearing page address from the server with type "4" and opens it in a WebView.
 * The request starts in onCreate before the web view is looked up; handlerMessage loads the
 * returned address when the success message arrives. The progress dialog stays up until the page
 * finishes loading or the request fails. The back key steps through the page's history first, the
 * page can call getClient under the name "android", and onDestroy detaches and destroys the web
 * view.
 */
package com.milemex.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.SendTokenToResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;

import okhttp3.Call;

public class P2MActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

	private WebView webView;

	private Dialog progressDialog;
	
	Handler mHandler = new HandlerUtils.HandlerHolder(this);
	
	/**
	 * Holds the last successful reply; its data is the address loaded into the web view.
	 */
	private SendTokenToResultBean resultBean;
	
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welfare_store);
		progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
		progressDialog.setCanceledOnTouchOutside(false);
		// The progress dialog opened here is closed by onPageFinished or by the failure message.
		sendTokenTo("4");
		setupTitle();
		webView = (WebView) findViewById(R.id.welfare_store_webview);

		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Exposes this activity to page scripts as "android"; only methods marked
		// @JavascriptInterface, here getClient, can be called.
		webView.addJavascriptInterface(this, "android");
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(webViewClient);

		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(true);
		// Set after SINGLE_COLUMN above, so this later layout algorithm is the one in effect.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSavePassword(true);
		settings.setSaveFormData(true);
		settings.setJavaScriptEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		
		// Keeps page text at 100% scale whatever the system font size.
		settings.setTextZoom(100);
		webView.requestFocus();
		// Every load goes to the network instead of the web cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setSupportZoom(true);
		// 设置出现缩放工具
		settings.setBuiltInZoomControls(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i("p2m_web", "是否有上一个页面:" + webView.canGoBack());
		// 点返回按钮的时候判断有没有上一页
		if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			webView.goBack(); // goBack()表示返回webView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@JavascriptInterface
	public void getClient(String str) {
		Log.i("p2m_web", "html调用客户端:" + str);
	}

	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// Returning the default result lets the web view load the link itself.
			return super.shouldOverrideUrlLoading(view, request);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Closes the dialog opened by sendTokenTo once the page has loaded.
			progressDialog.dismiss();
		}
	};
	private WebChromeClient webChromeClient = new WebChromeClient() {

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Shows the page's alert as a native dialog that can only be closed by its button.
			AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
			builder.setMessage(message).setPositiveButton("确定", null);
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();
			// Confirms at once so page script continues without waiting for the dialog; returning
			// true tells the web view the alert was handled.
			result.confirm();// 处理结果为确定状态
			return true;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			Log.i("p2m_web", "网页标题:" + title);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
		}
	};

	@Override
	protected void onDestroy() {
		if(mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
		}
		if (webView != null) {
			// Blanks the page and clears history, then detaches the view from its parent before
			// destroying it; webView is nulled so later code sees it is gone.
			webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			webView.clearHistory();

			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
		super.onDestroy();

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

		tvTitle.setText("P2W");
		ivMsg.setVisibility(View.GONE);
	}
	
	/**
	 * 获取TokenTo
	 * @param type 4:p2w
	 */
	private void sendTokenTo(String type) {
		progressDialog.show();
		RequestManager.getInstance().sendTokenToService(this,
				"http://shop.example:7001/insight/api/external/sendTokenTo",
				Constant.USER_ID, type, new HttpCallback<SendTokenToResultBean>(SendTokenToResultBean.class) {
					@Override
					public void onError(Call call, Exception e, int i) {
						mHandler.sendEmptyMessage(Constant.SendTokenTo_FAIL_MSG);
					}

					@Override
					public void onResponse(SendTokenToResultBean response, int i) {
						if (response != null && response.data !=null) {
							resultBean = response;
							mHandler.sendEmptyMessage(Constant.SendTokenTo_SUCESS_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.SendTokenTo_FAIL_MSG);
						}
					}
				});
	}

	@Override
	public void handlerMessage(Message msg) {
		// An empty address loads nothing; exceptions from loadUrl are only printed.
		if(msg.what == Constant.SendTokenTo_SUCESS_MSG){
			if(!TextUtils.isEmpty(resultBean.data)){
				try {
					webView.loadUrl(resultBean.data);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (msg.what == Constant.SendTokenTo_FAIL_MSG) {
			progressDialog.dismiss();
			showToast("加载失败");
		}
	}
}
