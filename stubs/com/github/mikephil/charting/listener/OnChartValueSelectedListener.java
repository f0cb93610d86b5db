package com.github.mikephil.charting.listener;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): told when a tap selects a value or nothing.

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
