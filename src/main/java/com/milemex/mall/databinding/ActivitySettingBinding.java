/*
 * Typed access to the settings layout: a logout button, an info row and three ImageTextView
 * entries. The inflate and bind overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads inflate or
 * bind R.layout.activity_setting and cast the result to this type. A concrete subclass fills the
 * five view fields once through the protected constructor.
 */
package com.milemex.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.milemex.mall.R;
import com.milemex.mall.view.ImageTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginOut;

  /**
   * RelativeLayout container for the info row at the top of the layout's mapped views.
   */
  @NonNull
  public final RelativeLayout rlSettingInfo;

  /**
   * The three entries below use the app's ImageTextView class, not a platform widget.
   */
  @NonNull
  public final ImageTextView tvSettingChangePwd;

  @NonNull
  public final ImageTextView tvSettingFimaly;

  @NonNull
  public final ImageTextView tvSettingHelpAndFaceback;

  /**
   * Stores each view in the field of the same name. localFieldCount goes to the superclass for its
   * observable-field bookkeeping.
   */
  protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnLoginOut, RelativeLayout rlSettingInfo,
      ImageTextView tvSettingChangePwd, ImageTextView tvSettingFimaly,
      ImageTextView tvSettingHelpAndFaceback) {
    super(bindingComponent, root, localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.rlSettingInfo = rlSettingInfo;
    this.tvSettingChangePwd = tvSettingChangePwd;
    this.tvSettingFimaly = tvSettingFimaly;
    this.tvSettingHelpAndFaceback = tvSettingHelpAndFaceback;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ActivitySettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so nothing is attached and the caller must place the root view
    // itself.
    return (ActivitySettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Relies on the view having come from R.layout.activity_setting for the cast to hold.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
