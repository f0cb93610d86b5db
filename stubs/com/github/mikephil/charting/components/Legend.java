package com.github.mikephil.charting.components;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): the legend, drawn on one line below the chart, left-aligned,
// with square forms (the only placement the app asks for).

public class Legend extends ComponentBase {
    private float formSize = 8f;
    private float formToTextSpace = 5f;
    private float xEntrySpace = 6f;

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setForm(LegendForm form) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    /**
     * Ignored here: the legend stays on one line, and entries past the right edge are cut off;
     * MPAndroidChart wraps them when this is enabled.
     */
    public void setWordWrapEnabled(boolean enabled) {
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public enum LegendForm {
        DEFAULT
    }
}
