/*
 * Callback with no arguments, signalling that the selected time changed.
 */
package com.milemex.mall.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
