package com.github.mikephil.charting.components;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): range, label spacing and label text of an axis.

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private float granularity;
    private boolean drawGridLines = true;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        // With no formatter set, labels use the pattern 0.## here; MPAndroidChart's default
        // formatter takes its number of decimals from the computed label step.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : new DecimalFormat("0.##").format(value);
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    // about labelCount steps of 1, 2 or 5 times a power of ten, never below the granularity
    public float getInterval(float min, float max) {
        double raw = (max - min) / Math.max(labelCount, 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double sig = raw / mag;
        double step = (sig < 1.42 ? 1 : sig < 3.17 ? 2 : sig < 7.08 ? 5 : 10) * mag;
        return (float) Math.max(step, granularity);
    }
}
