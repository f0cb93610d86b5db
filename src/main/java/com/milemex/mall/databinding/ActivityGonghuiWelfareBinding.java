/*
 * Declares final references to the views of R.layout.activity_gonghui_welfare and the static
 * factories that produce a binding for it. Callers either inflate the layout or bind an existing
 * root. DataBindingUtil or the base class then selects the concrete subclass, which passes each
 * resolved view into the protected constructor. The references are set only in that constructor
 * and never change afterwards. Overloads that take no component argument all use DataBindingUtil's
 * default component.
 */
package com.milemex.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivityGonghuiWelfareBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView gudingListview;
    @NonNull
    public final ImageView ivToLeft;
    @NonNull
    public final ImageView ivToRight;
    /**
     * layout is an inner LinearLayout with its own id, separate from the binding's root view.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout llWelfareHavaData;
    @NonNull
    public final LinearLayout llWelfareNoRecoder;
    @NonNull
    public final TextView tvYear;
    /**
     * Views arrive already resolved by the subclass. localFieldCount is forwarded to the base
     * class, and ActivityGonghuiWelfareBindingImpl passes 0. Arguments bind by position. The three
     * LinearLayout parameters share a type, so passing them out of order would compile and quietly
     * mix up layout, llWelfareHavaData and llWelfareNoRecoder.
     */
    protected ActivityGonghuiWelfareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PullToRefreshListView gudingListview
        , ImageView ivToLeft
        , ImageView ivToRight
        , LinearLayout layout
        , LinearLayout llWelfareHavaData
        , LinearLayout llWelfareNoRecoder
        , TextView tvYear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gudingListview = gudingListview;
        this.ivToLeft = ivToLeft;
        this.ivToRight = ivToRight;
        this.layout = layout;
        this.llWelfareHavaData = llWelfareHavaData;
        this.llWelfareNoRecoder = llWelfareNoRecoder;
        this.tvYear = tvYear;
    }
    @NonNull
    public static ActivityGonghuiWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGonghuiWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The new tree is attached to root only when attachToRoot is true and root is non-null, as
        // LayoutInflater does.
        return android.databinding.DataBindingUtil.<ActivityGonghuiWelfareBinding>inflate(inflater, R.layout.activity_gonghui_welfare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGonghuiWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGonghuiWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and false, the returned root is detached and has no parent layout
        // params.
        return android.databinding.DataBindingUtil.<ActivityGonghuiWelfareBinding>inflate(inflater, R.layout.activity_gonghui_welfare, null, false, bindingComponent);
    }
    public static ActivityGonghuiWelfareBinding bind(@NonNull View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGonghuiWelfareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be the root of R.layout.activity_gonghui_welfare. The base-class result is
        // cast to this type.
        return (ActivityGonghuiWelfareBinding)bind(bindingComponent, view, R.layout.activity_gonghui_welfare);
    }
}
