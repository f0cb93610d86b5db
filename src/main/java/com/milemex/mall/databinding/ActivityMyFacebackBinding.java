/*
 * Holds the PullToRefreshListView of the activity_my_faceback layout as facebackListview and
 * offers static ways to create the binding. The shorter inflate overloads supply the default
 * DataBindingComponent or a null, unattached parent, then delegate to DataBindingUtil.inflate with
 * the layout id. The bind overloads wrap an existing view through ViewDataBinding.bind. The field
 * is final and set only by the protected constructor.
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

import com.milemex.mall.R;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivityMyFacebackBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshListView facebackListview;

  /**
   * Receives the list view already found in the tree; localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected ActivityMyFacebackBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PullToRefreshListView facebackListview) {
    super(bindingComponent, root, localFieldCount);
    this.facebackListview = facebackListview;
  }

  @NonNull
  public static ActivityMyFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is also added to root, besides being returned in
    // the binding.
    return (ActivityMyFacebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_faceback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyFacebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyFacebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_faceback, null, false, bindingComponent);
  }

  public static ActivityMyFacebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyFacebackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view is this layout's root.
    return (ActivityMyFacebackBinding)bind(bindingComponent, view, R.layout.activity_my_faceback);
  }
}
