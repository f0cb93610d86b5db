/*
 * Binds the activity_enterprise_welfare layout and makes its seven views reachable as typed
 * fields: a PullToRefreshListView from the project's pull-to-refresh library, two ImageView
 * arrows, two LinearLayout containers, an outer LinearLayout and a TextView for the year. Callers
 * obtain an instance through inflate, which creates the views from
 * R.layout.activity_enterprise_welfare, or through bind, which wraps views already inflated. In
 * every overload DataBindingUtil or the parent's bind does the work and the result is cast to this
 * type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

/**
 * Fields are final and assigned once in the constructor, so they keep pointing to the same views
 * for the binding's lifetime.
 */
public abstract class ActivityEnterpriseWelfareBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshListView gudingListview;

  @NonNull
  public final ImageView ivToLeft;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llWelfareHavaData;

  @NonNull
  public final LinearLayout llWelfareNoRecoder;

  @NonNull
  public final TextView tvYear;

  /**
   * The subclass passes the views in alphabetical order of field name; localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityEnterpriseWelfareBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PullToRefreshListView gudingListview, ImageView ivToLeft,
      ImageView ivToRight, LinearLayout layout, LinearLayout llWelfareHavaData,
      LinearLayout llWelfareNoRecoder, TextView tvYear) {
    super(bindingComponent, root, localFieldCount);
    this.gudingListview = gudingListview;
    this.ivToLeft = ivToLeft;
    this.ivToRight = ivToRight;
    this.layout = layout;
    this.llWelfareHavaData = llWelfareHavaData;
    this.llWelfareNoRecoder = llWelfareNoRecoder;
    this.tvYear = tvYear;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEnterpriseWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated root is added to it.
   */
  @NonNull
  public static ActivityEnterpriseWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEnterpriseWelfareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enterprise_welfare, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEnterpriseWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityEnterpriseWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEnterpriseWelfareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enterprise_welfare, null, false, bindingComponent);
  }

  /**
   * Uses the default component for an already inflated view.
   */
  public static ActivityEnterpriseWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view from activity_enterprise_welfare, since the result is cast to this
   * binding type.
   */
  public static ActivityEnterpriseWelfareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEnterpriseWelfareBinding)bind(bindingComponent, view, R.layout.activity_enterprise_welfare);
  }
}
