/*
 * A date-and-time picker with six wheels for year, month, day, hour, minute and second, opened on
 * the current time. Each wheel uses a NumericWheelAdapter over MIN..MAX for its column, and its
 * value is MIN[column] plus its position. type[i] shows or hides column i, but hidden wheels still
 * count in the result. Changing the year or month rebuilds the day wheel's range for that month.
 * Every change reports the new time to the optional change listener, and confirm reports it to the
 * select listener.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.view.View;

import com.milemex.mall.adapter.WheelAdapter;
import com.milemex.mall.listener.OnItemSelectedListener;
import com.milemex.mall.listener.OnTimeSelectChangeListener;
import com.milemex.mall.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器: 年 月 日 时 分 秒
 */
public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    /**
     * Per-column bounds in LABELS order; each MIN is also the value at position 0.
     */
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final WheelView[] wheels = new WheelView[6];
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;

    /**
     * type must have at least six entries, one per wheel, in LABELS order.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, boolean isDialog) {
        super(context, isDialog);
        this.timeSelectListener = listener;
        this.timeSelectChangeListener = changeListener;
        Calendar now = Calendar.getInstance();
        // Calendar months run 0–11, so 1 is added to match the 1–12 month wheel.
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = addWheel();
            wheels[i].setLabel(LABELS[i]);
            wheels[i].setAdapter(new NumericWheelAdapter(MIN[i], MAX[i]));
            // Position is the value minus the minimum: year 2024 becomes position 124, and month 3
            // becomes position 2.
            wheels[i].setCurrentItem(values[i] - MIN[i]);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // Only the year and month columns (0 and 1) change how many days the month
                    // has.
                    if (column < 2) {
                        updateDays();
                    }
                    if (timeSelectChangeListener != null) {
                        timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
        }
        // Runs once so the day wheel starts with the current month's real length rather than 31.
        updateDays();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The month wheel is 1-based and Calendar is 0-based, hence the -1. Setting day 1 lets
        // getActualMaximum return that month's length, so February 2024 gives 29.
        c.set(getValue(0), getValue(1) - 1, 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private int getValue(int column) {
        return MIN[column] + wheels[column].getCurrentItem();
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() drops milliseconds and other leftover fields, so the Date holds exactly the six
        // wheel values.
        c.set(getValue(0), getValue(1) - 1, getValue(2), getValue(3), getValue(4), getValue(5));
        return c.getTime();
    }

    @Override
    protected void returnData() {
        timeSelectListener.onTimeSelect(getTime(), clickView);
    }

    private static class NumericWheelAdapter implements WheelAdapter<Integer> {
        private final int min, max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive, so 1900 to 2100 gives 201 items.
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer item) {
            return item - min;
        }
    }
}
