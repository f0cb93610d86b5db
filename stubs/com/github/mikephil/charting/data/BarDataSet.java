package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): the bars of one series.

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    // the legend draws every form as a square of the legend's size
    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }
}
