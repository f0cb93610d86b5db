/*
 * A store page whose address is fetched with sendTokenTo type "1" instead of being loaded
 * directly; it uses its own layout and web view.
 */
package com.milemex.mall.activity;

import com.milemex.mall.R;

public class MingHuiZhuangStoreActivity extends WebPageActivity {

    @Override
    protected void open() {
        sendTokenTo("1");
    }

    @Override
    protected String title() {
        return "明慧庄";
    }

    @Override
    protected int layout() {
        return R.layout.activity_ming_hui_zhuang_store;
    }

    @Override
    protected int webViewId() {
        return R.id.mhz_store_webview;
    }
}
