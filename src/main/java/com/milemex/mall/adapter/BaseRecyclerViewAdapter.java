/*
 * Base RecyclerView adapter that routes click, long-click, focus and key events from every row to
 * listeners set once on the adapter. BaseRecyclerViewHolder is an inner class, so each holder
 * reads the adapter's current listener fields when an event happens. Subclasses create the holders
 * and call super.onBindViewHolder to apply a per-position table of key codes to swallow;
 * addDropKeyEventIn fills that table and clearDropKeyEventIn empties it.
 */
package com.milemex.mall.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseRecyclerViewHolder> {
    public OnItemClickListener onItemClickListener;
    public ItemKeyListener onItemKeyListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnItemFocusListener onItemFocusListener;
    /**
     * Maps an adapter position to the key codes a row at that position consumes; null or empty
     * means no row swallows keys.
     */
    HashMap<Integer, List<Integer>> dropedKeys;

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        // With no table, the holder gets its own onKey back, also after clearDropKeyEventIn.
        if (dropedKeys == null || dropedKeys.isEmpty()) {
            holder.itemView.setOnKeyListener(holder);
            return;
        }
        if (dropedKeys.containsKey(position)) {
            // This replaces the holder's own key listener: a listed code is consumed, and any
            // other key returns false unhandled without reaching onItemKeyListener.
            holder.itemView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // cleared since this row was bound: the row's own onKey applies
                    if (!dropedKeys.containsKey(position)) {
                        return holder.onKey(v, keyCode, event);
                    }
                    for (Integer kc : dropedKeys.get(position)) {
                        if (keyCode == kc) {
                            return true;
                        }
                    }
                    return false;
                }

            });
        } else {
            // Removes the key listener entirely, so while the table has entries, rows at unlisted
            // positions do not call onItemKeyListener either.
            holder.itemView.setOnKeyListener(null);
        }
    }

    /**
     * Stores a fresh one-element list and replaces any earlier entry: adding code 21 and then code
     * 22 at position 3 leaves only 22. The change takes effect the next time that position is
     * bound.
     */
    public void addDropKeyEventIn(int position, int keycode) {
        if (dropedKeys == null) {
            dropedKeys = new HashMap<>();
        }
        List<Integer> l = new ArrayList<>();
        l.add(keycode);
        dropedKeys.put(position, l);
    }

    /**
     * Ends with a new empty map; dropedKeys must already exist, because clear is called on it
     * first.
     */
    public void clearDropKeyEventIn() {
        dropedKeys.clear();
        dropedKeys = null;
        if (dropedKeys == null) {
            dropedKeys = new HashMap<>();
        }
    }

    public void setOnItemKeyListener(ItemKeyListener onItemKeyListener) {
        this.onItemKeyListener = onItemKeyListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemFocusListener(OnItemFocusListener onItemFocusListener) {
        this.onItemFocusListener = onItemFocusListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public OnItemFocusListener getOnItemFocusListener() {
        return onItemFocusListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface ItemKeyListener {
        boolean onItemKey(View view, KeyEvent event, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemFocusListener {
        void onItemFocus(View view, boolean hasfocus, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener,
            View.OnLongClickListener,
            View.OnFocusChangeListener,
            View.OnKeyListener {
        public View itemView;
        private ViewDataBinding binding;

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnKeyListener(this);

            // Focusability is decided once, when the holder is created, so setOnItemFocusListener
            // must be called before rows are created for it to take effect.
            if (onItemFocusListener != null) {
                itemView.setFocusable(true);
            }
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public boolean onLongClick(View view) {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(view, getPosition());
            }
            // Always consumes the long press, even when there is no listener, so no click follows
            // it.
            return true;
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getPosition());
            }
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if (onItemFocusListener != null) {
                onItemFocusListener.onItemFocus(view, b, getPosition());
            }
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            if (onItemKeyListener != null) {

                // Returns the listener's answer, which decides whether the key is consumed; with
                // no listener the key passes on.
                return onItemKeyListener.onItemKey(view, keyEvent, getPosition());
            }
            return false;
        }

    }
}
