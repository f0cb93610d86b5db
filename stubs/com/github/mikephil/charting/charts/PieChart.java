package com.github.mikephil.charting.charts;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): a pie of slices sized by value, with an
// optional hole, labels and values inside or outside the slices; a tap selects a slice.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private OnChartValueSelectedListener listener;
    private float centerX, centerY, radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    // the pie is not turned by touch
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float total() {
        float total = 0;
        for (PieEntry e : data.getDataSet().getEntries())
            total += e.getY();
        return total;
    }

    @Override
    protected boolean hasValues() {
        return total() > 0;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            colors.add(data.getDataSet().getColor(i));
            labels.add(entries.get(i).getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, float bottom) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total();
        float d = density;
        boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float part1 = set.getValueLinePart1Length(), part2 = set.getValueLinePart2Length();
        // Entry label text is fixed at 12 dp throughout this stub; MPAndroidChart takes its size
        // from setEntryLabelTextSize.
        paint.setTextSize(12 * d);
        float textHeight = paint.descent() - paint.ascent();
        float textWidth = 0;
        for (PieEntry e : entries)
            textWidth = Math.max(textWidth, paint.measureText(e.getLabel() == null ? "" : e.getLabel()));
        centerX = getWidth() / 2f;
        centerY = bottom / 2f;
        radius = labelOutside || valueOutside
                ? Math.min((centerY - 2 * textHeight) / (1 + part1), (centerX - textWidth - 8 * d) / (1 + part1 + part2))
                : Math.min(centerX, centerY) - 4 * d;
        if (radius <= 0)
            return;
        float inner = drawHole ? radius * holeRadius / 100 : 0;
        RectF outerBox = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        RectF innerBox = new RectF(centerX - inner, centerY - inner, centerX + inner, centerY + inner);
        Path path = new Path();
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.min(entries.get(i).getY() / total * 360f, 359.99f);
            path.reset();
            if (inner > 0) {
                path.arcTo(outerBox, angle, sweep);
                path.arcTo(innerBox, angle + sweep, -sweep);
            } else {
                path.moveTo(centerX, centerY);
                path.arcTo(outerBox, angle, sweep);
            }
            path.close();
            paint.setColor(set.getColor(i));
            canvas.drawPath(path, paint);
            angle += sweep;
        }
        if (inner > 0) {
            float ring = radius * transparentCircleRadius / 100;
            if (ring > inner) {
                path.reset();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(centerX, centerY, ring, Path.Direction.CW);
                path.addCircle(centerX, centerY, inner, Path.Direction.CW);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(100);
                canvas.drawPath(path, paint);
                path.setFillType(Path.FillType.WINDING);
            }
            if (Color.alpha(holeColor) > 0) {
                paint.setColor(holeColor);
                canvas.drawCircle(centerX, centerY, inner, paint);
            }
        }
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            angle += sweep;
            String label = e.getLabel() == null ? "" : e.getLabel();
            String value = set.isDrawValuesEnabled() ? data.getFormattedValue(usePercentValues ? e.getY() / total * 100 : e.getY(), e, 0) : "";
            float valueSize = set.getValueTextSize() * d;
            if (labelOutside || valueOutside) {
                float r0 = inner + (radius - inner) * set.getValueLinePart1OffsetPercentage() / 100;
                float x1 = centerX + radius * (1 + part1) * cos, y1 = centerY + radius * (1 + part1) * sin;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * part2;
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(d);
                canvas.drawLine(centerX + r0 * cos, centerY + r0 * sin, x1, y1, paint);
                canvas.drawLine(x1, y1, x2, y1, paint);
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = x2 + (cos >= 0 ? 2 : -2) * d;
                if (labelOutside) {
                    paint.setColor(entryLabelColor);
                    paint.setTextSize(12 * d);
                    canvas.drawText(label, x, y1 - (paint.ascent() + paint.descent()) / 2 - (valueOutside ? textHeight / 2 : 0), paint);
                }
                if (valueOutside) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(valueSize);
                    canvas.drawText(value, x, y1 - (paint.ascent() + paint.descent()) / 2 + (labelOutside ? textHeight / 2 : 0), paint);
                }
            }
            float rIn = inner > 0 ? (inner + radius) / 2 : radius * 0.6f;
            float xIn = centerX + rIn * cos, yIn = centerY + rIn * sin;
            if (!labelOutside) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(12 * d);
                drawCenteredText(canvas, label, xIn, yIn - (valueOutside ? 0 : textHeight / 2));
            }
            if (!valueOutside) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(valueSize);
                drawCenteredText(canvas, value, xIn, yIn + (labelOutside ? 0 : textHeight / 2));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || data == null || listener == null)
            return super.onTouchEvent(event);
        // Here, any touch that ends with ACTION_UP selects, including the end of a drag, and a
        // second tap on the same slice selects it again. MPAndroidChart reacts to single taps, and
        // a second tap on the selected slice clears the selection through onNothingSelected.
        if (event.getAction() == MotionEvent.ACTION_UP)
            select(event.getX(), event.getY());
        return true;
    }

    /**
     * Only the listener learns of the choice here: the slice is not redrawn, whereas
     * MPAndroidChart draws the selected slice shifted outward.
     */
    private void select(float x, float y) {
        float dx = x - centerX, dy = y - centerY;
        if (radius <= 0 || Math.sqrt(dx * dx + dy * dy) > radius) {
            listener.onNothingSelected();
            return;
        }
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 720) % 360;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(), start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += entries.get(i).getY() / total * 360f;
            if (angle < start || i == entries.size() - 1) {
                listener.onValueSelected(entries.get(i), new Highlight(i, entries.get(i).getY(), 0));
                return;
            }
        }
    }
}
