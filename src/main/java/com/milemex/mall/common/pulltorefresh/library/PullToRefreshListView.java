/*
 * Supplies a ListView as the refreshable child and forwards adapter and item-click setup to it, so
 * callers do not need to fetch the inner list.
 */
package com.milemex.mall.common.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Built from the wrapper's XML attributes, so list settings written there apply to the
        // inner list.
        ListView lv = new ListView(context, attrs);
        // the loading header row: item positions start at 1, as the callers' position - 1 expects
        lv.addHeaderView(new FrameLayout(context), null, false);
        return lv;
    }

    /**
     * Because a header view exists, ListView wraps this adapter so that the empty header row comes
     * before its items.
     */
    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    /**
     * The listener is attached to the inner ListView, so the parent passed in its callbacks is
     * that list and not this wrapper.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
