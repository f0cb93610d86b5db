/*
 * Concrete binding for activity_change_info: it finds the layout's views once, hands them to the
 * abstract parent's fields, and keeps only the dirty-flag state the binding library drives. The
 * public constructor calls mapBindings, which walks the view tree and fills a 24-slot array. The
 * root goes in index 0 and each id listed in sViewsWithIds goes in its mapped index. The private
 * constructor then casts those slots into the parent's fields. The layout has no variables or
 * observed fields, so a rebind only clears mDirtyFlags.
 */
package com.milemex.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.milemex.mall.R;

public class ActivityChangeInfoBindingImpl extends ActivityChangeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part, so mapping looks none up.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. For example, R.id.education_info_listview maps to 19, and bindings[19] becomes
        // the first view argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.ll_pc_tv, 2);
        sViewsWithIds.put(R.id.iv_base_info_head, 3);
        sViewsWithIds.put(R.id.tv_ci_name, 4);
        sViewsWithIds.put(R.id.tv_ci_part, 5);
        sViewsWithIds.put(R.id.ll_base_info_layout, 6);
        sViewsWithIds.put(R.id.iv_base_info, 7);
        sViewsWithIds.put(R.id.tv_base_info_name, 8);
        sViewsWithIds.put(R.id.tv_base_info_sex, 9);
        sViewsWithIds.put(R.id.tv_base_info_age, 10);
        sViewsWithIds.put(R.id.tv_base_info_xueli, 11);
        sViewsWithIds.put(R.id.tv_base_info_nianxian, 12);
        sViewsWithIds.put(R.id.tv_base_info_iphone, 13);
        sViewsWithIds.put(R.id.tv_base_info_card, 14);
        sViewsWithIds.put(R.id.tv_base_info_card_no, 15);
        sViewsWithIds.put(R.id.tv_base_info_mary, 16);
        sViewsWithIds.put(R.id.tv_base_info_email, 17);
        sViewsWithIds.put(R.id.iv_education, 18);
        sViewsWithIds.put(R.id.education_info_listview, 19);
        sViewsWithIds.put(R.id.iv_work, 20);
        sViewsWithIds.put(R.id.work_info_listview, 21);
        sViewsWithIds.put(R.id.iv_add_family_member, 22);
        sViewsWithIds.put(R.id.family_info_listview, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from construction. invalidateAll
     * in the constructor then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 24: 23 mapped ids plus the root at index 0. A smaller value would
        // leave the highest index, 23, out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because onFieldChange handles no fields. The casts must
        // follow the parent constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.milemex.mall.view.ScrollListView) bindings[19]
            , (com.milemex.mall.view.ScrollListView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.milemex.mall.view.ScrollListView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has read it. setRootTag then records this binding
        // on the root view so the library can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings. The lock matters because that pass reads and clears the same flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings zeroes the flags; false after
        // that.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this stores nothing and returns true for any
        // variableId and object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so a concurrent invalidateAll is either seen
        // by this pass or left set for the next one. No view is updated because the layout binds
        // no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
