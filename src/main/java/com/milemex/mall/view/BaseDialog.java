/*
 * A Dialog subclass that only passes a theme resource through to Dialog; the explain and wait
 * dialogs extend it.
 */
package com.milemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
