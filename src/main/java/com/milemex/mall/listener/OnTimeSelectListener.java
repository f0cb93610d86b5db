/*
 * Callback that receives a chosen Date together with a View.
 */
package com.milemex.mall.listener;

import android.view.View;

import java.util.Date;

/**
 * Listener to Dateline
 */

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
