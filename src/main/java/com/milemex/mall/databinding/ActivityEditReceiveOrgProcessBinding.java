/*
 * Gives typed access to the four text inputs of the activity_edit_receive_org_process layout and
 * the ways to obtain such a binding. Each inflate and bind overload ends in a DataBindingUtil call
 * with this one layout id, supplies the default DataBindingComponent when none is given, and casts
 * the result to this type. The concrete subclass for the layout passes the view references in
 * through the protected constructor.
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

import com.milemex.mall.R;

public abstract class ActivityEditReceiveOrgProcessBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEropFullName;

  @NonNull
  public final EditText etEropJianma;

  @NonNull
  public final EditText etEropName;

  @NonNull
  public final EditText etEropOrgId;

  /**
   * Keeps the views handed over by the subclass; localFieldCount, the number of observable fields
   * the parent tracks, is passed on unchanged.
   */
  protected ActivityEditReceiveOrgProcessBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etEropFullName, EditText etEropJianma, EditText etEropName,
      EditText etEropOrgId) {
    super(bindingComponent, root, localFieldCount);
    this.etEropFullName = etEropFullName;
    this.etEropJianma = etEropJianma;
    this.etEropName = etEropName;
    this.etEropOrgId = etEropOrgId;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; with a null root the inflated
   * view gets no parent layout params.
   */
  @NonNull
  public static ActivityEditReceiveOrgProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditReceiveOrgProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditReceiveOrgProcessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_receive_org_process, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditReceiveOrgProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEditReceiveOrgProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditReceiveOrgProcessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_receive_org_process, null, false, bindingComponent);
  }

  public static ActivityEditReceiveOrgProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast holds
   * only when the view came from activity_edit_receive_org_process.
   */
  public static ActivityEditReceiveOrgProcessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditReceiveOrgProcessBinding)bind(bindingComponent, view, R.layout.activity_edit_receive_org_process);
  }
}
