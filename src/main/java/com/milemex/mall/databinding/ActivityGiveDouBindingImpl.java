/*
 * Fills the fields of ActivityGiveDouBinding from one inflated tree. The static id table tells
 * mapBindings which slot each view goes into. The private constructor then hands the slots to the
 * parent constructor in that constructor's parameter order, which differs from slot order. After
 * that, a lock-guarded dirty word is all the state kept, and invalidateAll, executeBindings and
 * hasPendingBindings just set, clear and test it.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ActivityGiveDouBindingImpl extends ActivityGiveDouBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 8, with 0 reserved for the root LinearLayout. A slot added
        // here needs a matching cast in the private constructor and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_jiuhua_type, 1);
        sViewsWithIds.put(R.id.tv_give_type, 2);
        sViewsWithIds.put(R.id.tv_setting_fimaly, 3);
        sViewsWithIds.put(R.id.et_give_num, 4);
        sViewsWithIds.put(R.id.tv_give_jh, 5);
        sViewsWithIds.put(R.id.et_give_msg, 6);
        sViewsWithIds.put(R.id.tv_setting_help_and_faceback, 7);
        sViewsWithIds.put(R.id.btn_give, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGiveDouBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGiveDouBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here. For example, btnGive is the first argument but comes from slot
        // 8, where R.id.btn_give was placed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.milemex.mall.view.ImageTextView) bindings[1]
            , (com.milemex.mall.view.ImageTextView) bindings[3]
            , (com.milemex.mall.view.ImageTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 marks a pending rebind, and requestRebind schedules executeBindings to
            // run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit is still set, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted with a result of true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock shared with invalidateAll. No view
            // updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
