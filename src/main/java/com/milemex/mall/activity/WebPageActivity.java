/*
 * The base screen for pages shown in a WebView. Subclasses choose the title, the layout and web
 * view id, and how loading starts in open(). onCreate sets up the title bar, progress dialog,
 * clients and settings, shows the dialog and then calls open(). sendTokenTo stores the returned
 * address in resultBean and posts a message, which handlerMessage turns into loadUrl. The dialog
 * closes when a page finishes or when the token request fails.
 */
package com.milemex.mall.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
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

/**
 * 打开网页的页面：新手指引、商品详情页，以及用 sendTokenTo 换取地址后打开的 BPM、明慧庄、福利积分商城
 */
public abstract class WebPageActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    protected WebView webView;
    private Dialog progressDialog;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    /**
     * Holds the address from the last successful sendTokenTo; it is written before the success
     * message is posted.
     */
    private SendTokenToResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout(), webViewId() and title() are all called during onCreate, so overrides must not
        // depend on state that a subclass sets after super.onCreate.
        setContentView(layout());
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        setupTitle();
        webView = (WebView) findViewById(webViewId());
        // JavaScript alerts are shown as native dialogs. The result is confirmed at once, so the
        // page script continues without waiting for the dialog to close.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext()).setMessage(message).setPositiveButton("确定", null).setCancelable(false).show();
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including later navigations; dismissing a dialog
                // that is already closed has no effect.
                progressDialog.dismiss();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        // Pages are always fetched from the network, never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        webView.requestFocus();
        // Shown before open() so the dialog covers both the token request and the page load that
        // follows it.
        progressDialog.show();
        open();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is intercepted, and only while the web view has history; otherwise the
        // default handling closes the screen.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // The page is blanked, the history cleared and the view detached and destroyed before
            // super.onDestroy. The field is then set to null.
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
        tvTitle.setText(title());
        ivMsg.setVisibility(View.GONE);
    }

    /** 加载页面：直接 loadUrl，或先 sendTokenTo */
    protected abstract void open();

    protected abstract String title();

    protected int layout() {
        return R.layout.activity_welfare_store;
    }

    protected int webViewId() {
        return R.id.welfare_store_webview;
    }

    /** @param type 1:明慧庄 2:福利积分商城 3:BPM */
    protected void sendTokenTo(String type) {
        // Sends the user id and type to one shared endpoint. A missing response or an empty data
        // string counts as failure.
        RequestManager.getInstance().sendTokenToService(this, Constant.SendTokenTo_URL, Constant.USER_ID, type,
                new HttpCallback<SendTokenToResultBean>(SendTokenToResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mHandler.sendEmptyMessage(Constant.SendTokenTo_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(SendTokenToResultBean response, int i) {
                        if (response != null && !TextUtils.isEmpty(response.data)) {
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
        // On success the dialog stays open until onPageFinished. On failure it is closed here,
        // because no page load will follow.
        if (msg.what == Constant.SendTokenTo_SUCESS_MSG) {
            webView.loadUrl(resultBean.data);
        } else if (msg.what == Constant.SendTokenTo_FAIL_MSG) {
            progressDialog.dismiss();
            showToast("加载失败");
        }
    }
}
