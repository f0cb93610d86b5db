/*
 * Wraps android.util.Log at four levels, skipping every call while isDebug is false; one-argument
 * forms log under a fixed tag, two-argument forms under the caller's.
 */
package com.milemex.mall.utils;

import android.util.Log;

/**
 * @Description: 日志打印类
 */

public class LOG {
    private LOG() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Public and read on each call, so clearing it at runtime silences every later call, including
     * those with a custom tag.
     */
    public static boolean isDebug = true;// 是否需要打印日志
    private static final String TAG = "lbgong";

    // 下面四个是默认tag的函数
    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    // 下面是传入自定义tag的函数
    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }
}
