/*
 * Draws a vertical picker whose selected item sits between two dividers in the middle, with
 * neighbours above and below, and lets a drag or a tap change it. The adapter supplies the count
 * and the items. selectedItem and the pixel offset scrollY together decide what onDraw shows, and
 * onTouchEvent moves both, stepping one item each time the offset passes half an item height. When
 * looping, indices wrap modulo the count; otherwise they stop at the first and last item.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.milemex.mall.adapter.WheelAdapter;
import com.milemex.mall.interfaces.IPickerViewData;
import com.milemex.mall.listener.OnItemSelectedListener;

/**
 * 滚轮选择控件: 选中项居中, 上下拖动切换
 */
public class WheelView extends View {

    private static final int ITEMS_VISIBLE = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int selectedItem;
    /**
     * Pixel offset of the rows from their resting place, where positive means they have moved
     * toward later items; it is reset to zero on release or on a new selection.
     */
    private float scrollY;
    /**
     * downY is where the touch began, used to tell a tap from a drag; lastY is the previous move's
     * position, so each move adds only its own change.
     */
    private float downY, lastY;
    private String label;
    private float itemHeight;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintIndicator.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(selectedItem);
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        // With no items, count - 1 is -1 and the index becomes 0; index 9 with 5 items becomes 4.
        selectedItem = Math.max(0, Math.min(currentItem, count - 1));
        scrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        // Each row is twice the text size: 18 sp at a scaled density of 2 gives 36 px text, 72 px
        // rows and a requested height of 504 px.
        itemHeight = px * 2;
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
    }

    public void setDividerColor(int dividerColor) {
        paintIndicator.setColor(dividerColor);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String getContentText(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            // Integers are padded to two digits, so 5 reads as 05.
            text = String.format("%02d", (Integer) item);
        } else {
            text = String.valueOf(item);
        }
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * ITEMS_VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintIndicator);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintIndicator);
        if (count == 0) {
            return;
        }
        // Rows to draw on each side of the middle, plus one so a row sliding in at an edge is
        // already drawn: 504 / 72 / 2 = 3.5, truncated to 3, plus 1 draws rows -4 to 4.
        int half = (int) (getHeight() / itemHeight / 2) + 1;
        for (int k = -half; k <= half; k++) {
            int index = selectedItem + k;
            if (isLoop) {
                // Also wraps negative indices: -2 with 5 items gives ((-2 % 5) + 5) % 5 = 3.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - scrollY;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            String text = getContentText(index);
            // Subtracting half of descent plus ascent, where ascent is negative, puts the text's
            // vertical middle on y.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes lastY - y positive, which advances toward later items.
                scrollY += lastY - event.getY();
                lastY = event.getY();
                // Each half item of travel steps one item and takes a whole item off the offset:
                // with 72 px rows, an offset of 40 becomes the next item at -32.
                while (scrollY > itemHeight / 2 && (isLoop || selectedItem < count - 1)) {
                    selectedItem = (selectedItem + 1) % count;
                    scrollY -= itemHeight;
                }
                while (scrollY < -itemHeight / 2 && (isLoop || selectedItem > 0)) {
                    selectedItem = (selectedItem - 1 + count) % count;
                    scrollY += itemHeight;
                }
                if (!isLoop) {
                    // Without looping, the offset stops at half an item at either end.
                    scrollY = Math.max(-itemHeight / 2, Math.min(scrollY, itemHeight / 2));
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture. Less than a quarter
                // item of travel counts as a tap, which adds the tapped row's distance from the
                // middle in rows: a tap 150 px below with 72 px rows rounds 2.08 to 2.
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    int k = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    selectedItem = isLoop ? ((selectedItem + k) % count + count) % count
                            : Math.max(0, Math.min(selectedItem + k, count - 1));
                }
                scrollY = 0;
                // Fires on every release, whether or not the selection changed.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selectedItem);
                }
                break;
        }
        invalidate();
        return true;
    }
}
