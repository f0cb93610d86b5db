/*
 * Collects a context, a selection listener and three display settings, then passes them all to a
 * new OptionsPickerView in build. Each setter returns the builder so calls can chain. Settings
 * that are never set keep the defaults written in the fields.
 */
package com.milemex.mall.builder;

import android.content.Context;

import com.milemex.mall.listener.OnOptionsSelectListener;
import com.milemex.mall.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private Context context;
    private OnOptionsSelectListener optionsSelectListener;
    /**
     * Colors are packed ARGB ints, and the leading FF byte makes both defaults fully opaque.
     */
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private int textSizeContent = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * The element type T is chosen by the caller at this point. Each call creates a new view from
     * the current settings, so one builder can produce several pickers.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(context, optionsSelectListener, dividerColor, textColorCenter, textSizeContent);
    }
}
