package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): one bar at x with height y.

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
