package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): the data sets' common value formatter.

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;

public abstract class ChartData {
    private IValueFormatter valueFormatter;

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, entry, dataSetIndex)
                : new DecimalFormat("0.##").format(value);
    }
}
