/*
 * Concrete binding for activity_choose_time: it finds the views once, passes them to the parent's
 * fields, and tracks only whether a rebind is pending. mapBindings fills a seven-slot array, with
 * the root LinearLayout at 0 and the six ids of sViewsWithIds at 1 to 6. The private constructor
 * then casts each slot into the matching parent parameter. No variables or observed fields exist,
 * so executeBindings just clears mDirtyFlags.
 */
package com.milemex.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.milemex.mall.R;

public class ActivityChooseTimeBindingImpl extends ActivityChooseTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from the start and end text views (1, 2) through the picker container (3) to
        // year, month and day (4, 5, 6). Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_start_time, 1);
        sViewsWithIds.put(R.id.tv_end_time, 2);
        sViewsWithIds.put(R.id.timepicker, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.day, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits stay set until invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing one value: day is mapped to slot 6, so bindings[6] fills the first parent
        // parameter, day, while year, in slot 4, goes last. Reordering these casts would put views
        // into the wrong fields or make a cast fail.
        super(bindingComponent, root, 0
            , (com.milemex.mall.view.WheelView) bindings[6]
            , (com.milemex.mall.view.WheelView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.milemex.mall.view.WheelView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so this returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags together under the lock; nothing else runs in the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
