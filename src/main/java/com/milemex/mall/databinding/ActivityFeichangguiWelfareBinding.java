/*
 * Declares the seven views of the activity_feichanggui_welfare layout as public final fields: a
 * pull-to-refresh list, two arrow images, a year text and three LinearLayouts. A subclass supplies
 * them through the protected constructor. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads attach to a view already inflated from it.
 */
package com.milemex.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milemex.mall.R;

public abstract class ActivityFeichangguiWelfareBinding extends ViewDataBinding {
    @NonNull
    public final com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView feichangguiListview;
    @NonNull
    public final android.widget.ImageView ivToLeft;
    @NonNull
    public final android.widget.ImageView ivToRight;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout llWelfareHavaData;
    @NonNull
    public final android.widget.LinearLayout llWelfareNoRecoder;
    @NonNull
    public final android.widget.TextView tvYear;
    /**
     * Parameters come in field-name order, which is why the list view leads. localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityFeichangguiWelfareBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView feichangguiListview
        , android.widget.ImageView ivToLeft
        , android.widget.ImageView ivToRight
        , android.widget.LinearLayout layout
        , android.widget.LinearLayout llWelfareHavaData
        , android.widget.LinearLayout llWelfareNoRecoder
        , android.widget.TextView tvYear
    ) {
        // The fields are final, so they can be assigned only here, and each binding keeps the same
        // views for its whole life.
        super(bindingComponent, root, localFieldCount);
        this.feichangguiListview = feichangguiListview;
        this.ivToLeft = ivToLeft;
        this.ivToRight = ivToRight;
        this.layout = layout;
        this.llWelfareHavaData = llWelfareHavaData;
        this.llWelfareNoRecoder = llWelfareNoRecoder;
        this.tvYear = tvYear;
    }

    /**
     * Passes DataBindingUtil's default component. With attachToRoot true the new tree is added to
     * root; otherwise root only provides layout parameters.
     */
    @NonNull
    public static ActivityFeichangguiWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so all four inflate overloads inflate the same layout.
     */
    @NonNull
    public static ActivityFeichangguiWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeichangguiWelfareBinding)android.databinding.DataBindingUtil.<ActivityFeichangguiWelfareBinding>inflate(inflater, R.layout.activity_feichanggui_welfare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeichangguiWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false; the caller adds the root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityFeichangguiWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeichangguiWelfareBinding)android.databinding.DataBindingUtil.<ActivityFeichangguiWelfareBinding>inflate(inflater, R.layout.activity_feichanggui_welfare, null, false, bindingComponent);
    }
    public static ActivityFeichangguiWelfareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root of an already inflated activity_feichanggui_welfare layout and delegates
     * with that layout id.
     */
    public static ActivityFeichangguiWelfareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeichangguiWelfareBinding)bind(bindingComponent, view, R.layout.activity_feichanggui_welfare);
    }
}
