/*
 * Locates the salary layout's twenty-one id-tagged views and its root in one pass and stores them
 * in the parent's fields. A dirty-flag word, locked on this object, records whether a binding pass
 * is due. The constructor sets it through invalidateAll, hasPendingBindings reads it, and
 * executeBindings resets it to zero. No variables or observable fields exist, so bit 0 is the only
 * flag.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ActivityQuerySalaryBindingImpl extends ActivityQuerySalaryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is pulled in through an include tag.
        sIncludes = null;
        // Maps view ids to array slots in layout order, from the scroll container in slot 1 to
        // tv_emp_gongjijin in slot 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.iv_salary_head, 2);
        sViewsWithIds.put(R.id.tv_salary_name, 3);
        sViewsWithIds.put(R.id.iv_to_left, 4);
        sViewsWithIds.put(R.id.tv_salary_year, 5);
        sViewsWithIds.put(R.id.iv_to_right, 6);
        sViewsWithIds.put(R.id.qs_gridview, 7);
        sViewsWithIds.put(R.id.tv_salary_total, 8);
        sViewsWithIds.put(R.id.tv_shifa_salary, 9);
        sViewsWithIds.put(R.id.tv_yingfa_salary, 10);
        sViewsWithIds.put(R.id.salary_listview, 11);
        sViewsWithIds.put(R.id.tv_unit_yanglao_safe, 12);
        sViewsWithIds.put(R.id.tv_emp_yanglao_safe, 13);
        sViewsWithIds.put(R.id.tv_unit_shiye_safe, 14);
        sViewsWithIds.put(R.id.tv_emp_shiye_safe, 15);
        sViewsWithIds.put(R.id.tv_unit_shengyu_safe, 16);
        sViewsWithIds.put(R.id.tv_emp_shengyu_safe, 17);
        sViewsWithIds.put(R.id.tv_unit_gongshang_safe, 18);
        sViewsWithIds.put(R.id.tv_emp_gongshang_safe, 19);
        sViewsWithIds.put(R.id.tv_unit_gongjijin, 20);
        sViewsWithIds.put(R.id.tv_emp_gongjijin, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuerySalaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots hold the twenty-one mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityQuerySalaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. For example, tvEmpGongjijin
        // is the seventh argument and comes from slot 21, the last id in the map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.support.v17.leanback.widget.HorizontalGridView) bindings[7]
            , (com.milemex.mall.view.ScrollListView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the untagged root LinearLayout, kept here rather than in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Deferred to the end of the constructor so the scheduled pass runs only after every field
        // is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single defined bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran and no executeBindings has cleared it
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the local field count of 0, so no field change is ever reported
        // as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a concurrent invalidateAll is never
            // lost between the read and the reset.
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
