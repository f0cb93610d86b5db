package com.milemex.mall.listener;

import android.view.View;

/**
 * Listener to Custom Layout
 */

public interface CustomListener {
    void customLayout(View v);
}
