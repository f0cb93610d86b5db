/*
 * A bottom-sheet picker with one wheel over a list of items. setPicker loads the list and moves
 * the wheel back to the first item, and confirm reports the chosen index. The listener's second
 * and third indexes are always 0 here, since there is only one wheel.
 */
package com.milemex.mall.view;

import android.content.Context;

import com.milemex.mall.adapter.WheelAdapter;
import com.milemex.mall.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 条件选择器
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOption1;
    private final OnOptionsSelectListener optionsSelectListener;
    /**
     * Used only for the empty check on confirm; the adapter reads the list passed to setPicker
     * directly.
     */
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int dividerColor, int textColorCenter, int textSizeContent) {
        super(context, false);
        this.optionsSelectListener = listener;
        wvOption1 = addWheel();
        wvOption1.setDividerColor(dividerColor);
        wvOption1.setTextColorCenter(textColorCenter);
        wvOption1.setTextSize(textSizeContent);
    }

    public void setPicker(final List<T> optionsItems) {
        this.items = optionsItems;
        wvOption1.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return optionsItems.size();
            }

            @Override
            public T getItem(int index) {
                return optionsItems.get(index);
            }

            @Override
            public int indexOf(T item) {
                return optionsItems.indexOf(item);
            }
        });
        wvOption1.setCurrentItem(0);
    }

    @Override
    protected void returnData() {
        if (items != null && !items.isEmpty()) {
            // Reports the index, not the item, so the caller looks it up in its own list. Nothing
            // is reported if setPicker was never called or the list is empty.
            optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), 0, 0, clickView);
        }
    }
}
