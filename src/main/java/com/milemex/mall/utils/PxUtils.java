/*
 * Converts dp to pixels using the system display density, rounded to the nearest pixel.
 */
package com.milemex.mall.utils;

import android.content.res.Resources;

public class PxUtils {

    /**
     * dp 转 px
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the value: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
