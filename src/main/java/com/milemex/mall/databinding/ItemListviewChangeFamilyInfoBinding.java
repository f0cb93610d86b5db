/*
 * Typed holder for the family info list item, exposing its four text views: company, name, phone
 * and work. inflate builds a fresh view tree from the layout, and bind wraps one that is already
 * inflated. Every overload ends in DataBindingUtil with the same layout id and casts the returned
 * binding to this type. The overloads without a component fill in DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.milemex.mall.R;

public abstract class ItemListviewChangeFamilyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFamilyInfoCompany;

  @NonNull
  public final TextView tvFamilyInfoName;

  @NonNull
  public final TextView tvFamilyInfoPhone;

  @NonNull
  public final TextView tvFamilyInfoWork;

  /**
   * Fields are set once here; the subclass passes the views in parameter order company, name,
   * phone, work.
   */
  protected ItemListviewChangeFamilyInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvFamilyInfoCompany, TextView tvFamilyInfoName,
      TextView tvFamilyInfoPhone, TextView tvFamilyInfoWork) {
    super(bindingComponent, root, localFieldCount);
    this.tvFamilyInfoCompany = tvFamilyInfoCompany;
    this.tvFamilyInfoName = tvFamilyInfoName;
    this.tvFamilyInfoPhone = tvFamilyInfoPhone;
    this.tvFamilyInfoWork = tvFamilyInfoWork;
  }

  @NonNull
  public static ItemListviewChangeFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListviewChangeFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree becomes a child of root; with false, root only lends
    // layout params and may be null.
    return (ItemListviewChangeFamilyInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_listview_change_family_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemListviewChangeFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListviewChangeFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches the view.
    return (ItemListviewChangeFamilyInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_listview_change_family_info, null, false, bindingComponent);
  }

  public static ItemListviewChangeFamilyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListviewChangeFamilyInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an existing view of this layout rather than inflating a new one.
    return (ItemListviewChangeFamilyInfoBinding)bind(bindingComponent, view, R.layout.item_listview_change_family_info);
  }
}
