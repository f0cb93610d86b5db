package com.github.mikephil.charting.formatter;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): large numbers shortened with k, m, b, t.

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private String format(double value) {
        int i = 0;
        while (Math.abs(value) >= 1000 && i < SUFFIX.length - 1) {
            value /= 1000;
            i++;
        }
        // Rounds to one decimal (1234 gives 1.2k); the library trims to five characters (1.23k).
        return new DecimalFormat("###.#").format(value) + SUFFIX[i];
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }
}
