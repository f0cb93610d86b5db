/*
 * Binds the welfare-store layout, exposing its WebView and offering static factories. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_welfare_store, and the
 * overloads without a component fill in the default one. bind wraps a view already inflated from
 * that layout. Each result is cast to this type, so the view must come from that layout.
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
import android.webkit.WebView;

import com.milemex.mall.R;

public abstract class ActivityWelfareStoreBinding extends ViewDataBinding {
  @NonNull
  public final WebView welfareStoreWebview;

  /**
   * localFieldCount is the number of observable slots the subclass tracks. This layout's
   * implementation passes 0.
   */
  protected ActivityWelfareStoreBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WebView welfareStoreWebview) {
    super(bindingComponent, root, localFieldCount);
    this.welfareStoreWebview = welfareStoreWebview;
  }

  @NonNull
  public static ActivityWelfareStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWelfareStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_welfare_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWelfareStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false return the view unattached, with no layout params from
    // a parent applied.
    return (ActivityWelfareStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_welfare_store, null, false, bindingComponent);
  }

  public static ActivityWelfareStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelfareStoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWelfareStoreBinding)bind(bindingComponent, view, R.layout.activity_welfare_store);
  }
}
