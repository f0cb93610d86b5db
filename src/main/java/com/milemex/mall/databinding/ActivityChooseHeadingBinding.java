/*
 * Exposes the two views of the activity_choose_heading layout, a commit button and a leanback
 * VerticalGridView, as public final fields. Instances come from the static inflate methods, which
 * build the layout and its binding in one step, or from bind, which attaches to a tree already
 * inflated. Either way the library supplies the views to the protected constructor, which stores
 * each one once.
 */
package com.milemex.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.VerticalGridView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.milemex.mall.R;

public abstract class ActivityChooseHeadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHeadCommit;

  @NonNull
  public final VerticalGridView headGridview;


  /**
   * The button comes before the grid here, which is the reverse of their mapped slots in the
   * subclass (grid 1, button 2).
   */
  protected ActivityChooseHeadingBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnHeadCommit, VerticalGridView headGridview) {
    super(bindingComponent, root, localFieldCount);
    this.btnHeadCommit = btnHeadCommit;
    this.headGridview = headGridview;
  }

  @NonNull
  public static ActivityChooseHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters. The cast throws
    // ClassCastException if this layout id maps to another binding type.
    return (ActivityChooseHeadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_choose_heading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller is responsible for placing getRoot() in the view hierarchy.
    return (ActivityChooseHeadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_choose_heading, null, false, bindingComponent);
  }

  public static ActivityChooseHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseHeadingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for the given root view through the layout id. Unlike inflate, the
    // result carries no @NonNull mark.
    return (ActivityChooseHeadingBinding)bind(bindingComponent, view, R.layout.activity_choose_heading);
  }
}
