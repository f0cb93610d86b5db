/*
 * Wires the views of one layout into the fields of ActivityFmhSettingBinding. A static table gives
 * each view id a slot number, and mapBindings fills an array by that table. The constructor then
 * casts each slot into the parent constructor's parameters. A single dirty-flag word, guarded by
 * the instance lock, records whether a rebind is pending. The binding has no variables and no
 * observable fields, so invalidateAll and executeBindings only set and clear that word, and
 * hasPendingBindings reads it.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ActivityFmhSettingBindingImpl extends ActivityFmhSettingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match an index read in the private constructor. Slot 0 holds
        // the root LinearLayout, so the view ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_fimaly, 1);
        sViewsWithIds.put(R.id.tv_fmh_change_pwd, 2);
        sViewsWithIds.put(R.id.tv_setting_help_and_faceback, 3);
        sViewsWithIds.put(R.id.rl_setting_info, 4);
        sViewsWithIds.put(R.id.cb_open_speech, 5);
        sViewsWithIds.put(R.id.btn_fmh_login_out, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFmhSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six views that have ids. Passing a null
        // sIncludes means no included sub-layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFmhSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.milemex.mall.view.ImageTextView) bindings[2]
            , (com.milemex.mall.view.ImageTextView) bindings[1]
            , (com.milemex.mall.view.ImageTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. Setting it marks a full rebind as pending, and requestRebind
            // then schedules executeBindings.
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
            // Reads and clears the flags under the same lock as invalidateAll. No view changes
            // follow, because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
