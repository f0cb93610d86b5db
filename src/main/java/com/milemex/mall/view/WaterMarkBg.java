/*
 * A drawable that fills its bounds with light grey and tiles the given text lines across it,
 * rotated by degress around the centre. Each tile stacks the labels one line apart. Rows are
 * spaced two blank lines past each block, and every other row is shifted by half a column step,
 * which staggers the pattern. The grid spans a square extending the bounds' diagonal on each side
 * of the centre, so the rotated tiling still covers every corner.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 水印背景
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degress;

    public WaterMarkBg(Context context, List<String> labels, int degress, int fontSize) {
        // Copies the list and removes null entries, so later changes to the caller's list do not
        // affect drawing and measureText never receives null.
        this.labels = new ArrayList<>(labels);
        this.labels.removeAll(Collections.singleton(null));
        this.degress = degress;
        paint.setColor(Color.parseColor("#DDDDDD"));
        // fontSize is in sp; scaledDensity makes it follow the user's font-size setting.
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawColor(Color.parseColor("#F2F2F2"));
        // Line spacing is 1.5 times the text size: 14 sp at scaledDensity 2 gives 28 px text and
        // 42 px lines.
        float lineHeight = paint.getTextSize() * 1.5f;
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        // Tiling runs from the centre minus the diagonal to the centre plus the diagonal on both
        // axes, so any rotation still covers the whole bounds.
        int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
        canvas.save();
        // The angle is negated, so a positive degress turns the text counter-clockwise.
        canvas.rotate(-degress, bounds.centerX(), bounds.centerY());
        // Row step is the block height plus two lines of gap: with 2 labels and 42 px lines, rows
        // are 168 px apart.
        float rowHeight = lineHeight * (labels.size() + 2);
        int index = 0;
        for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += rowHeight, index++) {
            // Odd rows start half a column step to the right; a column step is the widest label
            // plus two line heights.
            float start = bounds.centerX() - diagonal + (index % 2) * (textWidth + lineHeight * 2) / 2;
            for (float x = start; x < bounds.centerX() + diagonal; x += textWidth + lineHeight * 2) {
                for (int i = 0; i < labels.size(); i++) {
                    // y is the baseline of the first label in each tile, and each later label sits
                    // one lineHeight lower.
                    canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
