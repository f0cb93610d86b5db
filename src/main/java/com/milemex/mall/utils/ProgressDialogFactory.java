/*
 * Builds a new progress dialog with a loading message that the user can cancel with Back; it is
 * not shown, so the caller must show and dismiss it.
 */
package com.milemex.mall.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogFactory {

    public static Dialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(true);
        return dialog;
    }
}
