/*
 * Concrete binding for item_listview_query_salary. The static table gives each view id a slot in
 * the 16-entry array that mapBindings fills while walking the tree, and the private constructor
 * hands those slots to the parent's fields. The layout declares no variables or observed fields,
 * so the dirty-flag methods only track whether a rebind was requested, and executeBindings has no
 * view values to write.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ItemListviewQuerySalaryBindingImpl extends ItemListviewQuerySalaryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids here start at 1. For example,
        // R.id.tv_time lands in slot 15 and reaches the constructor as tvTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_shifa, 1);
        sViewsWithIds.put(R.id.item_title_value0, 2);
        sViewsWithIds.put(R.id.ll_yinfa, 3);
        sViewsWithIds.put(R.id.item_title_value1, 4);
        sViewsWithIds.put(R.id.yinfa_list_view, 5);
        sViewsWithIds.put(R.id.ll_yinkou, 6);
        sViewsWithIds.put(R.id.item_title_value2, 7);
        sViewsWithIds.put(R.id.yinkou_list_view, 8);
        sViewsWithIds.put(R.id.ll_jishui, 9);
        sViewsWithIds.put(R.id.item_title_value3, 10);
        sViewsWithIds.put(R.id.jishui_list_view, 11);
        sViewsWithIds.put(R.id.ll_rengong, 12);
        sViewsWithIds.put(R.id.item_title_value4, 13);
        sViewsWithIds.put(R.id.rengong_list_view, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListviewQuerySalaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemListviewQuerySalaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing in this layout is observed. Each cast picks its
        // slot by the table above, so the table and this argument list must change together or
        // views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.milemex.mall.view.ScrollListView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.milemex.mall.view.ScrollListView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.milemex.mall.view.ScrollListView) bindings[5]
            , (com.milemex.mall.view.ScrollListView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has located it. setRootTag then records
        // this binding on root, so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single used flag and schedules the first
        // rebind.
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
        // This layout has no variable ids; every call reports true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no id to match, so no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock that invalidateAll and hasPendingBindings
        // use, so hasPendingBindings returns false after this until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
