package com.milemex.mall.listener;

/**
 * 选项监听接口,类似于AdapterView.OnItemSelectedListener; 在选项选中后，进行回调
 * Listener to select item
 */

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
