/*
 * Exposes the pay-result screen's button, image and result text as final fields, and builds
 * instances from the activity_pay_result layout. The four inflate overloads differ only in whether
 * they take a parent and attach flag, and whether they take a binding component. Overloads without
 * a component fill in DataBindingUtil's default. The bind overloads wrap a view that has already
 * been inflated, and the cast succeeds only when that view came from this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayShop;

  @NonNull
  public final ImageView ivPayImg;

  @NonNull
  public final TextView tvPayResult;

  /**
   * Subclasses pass the views they found, and the base class keeps the root and the count of
   * observed local fields.
   */
  protected ActivityPayResultBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnPayShop, ImageView ivPayImg, TextView tvPayResult) {
    super(bindingComponent, root, localFieldCount);
    this.btnPayShop = btnPayShop;
    this.ivPayImg = ivPayImg;
    this.tvPayResult = tvPayResult;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return (ActivityPayResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and has no
    // parent-derived layout parameters.
    return (ActivityPayResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_result, null, false, bindingComponent);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base lookup pick the matching binding class for the view. The cast
    // here assumes that lookup returned this type.
    return (ActivityPayResultBinding)bind(bindingComponent, view, R.layout.activity_pay_result);
  }
}
