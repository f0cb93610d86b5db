package com.chad.library.adapter.base;

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, not served): a holder that finds views.

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
