/*
 * Gives direct field access to the activity_choose_time layout's views: three WheelView pickers,
 * their LinearLayout container and two text views. The static inflate methods create the layout
 * and the binding together, while bind wraps a tree that is already inflated. Either path hands
 * the found views to the protected constructor, which stores each in a final field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.WheelView;

public abstract class ActivityChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow alphabetical field order, so the three wheels are not adjacent: day and
   * month come first and year comes last. A subclass must cast its slots in this same order.
   */
  protected ActivityChooseTimeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WheelView day, WheelView month, LinearLayout timepicker,
      TextView tvEndTime, TextView tvStartTime, WheelView year) {
    super(bindingComponent, root, localFieldCount);
    this.day = day;
    this.month = month;
    this.timepicker = timepicker;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.year = year;
  }

  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if this layout id maps to another binding type. With
    // attachToRoot false, root only supplies layout parameters.
    return (ActivityChooseTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_choose_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the caller must add the root view itself.
    return (ActivityChooseTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_choose_time, null, false, bindingComponent);
  }

  public static ActivityChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Pass the layout's root view; the binding is resolved by the layout id, and the result has no
    // @NonNull mark.
    return (ActivityChooseTimeBinding)bind(bindingComponent, view, R.layout.activity_choose_time);
  }
}
