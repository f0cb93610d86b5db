/*
 * Typed handle onto the add-education layout. It exposes five text views and one button as final
 * fields that the subclass constructor fills once. The inflate overloads build the layout through
 * DataBindingUtil and cast the result to this type. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument delegate using DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.milemex.mall.R;

/**
 * Abstract because finding the views is left to the subclass. This type only declares and holds
 * the references.
 */
public abstract class ActivityAddEducationExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEducation;

  @NonNull
  public final TextView tvAddEducationEndTime;

  @NonNull
  public final TextView tvAddEducationMajorName;

  @NonNull
  public final TextView tvAddEducationSchoolName;

  @NonNull
  public final TextView tvAddEducationStartTime;

  @NonNull
  public final TextView tvAddEducationXueli;

  /**
   * Takes views the subclass has already found. localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityAddEducationExperienceBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnAddEducation, TextView tvAddEducationEndTime,
      TextView tvAddEducationMajorName, TextView tvAddEducationSchoolName,
      TextView tvAddEducationStartTime, TextView tvAddEducationXueli) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddEducation = btnAddEducation;
    this.tvAddEducationEndTime = tvAddEducationEndTime;
    this.tvAddEducationMajorName = tvAddEducationMajorName;
    this.tvAddEducationSchoolName = tvAddEducationSchoolName;
    this.tvAddEducationStartTime = tvAddEducationStartTime;
    this.tvAddEducationXueli = tvAddEducationXueli;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root as a child.
   */
  @NonNull
  public static ActivityAddEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload inflates the fixed activity_add_education_experience layout, so the cast always
   * targets this binding.
   */
  @NonNull
  public static ActivityAddEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEducationExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_education_experience, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the layout params of the root element are not applied.
   */
  @NonNull
  public static ActivityAddEducationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and no attaching.
   */
  @NonNull
  public static ActivityAddEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEducationExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_education_experience, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddEducationExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the expected layout id along with the view so the base class can match them.
   */
  public static ActivityAddEducationExperienceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEducationExperienceBinding)bind(bindingComponent, view, R.layout.activity_add_education_experience);
  }
}
