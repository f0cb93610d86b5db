/*
 * Converts pixels to dp using the given context's density, rounded to the nearest whole dp.
 */
package com.milemex.mall.utils;

import android.content.Context;

public class ScaleUtils {

    /**
     * px 转 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 45 px at density 2.0 gives 22.5 + 0.5, which truncates to 23.
        return (int) (pxValue / scale + 0.5f);
    }
}
