/*
 * Binds a month grid item, exposing a LinearLayout and a TextView and holding a MonthEntity as its
 * bindable bean. Instances come from the static factories, which inflate or bind
 * R.layout.item_gridview_month through DataBindingUtil and cast the result to this type, using the
 * default component when none is given. setBean is left to a subclass, and getBean returns the
 * stored bean, which is null until set.
 */
package com.milemex.mall.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.MonthEntity;

public abstract class ItemGridviewMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout svSalary;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected MonthEntity mBean;

  protected ItemGridviewMonthBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout svSalary, TextView tvMonth) {
    super(bindingComponent, root, localFieldCount);
    this.svSalary = svSalary;
    this.tvMonth = tvMonth;
  }

  public abstract void setBean(@Nullable MonthEntity bean);

  @Nullable
  public MonthEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGridviewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the item
    // is returned unattached for an adapter to add.
    return (ItemGridviewMonthBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_month, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGridviewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewMonthBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_month, null, false, bindingComponent);
  }

  public static ItemGridviewMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridviewMonthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewMonthBinding)bind(bindingComponent, view, R.layout.item_gridview_month);
  }
}
