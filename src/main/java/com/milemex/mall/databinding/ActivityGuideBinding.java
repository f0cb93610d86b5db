/*
 * Binds the activity_guide layout, whose one mapped view is a WebView exposed as a public final
 * field. The inflate overloads create the views through DataBindingUtil with this layout id, the
 * bind overloads wrap views already inflated, and each falls back to the default
 * DataBindingComponent when none is supplied.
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

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final WebView guideWebview;

  /**
   * Receives the WebView from the concrete subclass; localFieldCount goes to ViewDataBinding as
   * given.
   */
  protected ActivityGuideBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WebView guideWebview) {
    super(bindingComponent, root, localFieldCount);
    this.guideWebview = guideWebview;
  }

  /**
   * Fills in the default component and delegates.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the inflated root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from activity_guide; a view from another layout fails the cast.
   */
  public static ActivityGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
  }
}
