/*
 * Callback that receives three option indexes and a View for a chosen selection.
 */
package com.milemex.mall.listener;

import android.view.View;

/**
 * 用于从View弹窗回传三级联动滑轮数值
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
