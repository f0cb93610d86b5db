package com.milemex.mall.listener;

/**
 * 用于从View弹窗回传关闭时外部的X返回键
 */
public interface OnDismissListener {

    /**
     * 关闭回调方法
     */
    public void onDismiss(Object object);

}
