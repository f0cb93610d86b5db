/*
 * Typed holder for the education info list item, exposing its three text views for major, school
 * and time. inflate builds a new view tree from the layout, and bind wraps a view that is already
 * inflated. Every overload funnels into DataBindingUtil with the same layout id and casts the
 * result. Overloads that take no component use DataBindingUtil's default one.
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

public abstract class ItemListviewChangeEducationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEducationInfoMajor;

  @NonNull
  public final TextView tvEducationInfoSchool;

  @NonNull
  public final TextView tvEducationInfoTime;

  /**
   * The subclass supplies the three views in parameter order major, school, time, which is not the
   * order of their slots in the mapped array.
   */
  protected ItemListviewChangeEducationInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvEducationInfoMajor, TextView tvEducationInfoSchool,
      TextView tvEducationInfoTime) {
    super(bindingComponent, root, localFieldCount);
    this.tvEducationInfoMajor = tvEducationInfoMajor;
    this.tvEducationInfoSchool = tvEducationInfoSchool;
    this.tvEducationInfoTime = tvEducationInfoTime;
  }

  @NonNull
  public static ItemListviewChangeEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListviewChangeEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return (ItemListviewChangeEducationInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_listview_change_education_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemListviewChangeEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListviewChangeEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the view gets no container layout params and is not attached.
    return (ItemListviewChangeEducationInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_listview_change_education_info, null, false, bindingComponent);
  }

  public static ItemListviewChangeEducationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListviewChangeEducationInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one.
    return (ItemListviewChangeEducationInfoBinding)bind(bindingComponent, view, R.layout.item_listview_change_education_info);
  }
}
