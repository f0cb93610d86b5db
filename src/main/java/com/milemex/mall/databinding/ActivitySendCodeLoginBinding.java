/*
 * Typed access to the code-login layout: a phone field, a code field, a send-code text and a login
 * button. The inflate and bind overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that do. Those overloads inflate or bind
 * R.layout.activity_send_code_login and cast the result to this type. The view references arrive
 * once through the protected constructor, which a concrete subclass calls.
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

public abstract class ActivitySendCodeLoginBinding extends ViewDataBinding {
  /**
   * Button that ends the login form. It is annotated non-null and assigned only in the
   * constructor.
   */
  @NonNull
  public final Button btnSendCodeLogin;

  @NonNull
  public final EditText etSendCodeCode;

  /**
   * Phone number input. It is paired with etSendCodeCode, which receives the code.
   */
  @NonNull
  public final EditText etSendCodePhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Assigns each view parameter to the field of the same name. localFieldCount is forwarded to the
   * superclass for its observable-field tracking.
   */
  protected ActivitySendCodeLoginBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnSendCodeLogin, EditText etSendCodeCode,
      EditText etSendCodePhone, TextView tvSendCode) {
    super(bindingComponent, root, localFieldCount);
    this.btnSendCodeLogin = btnSendCodeLogin;
    this.etSendCodeCode = etSendCodeCode;
    this.etSendCodePhone = etSendCodePhone;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivitySendCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only lends
    // layout parameters.
    return (ActivitySendCodeLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_send_code_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySendCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach the view. The caller places the binding's root
    // itself.
    return (ActivitySendCodeLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_send_code_login, null, false, bindingComponent);
  }

  public static ActivitySendCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendCodeLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is sound only for a view inflated from R.layout.activity_send_code_login.
    return (ActivitySendCodeLoginBinding)bind(bindingComponent, view, R.layout.activity_send_code_login);
  }
}
