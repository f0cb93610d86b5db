/*
 * Gathers two listeners, a column mask and a dialog flag, then passes them unchanged to the
 * TimePickerView constructor in build. Every setter returns this so calls can chain.
 */
package com.milemex.mall.builder;

import android.content.Context;

import com.milemex.mall.listener.OnTimeSelectChangeListener;
import com.milemex.mall.listener.OnTimeSelectListener;
import com.milemex.mall.view.TimePickerView;

public class TimePickerBuilder {

    private Context context;
    private OnTimeSelectListener timeSelectListener;
    /**
     * Optional, and stays null unless setTimeSelectChangeListener is called. A null value is
     * handed to the view as it is.
     */
    private OnTimeSelectChangeListener timeSelectChangeListener;
    /**
     * Six flags, one per picker column. By default the first three are on and the last three are
     * off.
     */
    private boolean[] type = {true, true, true, false, false, false};
    private boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // Only the reference is stored, so changing the caller's array later also changes what
        // later builds receive.
        this.type = type;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, timeSelectListener, timeSelectChangeListener, type, isDialog);
    }
}
