/*
 * Connects the activity_fading_welfare views to the fields declared by its superclass. The static
 * table gives 22 ids their slots, mapBindings fills a 23-slot array from the inflated tree, and
 * the private constructor casts each slot to its field. No expressions are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.milemex.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.milemex.mall.R;

public class ActivityFadingWelfareBindingImpl extends ActivityFadingWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the arrows and the year text and slot 4 the container. After that,
        // each row's unit view comes just before its emp view, in pairs 5/6 through 21/22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_to_left, 1);
        sViewsWithIds.put(R.id.tv_welfare_year, 2);
        sViewsWithIds.put(R.id.iv_to_right, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tv_yanglao_unit, 5);
        sViewsWithIds.put(R.id.tv_yanglao_emp, 6);
        sViewsWithIds.put(R.id.tv_shiye_unit, 7);
        sViewsWithIds.put(R.id.tv_shiye_emp, 8);
        sViewsWithIds.put(R.id.tv_gongshang_unit, 9);
        sViewsWithIds.put(R.id.tv_gongshang_emp, 10);
        sViewsWithIds.put(R.id.tv_shengyu_unit, 11);
        sViewsWithIds.put(R.id.tv_shengyu_emp, 12);
        sViewsWithIds.put(R.id.tv_yiliao_unit, 13);
        sViewsWithIds.put(R.id.tv_yiliao_emp, 14);
        sViewsWithIds.put(R.id.tv_bcyiliao_unit, 15);
        sViewsWithIds.put(R.id.tv_bcyiliao_emp, 16);
        sViewsWithIds.put(R.id.tv_gongjijin_unit, 17);
        sViewsWithIds.put(R.id.tv_gongjijin_emp, 18);
        sViewsWithIds.put(R.id.tv_companymoney_unit, 19);
        sViewsWithIds.put(R.id.tv_companymoney_emp, 20);
        sViewsWithIds.put(R.id.tv_total_unit, 21);
        sViewsWithIds.put(R.id.tv_total_emp, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFadingWelfareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 23 slots: the root at slot 0 plus 22 mapped ids, matching the highest slot number,
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFadingWelfareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, so slots are passed out of sequence.
        // For example, R.id.tv_bcyiliao_emp maps to 16, and bindings[16] is the fourth view
        // argument, stored as tvBcyiliaoEmp.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings returns true until the first executeBindings
        // runs.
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
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
}
