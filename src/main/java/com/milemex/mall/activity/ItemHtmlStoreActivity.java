/*
 * Opens an item page whose path comes from the ItemHtml_Data extra; the title depends on whether
 * Pos_Data equals "1".
 */
package com.milemex.mall.activity;

import com.milemex.mall.config.Constant;

public class ItemHtmlStoreActivity extends WebPageActivity {

    @Override
    protected void open() {
        webView.loadUrl(Constant.ItemStore_URL + getIntent().getStringExtra("ItemHtml_Data"));
    }

    @Override
    protected String title() {
        return "1".equals(getIntent().getStringExtra("Pos_Data")) ? "明慧庄" : "热门推荐";
    }
}
