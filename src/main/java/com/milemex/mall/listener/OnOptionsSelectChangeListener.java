package com.milemex.mall.listener;

/**
 * 用于三级联动滑轮切换回调
 */
public interface OnOptionsSelectChangeListener {
    /**
     * @param options1 选项 1
     * @param options2 选项 2
     * @param options3 选项 3
     */
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
