/*
 * Typed handle onto the add-address layout. It exposes the layout's inputs, checkbox and buttons
 * as final fields that the subclass constructor fills once. The static inflate overloads create
 * the layout through DataBindingUtil and cast the result to this type. The bind overloads wrap a
 * view that is already inflated. Overloads without a component argument delegate using
 * DataBindingUtil's default component.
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

import com.milemex.mall.R;

/**
 * Abstract because the view lookup and the binding logic live in the subclass. This type only
 * holds the view references.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddrDelete;

  @NonNull
  public final Button btnAddrSave;

  @NonNull
  public final CheckBox cbAddrDefault;

  @NonNull
  public final EditText etAddrArea;

  @NonNull
  public final EditText etAddrCity;

  @NonNull
  public final EditText etAddrDetail;

  @NonNull
  public final EditText etAddrEmail;

  @NonNull
  public final EditText etAddrMobile;

  @NonNull
  public final EditText etAddrProvince;

  @NonNull
  public final EditText etAddrReceiver;

  @NonNull
  public final EditText etAddrZipcode;

  /**
   * Takes views the subclass has already found. localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnAddrDelete, Button btnAddrSave, CheckBox cbAddrDefault,
      EditText etAddrArea, EditText etAddrCity, EditText etAddrDetail, EditText etAddrEmail,
      EditText etAddrMobile, EditText etAddrProvince, EditText etAddrReceiver,
      EditText etAddrZipcode) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddrDelete = btnAddrDelete;
    this.btnAddrSave = btnAddrSave;
    this.cbAddrDefault = cbAddrDefault;
    this.etAddrArea = etAddrArea;
    this.etAddrCity = etAddrCity;
    this.etAddrDetail = etAddrDetail;
    this.etAddrEmail = etAddrEmail;
    this.etAddrMobile = etAddrMobile;
    this.etAddrProvince = etAddrProvince;
    this.etAddrReceiver = etAddrReceiver;
    this.etAddrZipcode = etAddrZipcode;
  }

  /**
   * When attachToRoot is true, the new layout is added to root as a child.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so every overload builds the same activity_add_address tree.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout params of the root element are not applied.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form with a null root and no attaching.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_address, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the expected layout id along with the view so the base class can match the two.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddAddressBinding)bind(bindingComponent, view, R.layout.activity_add_address);
  }
}
