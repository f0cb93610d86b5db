/*
 * Generic RecyclerView adapter that fills each row through data binding: it inflates one layout
 * per row and sets the row's brId variable to the item at that position. setData copies items into
 * the adapter's own list, so later changes to the caller's list have no effect until setData runs
 * again.
 */
package com.milemex.mall.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter<T> extends BaseRecyclerViewAdapter {
    private int layoutId;
    private int brId;
    private List<T> mDatas;

    public CommonAdapter(int layoutId, int brId) {
        this.layoutId = layoutId;
        this.brId = brId;
        mDatas = new ArrayList<T>();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BaseRecyclerViewHolder holder = new BaseRecyclerViewHolder(binding.getRoot());
        // The binding is kept on the holder so onBindViewHolder can reuse it for each new item.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Calling super first applies the key-swallowing table of BaseRecyclerViewAdapter.
        super.onBindViewHolder(holder, position);
        holder.getBinding().setVariable(brId, mDatas.get(position));
        // Applies the binding now rather than at the next frame, so a recycled row never shows the
        // previous item's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public void setData(List<T> t) {
        // A null list is ignored and the current rows stay.
        if (t != null) {
            mDatas.clear();
            mDatas.addAll(t);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * 设置间距
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int Horizontalspace;//水平方向间距
        private final int Verticalspace;//垂直方向间距


        public SpacesItemDecoration(int horizontalspace, int verticalspace) {
            this.Horizontalspace = horizontalspace;
            this.Verticalspace = verticalspace;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Only the right and bottom sides get space: with (8, 16), every item gets 8 px on its
            // right and 16 px below, and none on the left or top.
            outRect.right = Horizontalspace;//水平方向间距
            outRect.bottom = Verticalspace;//垂直方向
        }
    }

}
