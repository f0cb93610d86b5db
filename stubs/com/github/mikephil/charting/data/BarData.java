package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): the series of a bar chart, bar width and grouping.

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setValueTextSize(float size) {
        for (IBarDataSet set : dataSets)
            set.setValueTextSize(size);
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    // the i-th bars of all sets form group i, which starts at fromX + i * groupWidth
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int s = 0; s < dataSets.size(); s++) {
            List<BarEntry> entries = dataSets.get(s).getEntries();
            for (int i = 0; i < entries.size(); i++)
                entries.get(i).setX(fromX + i * groupWidth + groupSpace / 2 + s * (barWidth + barSpace) + (barWidth + barSpace) / 2);
        }
    }
}
