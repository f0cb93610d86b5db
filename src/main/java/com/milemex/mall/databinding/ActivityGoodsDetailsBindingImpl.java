/*
 * Fills the fields of ActivityGoodsDetailsBinding from one inflated tree. The static table assigns
 * slots in the order the views appear in the layout. mapBindings fills a twenty-entry array by
 * that table. The private constructor then reorders the slots into the parent constructor's
 * field-name order. Once built, only a dirty word behind the instance lock remains, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 follow layout order, starting with the banner pager and the five dot
        // views, and slot 0 is the root LinearLayout. Adding a view means adding an entry here,
        // raising the array size and inserting a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_banner, 1);
        sViewsWithIds.put(R.id.v_dot0, 2);
        sViewsWithIds.put(R.id.v_dot1, 3);
        sViewsWithIds.put(R.id.v_dot2, 4);
        sViewsWithIds.put(R.id.v_dot3, 5);
        sViewsWithIds.put(R.id.v_dot4, 6);
        sViewsWithIds.put(R.id.tv_details_discribe, 7);
        sViewsWithIds.put(R.id.tv_details_edu, 8);
        sViewsWithIds.put(R.id.tv_details_bianhao, 9);
        sViewsWithIds.put(R.id.tv_details_shuxing, 10);
        sViewsWithIds.put(R.id.tv_details_status, 11);
        sViewsWithIds.put(R.id.tv_details_shixiao, 12);
        sViewsWithIds.put(R.id.tv_details_time, 13);
        sViewsWithIds.put(R.id.tv_details_endtime, 14);
        sViewsWithIds.put(R.id.tv_details_jian, 15);
        sViewsWithIds.put(R.id.tv_details_number, 16);
        sViewsWithIds.put(R.id.tv_details_add, 17);
        sViewsWithIds.put(R.id.tv_details_add_cart, 18);
        sViewsWithIds.put(R.id.tv_details_buynow, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGoodsDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are the root plus nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, tvDetailsAdd is the first
        // argument and reads bindings[17], where R.id.tv_details_add was placed. viewpagerBanner
        // is the last argument and reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.milemex.mall.view.AutoScrollViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 flags a pending full rebind, and requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and does not keep the value.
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
            // Reads and zeroes the flags under the lock shared with invalidateAll. No view updates
            // follow, because the binding holds no variables.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
