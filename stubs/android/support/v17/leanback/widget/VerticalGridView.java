/*
 * Column attributes set in layout XML are ignored here, unlike leanback, which applies them; the
 * grid has one column until setNumColumns.
 */
package android.support.v17.leanback.widget;

// Stand-in for leanback-v17 VerticalGridView (not served): a RecyclerView laid out as a vertical grid.

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class VerticalGridView extends RecyclerView {

    public VerticalGridView(Context context) {
        this(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, 1));
    }

    public void setNumColumns(int numColumns) {
        if (getLayoutManager() instanceof GridLayoutManager)
            ((GridLayoutManager) getLayoutManager()).setSpanCount(numColumns);
    }
}
