/*
 * Binds the activity_help_and_faceback layout and exposes its three TextViews as public final
 * fields. Each inflate overload calls DataBindingUtil.inflate with this layout id and each bind
 * overload calls the parent's bind with it, supplying the default DataBindingComponent when none
 * is given, then casts the result to this type. The concrete subclass passes the three views in
 * through the protected constructor.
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
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ActivityHelpAndFacebackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHelpMyFaceback;

  @NonNull
  public final TextView tvHelpProblem;

  @NonNull
  public final TextView tvHelpWantedFaceback;

  /**
   * Parameters are in alphabetical order of field name; the subclass must match that order, not
   * the order of the views in the layout.
   */
  protected ActivityHelpAndFacebackBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvHelpMyFaceback, TextView tvHelpProblem,
      TextView tvHelpWantedFaceback) {
    super(bindingComponent, root, localFieldCount);
    this.tvHelpMyFaceback = tvHelpMyFaceback;
    this.tvHelpProblem = tvHelpProblem;
    this.tvHelpWantedFaceback = tvHelpWantedFaceback;
  }

  /**
   * Delegates to the four-argument version with the default component.
   */
  @NonNull
  public static ActivityHelpAndFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivityHelpAndFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpAndFacebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_help_and_faceback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpAndFacebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityHelpAndFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpAndFacebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_help_and_faceback, null, false, bindingComponent);
  }

  public static ActivityHelpAndFacebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from activity_help_and_faceback, because the result is cast to this
   * type.
   */
  public static ActivityHelpAndFacebackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpAndFacebackBinding)bind(bindingComponent, view, R.layout.activity_help_and_faceback);
  }
}
