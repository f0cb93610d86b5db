/*
 * Typed handle onto the add-work-experience layout. It exposes two edit texts, two text views and
 * one button as final fields that the subclass constructor sets once. The inflate overloads create
 * the layout through DataBindingUtil and cast the result. The bind overloads wrap a view that is
 * already inflated. Forms without a component argument use DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.milemex.mall.R;

/**
 * Abstract because finding the views is left to a subclass. This type only declares and stores
 * them.
 */
public abstract class ActivityAddWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddWork;

  @NonNull
  public final EditText etAddWorkCompany;

  @NonNull
  public final EditText etAddWorkDiscribe;

  @NonNull
  public final TextView tvAddWorkLizhiTime;

  @NonNull
  public final TextView tvAddWorkRuzhiTime;

  /**
   * Takes views that were already found. localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityAddWorkExperienceBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnAddWork, EditText etAddWorkCompany, EditText etAddWorkDiscribe,
      TextView tvAddWorkLizhiTime, TextView tvAddWorkRuzhiTime) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddWork = btnAddWork;
    this.etAddWorkCompany = etAddWorkCompany;
    this.etAddWorkDiscribe = etAddWorkDiscribe;
    this.tvAddWorkLizhiTime = tvAddWorkLizhiTime;
    this.tvAddWorkRuzhiTime = tvAddWorkRuzhiTime;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload inflates the fixed activity_add_work_experience layout, so the cast always
   * targets this type.
   */
  @NonNull
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddWorkExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_work_experience, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the layout params of the root element are not applied.
   */
  @NonNull
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddWorkExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_work_experience, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the expected layout id to the base class together with the view.
   */
  public static ActivityAddWorkExperienceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddWorkExperienceBinding)bind(bindingComponent, view, R.layout.activity_add_work_experience);
  }
}
