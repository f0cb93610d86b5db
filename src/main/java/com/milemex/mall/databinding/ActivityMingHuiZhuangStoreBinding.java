/*
 * Exposes the one WebView of the activity_ming_hui_zhuang_store layout as mhzStoreWebview, plus
 * static inflate and bind entry points. The shorter overloads add the default
 * DataBindingComponent, or a null parent with attachToRoot false. They then pass on to the
 * four-argument inflate or to the two-argument bind, which hand the layout id to DataBindingUtil
 * and ViewDataBinding. The field is final and assigned only in the protected constructor.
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

public abstract class ActivityMingHuiZhuangStoreBinding extends ViewDataBinding {
  @NonNull
  public final WebView mhzStoreWebview;

  /**
   * localFieldCount is passed through unchanged; the view is expected to arrive already located.
   */
  protected ActivityMingHuiZhuangStoreBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WebView mhzStoreWebview) {
    super(bindingComponent, root, localFieldCount);
    this.mhzStoreWebview = mhzStoreWebview;
  }

  @NonNull
  public static ActivityMingHuiZhuangStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMingHuiZhuangStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMingHuiZhuangStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ming_hui_zhuang_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMingHuiZhuangStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMingHuiZhuangStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, leaving the caller to add the root view to a parent.
    return (ActivityMingHuiZhuangStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ming_hui_zhuang_store, null, false, bindingComponent);
  }

  public static ActivityMingHuiZhuangStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMingHuiZhuangStoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever binding the library returns for this view.
    return (ActivityMingHuiZhuangStoreBinding)bind(bindingComponent, view, R.layout.activity_ming_hui_zhuang_store);
  }
}
