/*
 * Wires the welfare-member edit layout to its binding. The static table assigns slots 1 to 10 to
 * the layout's ids, mapBindings fills an eleven-element array with the root in slot 0, and the
 * private constructor casts each slot to its view type for the parent. With no variables or
 * observable fields, a rebind only clears the single dirty flag that invalidateAll sets, so no
 * view is ever written by this class.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ActivityEditWelfareMemberBindingImpl extends ActivityEditWelfareMemberBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the order the ids are registered here and decide which array element
        // each view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_add_welfare_head_img, 1);
        sViewsWithIds.put(R.id.et_add_welfare_name, 2);
        sViewsWithIds.put(R.id.tv_add_welfare_ship, 3);
        sViewsWithIds.put(R.id.tv_add_welfare_sex, 4);
        sViewsWithIds.put(R.id.et_add_welfare_addr, 5);
        sViewsWithIds.put(R.id.et_add_welfare_phone, 6);
        sViewsWithIds.put(R.id.et_add_welfare_email, 7);
        sViewsWithIds.put(R.id.et_add_welfare_question, 8);
        sViewsWithIds.put(R.id.et_add_welfare_answor, 9);
        sViewsWithIds.put(R.id.rr_record, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditWelfareMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditWelfareMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the parent's parameter types in its alphabetical order:
        // etAddWelfareAddr comes from slot 5, etAddWelfareHeadImg from slot 1 as an ImageView,
        // rrRecord from slot 10 and tvAddWelfareShip from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout has no id in the table and is found through slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be recovered from that view later.
        setRootTag(root);
        // Runs after the views are assigned, so the pass scheduled here finds every field filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag this binding uses; after the constructor it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can reach a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock matches the locked writes in invalidateAll
        // and leaves hasPendingBindings false afterward.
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
