package android.support.v17.leanback.widget;

// Stand-in for leanback-v17 HorizontalGridView (not served): a RecyclerView laid out as a horizontal grid.

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HorizontalGridView extends RecyclerView {
    public static final int FOCUS_SCROLL_ALIGNED = 0;
    public static final int FOCUS_SCROLL_ITEM = 1;
    public static final int FOCUS_SCROLL_PAGE = 2;
    private int focusScrollStrategy = FOCUS_SCROLL_ALIGNED;

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
    }

    public void setNumRows(int numRows) {
        if (getLayoutManager() instanceof GridLayoutManager)
            ((GridLayoutManager) getLayoutManager()).setSpanCount(numRows);
    }

    /**
     * The strategy is only stored here; in leanback it changes how the grid scrolls as focus moves
     * between items.
     */
    public void setFocusScrollStrategy(int scrollStrategy) {
        focusScrollStrategy = scrollStrategy;
    }
}
