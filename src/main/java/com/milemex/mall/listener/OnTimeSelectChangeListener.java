/*
 * Callback that receives the Date when the selected time changes.
 */
package com.milemex.mall.listener;

import java.util.Date;

/**
 * Listener to Dateline
 */

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
