/*
 * Logs at five levels while splitting long messages into pieces of at most 2000 characters,
 * because logcat truncates a single oversized entry. Each piece goes out under the tag with its
 * index appended, so a reader joins "tag0", "tag1" and so on in order. One-argument forms use the
 * tag "LogUtil", and every level runs the same loop.
 */
package com.milemex.mall.utils;

import android.util.Log;

/**
 * LogCat
 */
public class LogUtil {
    private static String TAG = "LogUtil";
    /**
     * Read on each call; false drops all output at every level.
     */
    private static boolean isPrintLog = true;
    private static int LOG_MAXLENGTH = 2000;

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            // Trace for 4500 characters: pieces [0,2000), [2000,4000) and [4000,4500) under tag0,
            // tag1 and tag2. A message of exactly 2000 characters, or an empty one, goes out as
            // one piece under tag0. The loop stops after 100 pieces, so text beyond 200,000
            // characters is never logged; a null message throws NullPointerException at length().
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.v(tag + i + "", msg.substring(start, end));
                    // start moves to the old end, so pieces neither overlap nor skip characters.
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.v(tag + i + "", msg.substring(start, strLength));
                    break;
                }
            }

        }

    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.d(tag + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.d(tag + i, msg.substring(start, strLength));
                    break;
                }
            }

        }

    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.i(tag + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.i(tag + i, msg.substring(start, strLength));
                    break;
                }
            }

        }

    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.w(tag + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.w(tag + i, msg.substring(start, strLength));
                    break;
                }
            }

        }

    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.e(tag + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    // The final piece runs to the message's end, so it may be shorter than 2000
                    // characters.
                    Log.e(tag + i, msg.substring(start, strLength));
                    break;
                }
            }

        }

    }
}
