/*
 * Exposes the ten views of the activity_edit_welfare_member layout as typed, non-null fields and
 * offers the factory methods that produce this binding. Each inflate overload resolves to
 * DataBindingUtil.inflate with R.layout.activity_edit_welfare_member, and each bind overload
 * resolves to the parent's bind with the same id, using the default DataBindingComponent unless
 * the caller passes one. The returned object is the subclass built for this layout, cast down to
 * this abstract type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ActivityEditWelfareMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddWelfareAddr;

  @NonNull
  public final EditText etAddWelfareAnswor;

  @NonNull
  public final EditText etAddWelfareEmail;

  /**
   * Holds an ImageView, not an EditText, despite the et prefix it shares with the text inputs.
   */
  @NonNull
  public final ImageView etAddWelfareHeadImg;

  @NonNull
  public final EditText etAddWelfareName;

  @NonNull
  public final EditText etAddWelfarePhone;

  @NonNull
  public final EditText etAddWelfareQuestion;

  /**
   * The only RelativeLayout among the fields; the others are EditText, ImageView and TextView
   * views.
   */
  @NonNull
  public final RelativeLayout rrRecord;

  @NonNull
  public final TextView tvAddWelfareSex;

  @NonNull
  public final TextView tvAddWelfareShip;

  /**
   * The subclass supplies all ten views in this parameter order, which is alphabetical by field
   * name and unrelated to where each view sits in the layout.
   */
  protected ActivityEditWelfareMemberBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etAddWelfareAddr, EditText etAddWelfareAnswor,
      EditText etAddWelfareEmail, ImageView etAddWelfareHeadImg, EditText etAddWelfareName,
      EditText etAddWelfarePhone, EditText etAddWelfareQuestion, RelativeLayout rrRecord,
      TextView tvAddWelfareSex, TextView tvAddWelfareShip) {
    super(bindingComponent, root, localFieldCount);
    this.etAddWelfareAddr = etAddWelfareAddr;
    this.etAddWelfareAnswor = etAddWelfareAnswor;
    this.etAddWelfareEmail = etAddWelfareEmail;
    this.etAddWelfareHeadImg = etAddWelfareHeadImg;
    this.etAddWelfareName = etAddWelfareName;
    this.etAddWelfarePhone = etAddWelfarePhone;
    this.etAddWelfareQuestion = etAddWelfareQuestion;
    this.rrRecord = rrRecord;
    this.tvAddWelfareSex = tvAddWelfareSex;
    this.tvAddWelfareShip = tvAddWelfareShip;
  }

  /**
   * Shorthand for the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityEditWelfareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent view is used for layout params and, when attachToRoot is true, becomes the parent
   * of the inflated root.
   */
  @NonNull
  public static ActivityEditWelfareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditWelfareMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_welfare_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditWelfareMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached from any parent, equivalent to passing null and false to the overload
   * above.
   */
  @NonNull
  public static ActivityEditWelfareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditWelfareMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_welfare_member, null, false, bindingComponent);
  }

  public static ActivityEditWelfareMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; passing a view from another layout makes the
   * cast fail.
   */
  public static ActivityEditWelfareMemberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditWelfareMemberBinding)bind(bindingComponent, view, R.layout.activity_edit_welfare_member);
  }
}
