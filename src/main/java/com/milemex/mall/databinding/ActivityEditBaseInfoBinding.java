/*
 * Declares the typed view handles for the activity_edit_base_info layout and the static entry
 * points that produce them. Each inflate overload fills in defaults and ends in
 * DataBindingUtil.inflate with the layout id. Each bind overload ends in ViewDataBinding.bind, and
 * both kinds of result are cast to this type. The protected constructor sets the eight final
 * fields once, and a subclass calls it with views already taken from the inflated tree.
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

public abstract class ActivityEditBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBaseInfo;

  @NonNull
  public final EditText etBaseInfoCardDerp;

  @NonNull
  public final EditText etBaseInfoCardEmail;

  @NonNull
  public final EditText etBaseInfoCardNo;

  @NonNull
  public final EditText etBaseInfoCardPhone;

  @NonNull
  public final EditText etBaseInfoName;

  @NonNull
  public final TextView tvDaseInfoCertificate;

  @NonNull
  public final TextView tvDaseInfoSex;

  protected ActivityEditBaseInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnAddBaseInfo, EditText etBaseInfoCardDerp,
      EditText etBaseInfoCardEmail, EditText etBaseInfoCardNo, EditText etBaseInfoCardPhone,
      EditText etBaseInfoName, TextView tvDaseInfoCertificate, TextView tvDaseInfoSex) {
    // localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    this.btnAddBaseInfo = btnAddBaseInfo;
    this.etBaseInfoCardDerp = etBaseInfoCardDerp;
    this.etBaseInfoCardEmail = etBaseInfoCardEmail;
    this.etBaseInfoCardNo = etBaseInfoCardNo;
    this.etBaseInfoCardPhone = etBaseInfoCardPhone;
    this.etBaseInfoName = etBaseInfoName;
    this.tvDaseInfoCertificate = tvDaseInfoCertificate;
    this.tvDaseInfoSex = tvDaseInfoSex;
  }

  @NonNull
  public static ActivityEditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot are handed on to the inflater together with this layout id.
    return (ActivityEditBaseInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_base_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditBaseInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_base_info, null, false, bindingComponent);
  }

  public static ActivityEditBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditBaseInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for an already inflated view from this layout id, using the
    // three-argument static bind inherited from ViewDataBinding.
    return (ActivityEditBaseInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_base_info);
  }
}
