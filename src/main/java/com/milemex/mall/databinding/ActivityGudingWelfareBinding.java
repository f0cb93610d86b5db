/*
 * Binds the activity_guding_welfare layout, which holds a title and a content TextView. The
 * inflate overloads create the views through DataBindingUtil with this layout id and the bind
 * overloads wrap views already inflated, each using the default DataBindingComponent when none is
 * given. The concrete subclass hands the two TextViews to the protected constructor, which stores
 * them in public final fields.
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

public abstract class ActivityGudingWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWelfareDetailContent;

  @NonNull
  public final TextView tvWelfareDetailTitle;

  /**
   * Content comes before title because parameters are in alphabetical order; the subclass must
   * pass them in that order.
   */
  protected ActivityGudingWelfareBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvWelfareDetailContent, TextView tvWelfareDetailTitle) {
    super(bindingComponent, root, localFieldCount);
    this.tvWelfareDetailContent = tvWelfareDetailContent;
    this.tvWelfareDetailTitle = tvWelfareDetailTitle;
  }

  /**
   * Shortcut that fills in the default binding component.
   */
  @NonNull
  public static ActivityGudingWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true; a null root leaves it
   * unattached.
   */
  @NonNull
  public static ActivityGudingWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGudingWelfareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guding_welfare, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGudingWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, as if root were null and attachToRoot false.
   */
  @NonNull
  public static ActivityGudingWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGudingWelfareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guding_welfare, null, false, bindingComponent);
  }

  public static ActivityGudingWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_guding_welfare; the result is cast to this type.
   */
  public static ActivityGudingWelfareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGudingWelfareBinding)bind(bindingComponent, view, R.layout.activity_guding_welfare);
  }
}
