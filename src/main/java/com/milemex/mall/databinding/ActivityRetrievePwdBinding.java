/*
 * Exposes the retrieve-password screen's views (a phone field, a code field, new and confirm
 * password fields, two checkboxes, a code text view and a commit button) as public final fields.
 * It builds instances from the activity_retrieve_pwd layout through inflate or bind. Overloads
 * without a binding component pass DataBindingUtil's default, so every path ends in the same
 * DataBindingUtil or base-class call with this layout id.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ActivityRetrievePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetrieveCommit;

  /**
   * Declared as CheckBox, so the matching view in the layout must be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox cbIsCommit;

  @NonNull
  public final CheckBox cbIsNew;

  /**
   * The four EditText fields are final references only. Reading or changing their text goes
   * through the widgets themselves.
   */
  @NonNull
  public final EditText etRetrieveCode;

  @NonNull
  public final EditText etRetrieveCommitPwd;

  @NonNull
  public final EditText etRetrieveNewPwd;

  @NonNull
  public final EditText etRetrievePhone;

  @NonNull
  public final TextView tvRetrieveCode;

  /**
   * Subclasses must pass the views in this alphabetical order, from btnRetrieveCommit to
   * tvRetrieveCode.
   */
  protected ActivityRetrievePwdBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnRetrieveCommit, CheckBox cbIsCommit, CheckBox cbIsNew,
      EditText etRetrieveCode, EditText etRetrieveCommitPwd, EditText etRetrieveNewPwd,
      EditText etRetrievePhone, TextView tvRetrieveCode) {
    super(bindingComponent, root, localFieldCount);
    this.btnRetrieveCommit = btnRetrieveCommit;
    this.cbIsCommit = cbIsCommit;
    this.cbIsNew = cbIsNew;
    this.etRetrieveCode = etRetrieveCode;
    this.etRetrieveCommitPwd = etRetrieveCommitPwd;
    this.etRetrieveNewPwd = etRetrieveNewPwd;
    this.etRetrievePhone = etRetrievePhone;
    this.tvRetrieveCode = tvRetrieveCode;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated view joins root only when attachToRoot is true. The cast relies on this layout
    // producing this binding type.
    return (ActivityRetrievePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_retrieve_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give a detached root that the caller must add to the view hierarchy.
    return (ActivityRetrievePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_retrieve_pwd, null, false, bindingComponent);
  }

  public static ActivityRetrievePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRetrievePwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for an already inflated view by this layout id and casts the result to
    // this type.
    return (ActivityRetrievePwdBinding)bind(bindingComponent, view, R.layout.activity_retrieve_pwd);
  }
}
