/*
 * Keeps a grid item's image, title and subtitle views in step with its Data bean. Updates come
 * through setBean or setVariable with BR.bean, which register the bean in observable slot 0 and
 * set dirty bit 0x1, while invalidateAll sets bit 0x2. Both paths end in requestRebind.
 * executeBindings then copies img, title and subtitle from the bean into the views under one dirty
 * check. Notifications from the registered bean reach onChangeBean through onFieldChange.
 */
package com.milemex.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.milemex.mall.BR;
import com.milemex.mall.R;

public class ItemGridviewFmMinghzHomeBindingImpl extends ItemGridviewFmMinghzHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGridviewFmMinghzHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGridviewFmMinghzHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the subtitle view and slot 2 the title view. They are passed crosswise here
        // because the parent takes subtitle before title.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivRemenImg.setTag(null);
        this.tvRemenTitle.setTag(null);
        this.tvRemenSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced. That loses
                // nothing, since 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Any other id returns false and leaves the bean unchanged, so callers can tell the
        // variable was not accepted.
        if (BR.bean == variableId) {
            setBean((com.milemex.mall.bean.ReMenItemResultBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.milemex.mall.bean.ReMenItemResultBean.Data Bean) {
        // Registering in slot 0 makes later notifications from this bean arrive in onFieldChange
        // as localFieldId 0.
        updateRegistration(0, Bean);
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
            case 0 :
                return onChangeBean((com.milemex.mall.bean.ReMenItemResultBean.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.milemex.mall.bean.ReMenItemResultBean.Data Bean, int fieldId) {
        // Only BR._all is handled. A notification for one property returns false and leaves the
        // views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String beanImg = null;
        java.lang.String beanTitle = null;
        java.lang.String beanSubtitle = null;
        com.milemex.mall.bean.ReMenItemResultBean.Data bean = mBean;

        // All three fields are read under one check, so any dirty bit refreshes every view. For
        // example, flags 0x2 give 0x2 & 0x3 = 2, so even with a null bean, null img, title and
        // subtitle are passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.img
                    beanImg = bean.img;
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.subtitle
                    beanSubtitle = bean.subtitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.milemex.mall.bean.ReMenItemResultBean.Data.getImage(this.ivRemenImg, beanImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemenTitle, beanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemenSubtitle, beanSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
