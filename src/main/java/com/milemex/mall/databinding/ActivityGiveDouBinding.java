/*
 * Declares final references to the views of R.layout.activity_give_dou and the static entry points
 * that produce a binding for that layout. inflate builds a new view tree from the layout, while
 * bind wraps a root that has already been inflated. Both routes end in DataBindingUtil or the base
 * class, and these pick the concrete subclass, which passes each resolved view into the protected
 * constructor. Since the fields are final and set only there, each reference stays fixed for the
 * binding's lifetime. Every overload without a component argument falls back to DataBindingUtil's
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ActivityGiveDouBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGive;
    @NonNull
    public final EditText etGiveMsg;
    @NonNull
    public final EditText etGiveNum;
    @NonNull
    public final TextView tvGiveJh;
    @NonNull
    public final TextView tvGiveType;
    @NonNull
    public final com.milemex.mall.view.ImageTextView tvJiuhuaType;
    @NonNull
    public final com.milemex.mall.view.ImageTextView tvSettingFimaly;
    @NonNull
    public final com.milemex.mall.view.ImageTextView tvSettingHelpAndFaceback;
    /**
     * The subclass resolves these views before it calls this constructor. localFieldCount sets how
     * many observable fields the base class tracks, and ActivityGiveDouBindingImpl passes 0.
     * Parameters are matched by position, not by name. A swapped pair of the same type, such as
     * etGiveMsg and etGiveNum, would compile and run but point each field at the wrong view.
     */
    protected ActivityGiveDouBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnGive
        , EditText etGiveMsg
        , EditText etGiveNum
        , TextView tvGiveJh
        , TextView tvGiveType
        , com.milemex.mall.view.ImageTextView tvJiuhuaType
        , com.milemex.mall.view.ImageTextView tvSettingFimaly
        , com.milemex.mall.view.ImageTextView tvSettingHelpAndFaceback
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnGive = btnGive;
        this.etGiveMsg = etGiveMsg;
        this.etGiveNum = etGiveNum;
        this.tvGiveJh = tvGiveJh;
        this.tvGiveType = tvGiveType;
        this.tvJiuhuaType = tvJiuhuaType;
        this.tvSettingFimaly = tvSettingFimaly;
        this.tvSettingHelpAndFaceback = tvSettingHelpAndFaceback;
    }
    @NonNull
    public static ActivityGiveDouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiveDouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // LayoutInflater adds the new tree to root only when attachToRoot is true and root is
        // non-null. Otherwise root, if given, only supplies layout params.
        return android.databinding.DataBindingUtil.<ActivityGiveDouBinding>inflate(inflater, R.layout.activity_give_dou, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiveDouBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, supplying the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiveDouBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return android.databinding.DataBindingUtil.<ActivityGiveDouBinding>inflate(inflater, R.layout.activity_give_dou, null, false, bindingComponent);
    }
    public static ActivityGiveDouBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind, supplying the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGiveDouBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for R.layout.activity_give_dou, so view is expected to be that
        // layout's root. The cast narrows the base-class result to this type.
        return (ActivityGiveDouBinding)bind(bindingComponent, view, R.layout.activity_give_dou);
    }
}
