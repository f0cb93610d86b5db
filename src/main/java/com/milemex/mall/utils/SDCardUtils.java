/*
 * Returns the absolute path of the primary external storage root directory.
 */
package com.milemex.mall.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * SD卡根目录
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
