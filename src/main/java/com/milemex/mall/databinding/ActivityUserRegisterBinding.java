/*
 * Typed access to the user-registration layout. It exposes phone, code, new-password and confirm
 * inputs, their two CheckBoxes, a send-code text and the submit button. The inflate and bind
 * overloads that take no component forward DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those overloads inflate or bind R.layout.activity_user_register and cast the
 * result to this type. A concrete subclass supplies all eight views once through the protected
 * constructor.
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

public abstract class ActivityUserRegisterBinding extends ViewDataBinding {
  /**
   * Annotated non-null and assigned only in the constructor, like every view field here.
   */
  @NonNull
  public final Button btnRegisterNewCode;

  /**
   * Paired with etRegisterCommitCode. cbIsNew below is paired with etRegisterNewCode.
   */
  @NonNull
  public final CheckBox cbIsCommit;

  @NonNull
  public final CheckBox cbIsNew;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterCommitCode;

  @NonNull
  public final EditText etRegisterNewCode;

  /**
   * Phone number input. The code typed into etRegisterCode goes with it.
   */
  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final TextView tvRegisterSendCode;

  /**
   * Assigns each parameter to the field of the same name. localFieldCount goes to the superclass
   * for observable-field tracking.
   */
  protected ActivityUserRegisterBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnRegisterNewCode, CheckBox cbIsCommit, CheckBox cbIsNew,
      EditText etRegisterCode, EditText etRegisterCommitCode, EditText etRegisterNewCode,
      EditText etRegisterPhone, TextView tvRegisterSendCode) {
    super(bindingComponent, root, localFieldCount);
    this.btnRegisterNewCode = btnRegisterNewCode;
    this.cbIsCommit = cbIsCommit;
    this.cbIsNew = cbIsNew;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterCommitCode = etRegisterCommitCode;
    this.etRegisterNewCode = etRegisterNewCode;
    this.etRegisterPhone = etRegisterPhone;
    this.tvRegisterSendCode = tvRegisterSendCode;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return (ActivityUserRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment. The caller adds the root to its container.
    return (ActivityUserRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_register, null, false, bindingComponent);
  }

  public static ActivityUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from R.layout.activity_user_register.
    return (ActivityUserRegisterBinding)bind(bindingComponent, view, R.layout.activity_user_register);
  }
}
