/*
 * Declares the views of the activity_fading_welfare layout as public final fields, one per
 * id-tagged view, which a subclass fills through the protected constructor. The static inflate
 * overloads inflate that layout through DataBindingUtil, and the bind overloads get a binding for
 * a view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component. Callers then read the fields directly.
 */
package com.milemex.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milemex.mall.R;

/**
 * ViewDataBinding supplies the rebind machinery; this class only adds the view references and the
 * factory methods.
 */
public abstract class ActivityFadingWelfareBinding extends ViewDataBinding {
    /**
     * The fields come in Unit and Emp pairs for each row name, plus the year text, two arrows and
     * a container. Each name follows its layout id, e.g. tv_yanglao_unit becomes tvYanglaoUnit.
     */
    @NonNull
    public final android.widget.ImageView ivToLeft;
    @NonNull
    public final android.widget.ImageView ivToRight;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView tvBcyiliaoEmp;
    @NonNull
    public final android.widget.TextView tvBcyiliaoUnit;
    @NonNull
    public final android.widget.TextView tvCompanymoneyEmp;
    @NonNull
    public final android.widget.TextView tvCompanymoneyUnit;
    @NonNull
    public final android.widget.TextView tvGongjijinEmp;
    @NonNull
    public final android.widget.TextView tvGongjijinUnit;
    @NonNull
    public final android.widget.TextView tvGongshangEmp;
    @NonNull
    public final android.widget.TextView tvGongshangUnit;
    @NonNull
    public final android.widget.TextView tvShengyuEmp;
    @NonNull
    public final android.widget.TextView tvShengyuUnit;
    @NonNull
    public final android.widget.TextView tvShiyeEmp;
    @NonNull
    public final android.widget.TextView tvShiyeUnit;
    @NonNull
    public final android.widget.TextView tvTotalEmp;
    @NonNull
    public final android.widget.TextView tvTotalUnit;
    @NonNull
    public final android.widget.TextView tvWelfareYear;
    @NonNull
    public final android.widget.TextView tvYanglaoEmp;
    @NonNull
    public final android.widget.TextView tvYanglaoUnit;
    @NonNull
    public final android.widget.TextView tvYiliaoEmp;
    @NonNull
    public final android.widget.TextView tvYiliaoUnit;
    /**
     * Parameters arrive in field-name order. localFieldCount is passed to ViewDataBinding, which
     * sizes its tracking of observed fields by it; the subclass passes 0 because no observable
     * fields are bound.
     */
    protected ActivityFadingWelfareBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivToLeft
        , android.widget.ImageView ivToRight
        , android.widget.LinearLayout layout
        , android.widget.TextView tvBcyiliaoEmp
        , android.widget.TextView tvBcyiliaoUnit
        , android.widget.TextView tvCompanymoneyEmp
        , android.widget.TextView tvCompanymoneyUnit
        , android.widget.TextView tvGongjijinEmp
        , android.widget.TextView tvGongjijinUnit
        , android.widget.TextView tvGongshangEmp
        , android.widget.TextView tvGongshangUnit
        , android.widget.TextView tvShengyuEmp
        , android.widget.TextView tvShengyuUnit
        , android.widget.TextView tvShiyeEmp
        , android.widget.TextView tvShiyeUnit
        , android.widget.TextView tvTotalEmp
        , android.widget.TextView tvTotalUnit
        , android.widget.TextView tvWelfareYear
        , android.widget.TextView tvYanglaoEmp
        , android.widget.TextView tvYanglaoUnit
        , android.widget.TextView tvYiliaoEmp
        , android.widget.TextView tvYiliaoUnit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivToLeft = ivToLeft;
        this.ivToRight = ivToRight;
        this.layout = layout;
        this.tvBcyiliaoEmp = tvBcyiliaoEmp;
        this.tvBcyiliaoUnit = tvBcyiliaoUnit;
        this.tvCompanymoneyEmp = tvCompanymoneyEmp;
        this.tvCompanymoneyUnit = tvCompanymoneyUnit;
        this.tvGongjijinEmp = tvGongjijinEmp;
        this.tvGongjijinUnit = tvGongjijinUnit;
        this.tvGongshangEmp = tvGongshangEmp;
        this.tvGongshangUnit = tvGongshangUnit;
        this.tvShengyuEmp = tvShengyuEmp;
        this.tvShengyuUnit = tvShengyuUnit;
        this.tvShiyeEmp = tvShiyeEmp;
        this.tvShiyeUnit = tvShiyeUnit;
        this.tvTotalEmp = tvTotalEmp;
        this.tvTotalUnit = tvTotalUnit;
        this.tvWelfareYear = tvWelfareYear;
        this.tvYanglaoEmp = tvYanglaoEmp;
        this.tvYanglaoUnit = tvYanglaoUnit;
        this.tvYiliaoEmp = tvYiliaoEmp;
        this.tvYiliaoUnit = tvYiliaoUnit;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityFadingWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts DataBindingUtil's generic result to this type. The layout id is fixed here, so the
     * same layout is inflated whatever the caller passes.
     */
    @NonNull
    public static ActivityFadingWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFadingWelfareBinding)android.databinding.DataBindingUtil.<ActivityFadingWelfareBinding>inflate(inflater, R.layout.activity_fading_welfare, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the binding's root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityFadingWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFadingWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFadingWelfareBinding)android.databinding.DataBindingUtil.<ActivityFadingWelfareBinding>inflate(inflater, R.layout.activity_fading_welfare, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an already inflated activity_fading_welfare layout and resolves it
     * with the default component.
     */
    public static ActivityFadingWelfareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind, passing this layout's id so the matching binding class is
     * chosen.
     */
    public static ActivityFadingWelfareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFadingWelfareBinding)bind(bindingComponent, view, R.layout.activity_fading_welfare);
    }
}
