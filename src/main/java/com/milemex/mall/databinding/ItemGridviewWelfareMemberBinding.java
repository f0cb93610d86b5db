/*
 * Typed holder for the welfare member grid item layout, exposing its one ImageView. Every static
 * inflate and bind overload ends in DataBindingUtil with the same layout id and casts the result
 * to this type. Overloads without a component pass DataBindingUtil's default component.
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
import android.widget.ImageView;

import com.milemex.mall.R;

public abstract class ItemGridviewWelfareMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWelfareMember;

  /**
   * localFieldCount passes straight to ViewDataBinding; the image reference is assigned once and
   * never changes.
   */
  protected ItemGridviewWelfareMemberBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivWelfareMember) {
    super(bindingComponent, root, localFieldCount);
    this.ivWelfareMember = ivWelfareMember;
  }

  @NonNull
  public static ItemGridviewWelfareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewWelfareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (ItemGridviewWelfareMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_welfare_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGridviewWelfareMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewWelfareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and never attaches the view.
    return (ItemGridviewWelfareMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_welfare_member, null, false, bindingComponent);
  }

  public static ItemGridviewWelfareMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridviewWelfareMemberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemGridviewWelfareMemberBinding)bind(bindingComponent, view, R.layout.item_gridview_welfare_member);
  }
}
