/*
 * Typed entry point to the search layout, exposing its ListView and SearchView as public fields.
 * Each inflate or bind overload without a component fetches DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that takes one. That overload inflates or binds
 * R.layout.activity_searchview and casts the result to this type. A concrete subclass supplies the
 * two view references through the protected constructor.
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
import android.widget.ListView;
import android.widget.SearchView;

import com.milemex.mall.R;

public abstract class ActivitySearchviewBinding extends ViewDataBinding {
  /**
   * Annotated non-null and assigned only in the constructor. It holds the list shown under the
   * search box.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchView searchView;

  /**
   * localFieldCount tells the superclass how many observable fields it must track. The subclass
   * passes 0.
   */
  protected ActivitySearchviewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ListView listView, SearchView searchView) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivitySearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ActivitySearchviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_searchview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so no parent's layout parameters are applied to the returned
    // root.
    return (ActivitySearchviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_searchview, null, false, bindingComponent);
  }

  public static ActivitySearchviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from R.layout.activity_searchview.
    return (ActivitySearchviewBinding)bind(bindingComponent, view, R.layout.activity_searchview);
  }
}
