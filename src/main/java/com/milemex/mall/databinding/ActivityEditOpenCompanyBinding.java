/*
 * Declares the seven view handles of the activity_edit_open_company layout, five EditTexts and two
 * TextViews, plus static factories for them. The inflate overloads supply the default component
 * and, in the inflater-only forms, a null parent with no attaching, then call
 * DataBindingUtil.inflate with the layout id. The bind overloads pass the same id to
 * ViewDataBinding.bind. The protected constructor sets each final field once from views the
 * subclass has cast.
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

public abstract class ActivityEditOpenCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEocBeizhu;

  @NonNull
  public final EditText etEocBenrenchuzi;

  @NonNull
  public final EditText etEocCompany;

  @NonNull
  public final EditText etEocGufenzhanbi;

  @NonNull
  public final EditText etEocZhuceziben;

  @NonNull
  public final TextView tvEocEndtime;

  @NonNull
  public final TextView tvEocStarttime;

  /**
   * The five EditTexts precede the two TextViews in field-name order, and the subclass must match
   * this order slot by slot.
   */
  protected ActivityEditOpenCompanyBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etEocBeizhu, EditText etEocBenrenchuzi, EditText etEocCompany,
      EditText etEocGufenzhanbi, EditText etEocZhuceziben, TextView tvEocEndtime,
      TextView tvEocStarttime) {
    // The subclass passes 0 observed local fields.
    super(bindingComponent, root, localFieldCount);
    this.etEocBeizhu = etEocBeizhu;
    this.etEocBenrenchuzi = etEocBenrenchuzi;
    this.etEocCompany = etEocCompany;
    this.etEocGufenzhanbi = etEocGufenzhanbi;
    this.etEocZhuceziben = etEocZhuceziben;
    this.tvEocEndtime = tvEocEndtime;
    this.tvEocStarttime = tvEocStarttime;
  }

  @NonNull
  public static ActivityEditOpenCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditOpenCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditOpenCompanyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_open_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditOpenCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditOpenCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditOpenCompanyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_open_company, null, false, bindingComponent);
  }

  public static ActivityEditOpenCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditOpenCompanyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind is given this layout id to pick the binding class for an already
    // inflated view.
    return (ActivityEditOpenCompanyBinding)bind(bindingComponent, view, R.layout.activity_edit_open_company);
  }
}
