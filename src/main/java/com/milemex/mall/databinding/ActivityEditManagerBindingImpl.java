/*
 * Binds a layout with a LinearLayout root to the eight view fields of ActivityEditManagerBinding.
 * The static table assigns each view id a slot, and mapBindings fills a nine-slot array from the
 * inflated tree. The private constructor casts the slots into the base constructor, then tags the
 * root and marks everything dirty. All rebind bookkeeping is one mDirtyFlags long guarded by the
 * instance lock, and with no variables or observed fields, executeBindings only clears it.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ActivityEditManagerBindingImpl extends ActivityEditManagerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow put order, and slot 0 stays for the root LinearLayout.
        sViewsWithIds.put(R.id.radioGroup_order_tab, 1);
        sViewsWithIds.put(R.id.radio_open_company, 2);
        sViewsWithIds.put(R.id.radio_external_parttime_job, 3);
        sViewsWithIds.put(R.id.radio_receiving_org_process, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.open_company_listview, 6);
        sViewsWithIds.put(R.id.external_parttime_job_listview, 7);
        sViewsWithIds.put(R.id.receiving_org_process_listview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three PullToRefreshListView slots 7, 6 and 8 share one type, so mixing them up would
        // still cast but would put the wrong list in a field.
        super(bindingComponent, root, 0
            , (com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Returns true for every id without storing the value.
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
        long dirtyFlags = 0;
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
