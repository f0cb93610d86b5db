/*
 * Holds typed handles to the six views of the login page layout and the static ways to obtain
 * them. Each inflate overload fills in what the caller leaves out (the default
 * DataBindingComponent, a null parent and attachToRoot false) and ends in DataBindingUtil.inflate
 * with R.layout.activity_login_page. Both bind overloads end in ViewDataBinding.bind on a view
 * already inflated. The fields are final and set only by the protected constructor, so they are
 * usable as soon as a binding exists.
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

public abstract class ActivityLoginPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final TextView tvMsgLogin;

  @NonNull
  public final TextView tvRegisterUser;

  @NonNull
  public final TextView tvRetrievePwd;

  /**
   * Called by the concrete subclass with views it has already located; localFieldCount goes
   * straight to ViewDataBinding and sets how many observable fields it can track.
   */
  protected ActivityLoginPageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnLogin, EditText etLoginPassword, EditText etLoginUsername,
      TextView tvMsgLogin, TextView tvRegisterUser, TextView tvRetrievePwd) {
    super(bindingComponent, root, localFieldCount);
    this.btnLogin = btnLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.tvMsgLogin = tvMsgLogin;
    this.tvRegisterUser = tvRegisterUser;
    this.tvRetrievePwd = tvRetrievePwd;
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root view is not attached, and its XML layout params are not resolved
    // against a container.
    return (ActivityLoginPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_page, null, false, bindingComponent);
  }

  public static ActivityLoginPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view is the root of an activity_login_page layout.
    return (ActivityLoginPageBinding)bind(bindingComponent, view, R.layout.activity_login_page);
  }
}
