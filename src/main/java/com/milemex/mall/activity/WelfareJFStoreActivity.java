/*
 * A points store page whose address is fetched with sendTokenTo type "2".
 */
package com.milemex.mall.activity;

public class WelfareJFStoreActivity extends WebPageActivity {

    @Override
    protected void open() {
        sendTokenTo("2");
    }

    @Override
    protected String title() {
        return "福利积分商城";
    }
}
