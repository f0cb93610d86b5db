/*
 * Opens the bundled guide page in the shared web page screen, using its own layout and web view id
 * instead of the base defaults.
 */
package com.milemex.mall.activity;

import com.milemex.mall.R;
import com.milemex.mall.config.Constant;

public class GuideActivity extends WebPageActivity {

    @Override
    protected void open() {
        webView.loadUrl(Constant.WELFARE_HTML_PATH + "guide.html");
    }

    @Override
    protected String title() {
        return "新手指引";
    }

    @Override
    protected int layout() {
        return R.layout.activity_guide;
    }

    @Override
    protected int webViewId() {
        return R.id.guide_webview;
    }
}
