/*
 * Geometry is worked out afresh on every draw from the entries. There is no viewport or transform
 * state as in the library, and no highlighted bar is drawn.
 */
package com.github.mikephil.charting.charts;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): bars per entry over an x axis labelled by its
// formatter and a left y axis; the view neither zooms nor drags.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float extraBottomOffset;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    // only the left axis is drawn
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    // no shadow, grid background, zoom or drag; values above the bars
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    @Override
    protected boolean hasValues() {
        for (IBarDataSet set : data.getDataSets())
            if (!set.getEntries().isEmpty())
                return true;
        return false;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (IBarDataSet set : data.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, float bottom) {
        float d = density;
        List<IBarDataSet> sets = data.getDataSets();
        float half = data.getBarWidth() / 2;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (IBarDataSet set : sets)
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        xMin = xAxis.getAxisMinimum(xMin);
        xMax = xAxis.getAxisMaximum(xMax);
        yMin = axisLeft.getAxisMinimum(yMin);
        yMax = axisLeft.getAxisMaximum(yMax + (yMax - yMin) * axisLeft.getSpaceTop() / 100);
        if (yMax <= yMin)
            yMax = yMin + 1;
        if (xMax <= xMin)
            return;

        paint.setTextSize(axisLeft.getTextSize() * d);
        float yStep = axisLeft.getInterval(yMin, yMax);
        float labelWidth = 0;
        for (float v = firstTick(yMin, yStep); v <= yMax; v += yStep)
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        float left = axisLeft.isEnabled() ? labelWidth + 8 * d : 8 * d;
        float right = getWidth() - 8 * d;
        float top = 8 * d + paint.getTextSize();

        paint.setTextSize(xAxis.getTextSize() * d);
        float xStep = xAxis.getInterval(xMin, xMax);
        float xShift = xAxis.isCenterAxisLabelsEnabled() ? xStep / 2 : 0;
        float xLabelWidth = 0;
        for (float v = firstTick(xMin, xStep) + xShift; v <= xMax; v += xStep)
            xLabelWidth = Math.max(xLabelWidth, paint.measureText(xAxis.getFormattedLabel(v)));
        double rotation = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = paint.descent() - paint.ascent();
        float xLabelHeight = (float) (textHeight * Math.abs(Math.cos(rotation)) + xLabelWidth * Math.abs(Math.sin(rotation)));
        float base = bottom - extraBottomOffset * d - xLabelHeight - 4 * d;
        if (base <= top || right <= left)
            return;
        float xScale = (right - left) / (xMax - xMin), yScale = (base - top) / (yMax - yMin);

        paint.setStrokeWidth(d);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * d);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v = firstTick(yMin, yStep); v <= yMax; v += yStep) {
                float y = base - (v - yMin) * yScale;
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(v), left - 4 * d, y - (paint.ascent() + paint.descent()) / 2, paint);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(left, y, right, y, paint);
                }
            }
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, top, left, base, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * d);
            paint.setTextAlign(xAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT
                    : xAxis.getLabelRotationAngle() > 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
            for (float v = firstTick(xMin, xStep) + xShift; v <= xMax; v += xStep) {
                float x = left + (v - xMin) * xScale;
                float y = base + 4 * d + textHeight * 0.8f;
                paint.setColor(xAxis.getTextColor());
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, base + 4 * d);
                canvas.drawText(xAxis.getFormattedLabel(v), x, y, paint);
                canvas.restore();
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, top, x, base, paint);
                }
            }
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, base, right, base, paint);
        }

        canvas.save();
        canvas.clipRect(left, 0, right, base);
        float zero = base - (Math.max(0, yMin) - yMin) * yScale;
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float x = left + (e.getX() - xMin) * xScale;
                float y = base - (e.getY() - yMin) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x - half * xScale, Math.min(y, zero), x + half * xScale, Math.max(y, zero), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * d);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(data.getFormattedValue(e.getY(), e, s), x, Math.min(y, zero) - 3 * d, paint);
                }
            }
        }
        canvas.restore();
    }

    private static float firstTick(float min, float step) {
        return (float) Math.ceil(min / step) * step;
    }
}
