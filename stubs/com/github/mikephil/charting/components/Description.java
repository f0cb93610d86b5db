package com.github.mikephil.charting.components;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): the chart's description (it has no text here, so it draws nothing).

public class Description extends ComponentBase {
}
