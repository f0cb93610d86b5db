package com.github.mikephil.charting.charts;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): a View that holds its data and draws it,
// the legend below it, or the no-data text.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {
    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * The no-data text is empty by default in this stub, so nothing shows until a text is set;
     * MPAndroidChart starts with "No chart data available."
     */
    private String noDataText = "";
    private int noDataTextColor = Color.BLACK;
    protected boolean highlightPerTapEnabled = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    // drawn at once, without the animation
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    protected abstract boolean hasValues();

    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    /** Draws the chart above y = bottom. */
    protected abstract void drawChart(Canvas canvas, float bottom);

    protected void drawCenteredText(Canvas canvas, String text, float x, float y) {
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Data that is set but has no values (here, a pie whose values sum to zero or less) also
        // shows the no-data text; MPAndroidChart shows it only while the data is null.
        if (data == null || !hasValues()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            drawCenteredText(canvas, noDataText, getWidth() / 2f, getHeight() / 2f);
            return;
        }
        drawChart(canvas, legend.isEnabled() ? drawLegend(canvas) : getHeight());
    }

    private float drawLegend(Canvas canvas) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        float form = legend.getFormSize() * density;
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Math.max(form, paint.descent() - paint.ascent());
        float top = getHeight() - legend.getYOffset() * density - lineHeight;
        float middle = top + lineHeight / 2;
        float x = legend.getXOffset() * density;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, paint);
            x += form + legend.getFormToTextSpace() * density;
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x, middle - (paint.ascent() + paint.descent()) / 2, paint);
            x += paint.measureText(labels.get(i)) + legend.getXEntrySpace() * density;
        }
        return top - legend.getYOffset() * density;
    }
}
