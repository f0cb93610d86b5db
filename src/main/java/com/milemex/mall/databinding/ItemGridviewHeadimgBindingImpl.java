/*
 * Shows a HeadImgEntity's int resource in an ImageView. setBean stores the bean and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both schedule executeBindings, which reads intRes and hands it
 * with the view to HeadImgEntity.getImage. The bean is never registered as observable, so edits to
 * its fields show only after another setBean or invalidateAll.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.BR;
import com.milemex.mall.R;

public class ItemGridviewHeadimgBindingImpl extends ItemGridviewHeadimgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the FrameLayout is found by id, in slot 2. The ImageView in slot 1 and the root in
        // slot 0 are found through their binding tags, making three slots in all.
        sViewsWithIds.put(R.id.fl_headimg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGridviewHeadimgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridviewHeadimgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the bean is not observed, so onFieldChange has no case.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHeadimg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            setBean((com.milemex.mall.bean.HeadImgEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.milemex.mall.bean.HeadImgEntity Bean) {
        // There is no updateRegistration call, so field changes inside the bean do not trigger a
        // rebind on their own.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
        // Defaults to 0, which is the value getImage receives when the bean is null.
        int beanIntRes = 0;
        com.milemex.mall.bean.HeadImgEntity bean = mBean;

        // For example, setBean sets 0x1, and 0x1 & 0x3 = 1 passes. invalidateAll's 0x2 passes too,
        // so either path reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.intRes
                    beanIntRes = bean.intRes;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.milemex.mall.bean.HeadImgEntity.getImage(this.ivHeadimg, beanIntRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
