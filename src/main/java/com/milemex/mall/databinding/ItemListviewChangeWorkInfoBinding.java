/*
 * Typed holder for the work info list item, exposing its four text views: content, job, person and
 * time. inflate creates a new view tree from the layout, and bind adopts one already inflated. All
 * overloads call DataBindingUtil with the same layout id and cast the result. Overloads lacking a
 * component use DataBindingUtil's default.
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
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ItemListviewChangeWorkInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWorkInfoContent;

  @NonNull
  public final TextView tvWorkInfoJob;

  @NonNull
  public final TextView tvWorkInfoPerson;

  @NonNull
  public final TextView tvWorkInfoTime;

  /**
   * The four views arrive in parameter order content, job, person, time and stay fixed for the
   * life of the binding.
   */
  protected ItemListviewChangeWorkInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvWorkInfoContent, TextView tvWorkInfoJob,
      TextView tvWorkInfoPerson, TextView tvWorkInfoTime) {
    super(bindingComponent, root, localFieldCount);
    this.tvWorkInfoContent = tvWorkInfoContent;
    this.tvWorkInfoJob = tvWorkInfoJob;
    this.tvWorkInfoPerson = tvWorkInfoPerson;
    this.tvWorkInfoTime = tvWorkInfoTime;
  }

  @NonNull
  public static ItemListviewChangeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListviewChangeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view under root; false uses root only for layout params.
    return (ItemListviewChangeWorkInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_listview_change_work_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemListviewChangeWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListviewChangeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the view is returned unattached.
    return (ItemListviewChangeWorkInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_listview_change_work_info, null, false, bindingComponent);
  }

  public static ItemListviewChangeWorkInfoBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListviewChangeWorkInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one.
    return (ItemListviewChangeWorkInfoBinding)bind(bindingComponent, view, R.layout.item_listview_change_work_info);
  }
}
