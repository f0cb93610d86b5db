/*
 * Holds typed handles to the thirteen views of the activity_order_details layout (three Buttons,
 * one LinearLayout, a ScrollListView and eight TextViews) and static ways to create the binding.
 * Each inflate overload supplies what is missing, whether the default DataBindingComponent, a null
 * parent or attachToRoot false, and ends in DataBindingUtil.inflate with
 * R.layout.activity_order_details. Each bind overload ends in ViewDataBinding.bind on an existing
 * view. All fields are final and set only in the protected constructor, so a subclass must have
 * located every view before calling it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.ScrollListView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderCancle;

  @NonNull
  public final Button btnStateOneCancle;

  @NonNull
  public final Button btnStateOnePay;

  @NonNull
  public final LinearLayout llOrderStateOne;

  @NonNull
  public final ScrollListView orderDetailListview;

  @NonNull
  public final TextView tvOrderAddr;

  @NonNull
  public final TextView tvOrderHexinMoney;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderOnlinePay;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTotalMoney;

  @NonNull
  public final TextView tvOrderZixuanMoney;

  /**
   * Parameters follow field-name order, and localFieldCount goes to ViewDataBinding unchanged. The
   * eight TextView arguments share one type, so passing two in swapped order compiles and wires
   * the wrong view.
   */
  protected ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnOrderCancle, Button btnStateOneCancle, Button btnStateOnePay,
      LinearLayout llOrderStateOne, ScrollListView orderDetailListview, TextView tvOrderAddr,
      TextView tvOrderHexinMoney, TextView tvOrderName, TextView tvOrderNo,
      TextView tvOrderOnlinePay, TextView tvOrderState, TextView tvOrderTotalMoney,
      TextView tvOrderZixuanMoney) {
    super(bindingComponent, root, localFieldCount);
    this.btnOrderCancle = btnOrderCancle;
    this.btnStateOneCancle = btnStateOneCancle;
    this.btnStateOnePay = btnStateOnePay;
    this.llOrderStateOne = llOrderStateOne;
    this.orderDetailListview = orderDetailListview;
    this.tvOrderAddr = tvOrderAddr;
    this.tvOrderHexinMoney = tvOrderHexinMoney;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderOnlinePay = tvOrderOnlinePay;
    this.tvOrderState = tvOrderState;
    this.tvOrderTotalMoney = tvOrderTotalMoney;
    this.tvOrderZixuanMoney = tvOrderZixuanMoney;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the parent and attach choice pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityOrderDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attach: the caller places the returned root.
    return (ActivityOrderDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_details, null, false, bindingComponent);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the view to be the root of an activity_order_details layout.
    return (ActivityOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_order_details);
  }
}
