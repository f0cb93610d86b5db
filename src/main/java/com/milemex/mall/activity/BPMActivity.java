/*
 * Web page screen that opens by calling sendTokenTo("3") and shows the title "BPM".
 */
package com.milemex.mall.activity;

public class BPMActivity extends WebPageActivity {

    @Override
    protected void open() {
        sendTokenTo("3");
    }

    @Override
    protected String title() {
        return "BPM";
    }
}
