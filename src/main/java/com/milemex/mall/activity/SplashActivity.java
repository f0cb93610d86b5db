/*
 * A startup screen that initialises the request manager and then moves on to the login screen. It
 * posts one message to its own handler, and handlerMessage starts LoginActivity and finishes this
 * screen so that Back does not return here.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.milemex.mall.R;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;

public class SplashActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RequestManager.getInstance().init();
        // No delay is given, so the switch happens as soon as the handler processes this message
        // after onCreate.
        mHandler.sendEmptyMessage(Constant.Splash_Time_Count);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.Splash_Time_Count) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }
}
