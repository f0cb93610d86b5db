/*
 * Typed handle onto the add-family-member layout. It exposes four edit texts, one text view and
 * one button as final fields that the subclass constructor sets once. The inflate overloads create
 * the layout through DataBindingUtil and cast the result. The bind overloads wrap a view that
 * already exists. Forms without a component argument use DataBindingUtil's default component.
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
 * Abstract because finding the views is left to the subclass. This type only holds the references.
 */
public abstract class ActivityAddFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFamily;

  @NonNull
  public final EditText etAddFamilyName;

  @NonNull
  public final EditText etAddFamilyPhone;

  @NonNull
  public final EditText etAddFamilyWork;

  @NonNull
  public final EditText etAddFamilyZhiwei;

  @NonNull
  public final TextView tvAddFamilyShip;

  /**
   * Takes views the subclass has already found. localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityAddFamilyMemberBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnAddFamily, EditText etAddFamilyName, EditText etAddFamilyPhone,
      EditText etAddFamilyWork, EditText etAddFamilyZhiwei, TextView tvAddFamilyShip) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddFamily = btnAddFamily;
    this.etAddFamilyName = etAddFamilyName;
    this.etAddFamilyPhone = etAddFamilyPhone;
    this.etAddFamilyWork = etAddFamilyWork;
    this.etAddFamilyZhiwei = etAddFamilyZhiwei;
    this.tvAddFamilyShip = tvAddFamilyShip;
  }

  /**
   * When attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the cast always targets this binding type.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddFamilyMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_family_member, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the layout params of the root element are not applied.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddFamilyMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_family_member, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the expected layout id to the base class together with the view.
   */
  public static ActivityAddFamilyMemberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddFamilyMemberBinding)bind(bindingComponent, view, R.layout.activity_add_family_member);
  }
}
