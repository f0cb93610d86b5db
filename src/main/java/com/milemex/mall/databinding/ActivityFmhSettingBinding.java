/*
 * Declares the views of the activity_fmh_setting layout: a button, a check box, a relative layout
 * and three ImageTextView entries. Each is a public final field set once by the protected
 * constructor. Static inflate overloads create the layout through DataBindingUtil, using its
 * default component when none is given, and bind overloads attach to a view already inflated from
 * it.
 */
package com.milemex.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milemex.mall.R;

public abstract class ActivityFmhSettingBinding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order by name, and that order fixes the constructor's
     * parameter order, which a subclass must follow.
     */
    @NonNull
    public final android.widget.Button btnFmhLoginOut;
    @NonNull
    public final android.widget.CheckBox cbOpenSpeech;
    @NonNull
    public final android.widget.RelativeLayout rlSettingInfo;
    @NonNull
    public final com.milemex.mall.view.ImageTextView tvFmhChangePwd;
    @NonNull
    public final com.milemex.mall.view.ImageTextView tvSettingFimaly;
    @NonNull
    public final com.milemex.mall.view.ImageTextView tvSettingHelpAndFaceback;
    /**
     * localFieldCount is passed straight to ViewDataBinding; the views are stored after the super
     * call returns.
     */
    protected ActivityFmhSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnFmhLoginOut
        , android.widget.CheckBox cbOpenSpeech
        , android.widget.RelativeLayout rlSettingInfo
        , com.milemex.mall.view.ImageTextView tvFmhChangePwd
        , com.milemex.mall.view.ImageTextView tvSettingFimaly
        , com.milemex.mall.view.ImageTextView tvSettingHelpAndFaceback
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFmhLoginOut = btnFmhLoginOut;
        this.cbOpenSpeech = cbOpenSpeech;
        this.rlSettingInfo = rlSettingInfo;
        this.tvFmhChangePwd = tvFmhChangePwd;
        this.tvSettingFimaly = tvSettingFimaly;
        this.tvSettingHelpAndFaceback = tvSettingHelpAndFaceback;
    }

    /**
     * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityFmhSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFmhSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFmhSettingBinding)android.databinding.DataBindingUtil.<ActivityFmhSettingBinding>inflate(inflater, R.layout.activity_fmh_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFmhSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned binding's
     * root view itself.
     */
    @NonNull
    public static ActivityFmhSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFmhSettingBinding)android.databinding.DataBindingUtil.<ActivityFmhSettingBinding>inflate(inflater, R.layout.activity_fmh_setting, null, false, bindingComponent);
    }
    public static ActivityFmhSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id; the view should be the root of
     * an inflated activity_fmh_setting layout.
     */
    public static ActivityFmhSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFmhSettingBinding)bind(bindingComponent, view, R.layout.activity_fmh_setting);
    }
}
