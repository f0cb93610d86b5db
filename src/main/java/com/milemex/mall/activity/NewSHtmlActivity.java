/*
 * Shows a web page in a WebView, taking the URL and a preference key from the launching intent.
 * onCreate enables JavaScript, installs the chrome and view clients, exposes the activity to page
 * scripts as "android" and loads the URL. When a page finishes loading, the text stored under the
 * preference key, if any, is passed into the page through its innerContent and screenWidth script
 * functions. shouldOverrideUrlLoading routes link navigation, and onDestroy blanks, detaches and
 * destroys the WebView.
 */
package com.milemex.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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
import com.milemex.mall.utils.DeviceUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.alibaba.fastjson.JSON;

import java.net.URISyntaxException;

public class NewSHtmlActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private WebView webView;
    private String addrStr;
    /**
     * Holds a SharedPreferences key, not the content itself; the value stored under it is read
     * each time a page finishes.
     */
    private String KEY_POS;
    Handler mHandler = new HandlerUtils.HandlerHolder(this);


    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        webView = (WebView) findViewById(R.id.guide_webview);
        //获取intent传递过来的值
        addrStr = getIntent().getStringExtra("ADDR_HTML_Data");
        KEY_POS = getIntent().getStringExtra("HTML_REMARK_Data");
        WebSettings ws = webView.getSettings();
        ws.setSupportZoom(false);
        ws.setUseWideViewPort(true); // 设定支持viewport
        ws.setLoadWithOverviewMode(true); // 自适应屏幕
        ws.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        ws.setLoadsImagesAutomatically(true);//支持自动加载图片
        ws.setJavaScriptEnabled(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        //绑定js,设置好安卓与js交互（android为前端读取的名字）
        webView.addJavascriptInterface(this, "android");
        try {
            // Any exception from loading is printed, and setup continues with the title bar.
            webView.loadUrl(addrStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupTitle();
        LOG.e("url = " + SharedPreferencesUtils.getString("KEY_ONE"));
        LOG.e("width = " + DeviceUtils.getScreenWidth(this));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The page is blanked and history cleared before teardown, and the view is removed
            // from its parent before destroy() is called.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Nothing is injected when the stored value is empty or missing.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getString(KEY_POS))) {
                // JSON.toJSONString turns the stored text into a quoted, escaped JavaScript string
                // literal, so quotes or line breaks in it do not break the javascript: call.
                String innerContentJs = "javascript:innerContent(" + JSON.toJSONString(SharedPreferencesUtils.getString(KEY_POS)) + ")";
                webView.loadUrl(innerContentJs);
                // The width is wrapped in double quotes, so the page function receives it as a
                // string.
                String screenWidthJs = "javascript:screenWidth(\"" + DeviceUtils.getScreenWidth(NewSHtmlActivity.this) + "\")";
                webView.loadUrl(screenWidthJs);
            }


        }

        // Web links stay in the WebView; other schemes go to a matching app or a fallback page
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            url = url.trim().replaceAll("[\n\r\t\\p{Zl}\\p{Zp}\u0085]+", "");
            System.out.println("url ===== " + url);
            if (url.matches("(?i)^(http|https|ftp|mms|rtsp|wais)://.*")) {
                view.loadUrl(url);
                return false;
            }
            if (url.matches("^(([a-zA-Z][a-zA-Z0-9\\+\\-\\.]*)://)(([^/?#]*)?([^?#]*)(\\?([^#]*))?)?(#(.*))?")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Adding BROWSABLE and clearing the component and selector means the
                        // system picks the handler by normal resolution among activities that
                        // declare that category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // MATCH_DEFAULT_ONLY limits the check to activities that also declare
                        // CATEGORY_DEFAULT, which are the ones startActivity can reach.
                        ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (resolveInfo != null)
                            startActivity(intent);
                        else {
                            // browser_fallback_url is read from the parsed URI's extras; if it is
                            // absent, a fixed link is opened in a browser instead.
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (!TextUtils.isEmpty(fallbackUrl)) {
                                Intent broswerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                                startActivity(broswerIntent);
                            } else {
                                Intent broswerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lkme.cc/qQD/MQspupF8L"));
                                startActivity(broswerIntent);
                            }
                        }
                        // Returning true tells the WebView not to load this URL itself.
                        return true;
                    }
                } catch (URISyntaxException e1) {
                    // On a parse failure the stack trace is printed and the URL falls through to
                    // the WebView.
                    e1.printStackTrace();
                }
            }
            view.loadUrl(url);
            return false;
        }
    };

    /**
     * 辅助 WebView 处理 Javascript 的对话框、网站标题等
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // confirm() is called right away, so the page's alert() returns without waiting for
            // the dialog's button.
            result.confirm();
            // Returning true marks the alert as handled, so the WebView shows no default dialog of
            // its own.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }
    };

    private void setupTitle() {
        ImageView backView = (ImageView) findViewById(R.id.ib_title_back);
        TextView titleView = (TextView) findViewById(R.id.tv_title_content);
        ImageView msgView = (ImageView) findViewById(R.id.tv_title_msg);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText("新闻详情");
        msgView.setVisibility(View.GONE);
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
