/*
 * Holds the seven view handles for the activity_edit_external_parttime_job layout and the static
 * ways to obtain them. The four inflate overloads collapse onto DataBindingUtil.inflate with this
 * layout id. They supply the default component and, in the inflater-only forms, no parent and no
 * attaching. The two bind overloads collapse onto ViewDataBinding.bind, and the protected
 * constructor sets every final field exactly once from views the subclass has already cast.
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
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ActivityEditExternalParttimeJobBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEptjBeizhu;

  @NonNull
  public final EditText etEptjCompany;

  /**
   * Typed as TextView although its name starts with et; the subclass casts slot 4 to TextView to
   * match.
   */
  @NonNull
  public final TextView etEptjQuestion;

  @NonNull
  public final EditText etEptjRenzhiqingkuang;

  @NonNull
  public final EditText etEptjSarly;

  @NonNull
  public final TextView tvEptjEndtime;

  @NonNull
  public final TextView tvEptjStarttime;

  protected ActivityEditExternalParttimeJobBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etEptjBeizhu, EditText etEptjCompany, TextView etEptjQuestion,
      EditText etEptjRenzhiqingkuang, EditText etEptjSarly, TextView tvEptjEndtime,
      TextView tvEptjStarttime) {
    // localFieldCount is the number of observed fields; the subclass passes 0.
    super(bindingComponent, root, localFieldCount);
    this.etEptjBeizhu = etEptjBeizhu;
    this.etEptjCompany = etEptjCompany;
    this.etEptjQuestion = etEptjQuestion;
    this.etEptjRenzhiqingkuang = etEptjRenzhiqingkuang;
    this.etEptjSarly = etEptjSarly;
    this.tvEptjEndtime = tvEptjEndtime;
    this.tvEptjStarttime = tvEptjStarttime;
  }

  @NonNull
  public static ActivityEditExternalParttimeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditExternalParttimeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditExternalParttimeJobBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_external_parttime_job, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditExternalParttimeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditExternalParttimeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not yet in any hierarchy.
    return (ActivityEditExternalParttimeJobBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_external_parttime_job, null, false, bindingComponent);
  }

  public static ActivityEditExternalParttimeJobBinding bind(@NonNull View view) {
    // Reuses the default component; the two-argument form passes the layout id so that the binding
    // class for the view is chosen by layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditExternalParttimeJobBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditExternalParttimeJobBinding)bind(bindingComponent, view, R.layout.activity_edit_external_parttime_job);
  }
}
