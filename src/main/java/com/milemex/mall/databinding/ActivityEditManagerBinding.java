/*
 * Exposes the view handles of the activity_edit_manager layout: a RadioGroup, three RadioButtons,
 * a LinearLayout and three PullToRefreshListView lists. The inflate overloads add defaults and end
 * in DataBindingUtil.inflate with the layout id. The bind overloads end in ViewDataBinding.bind,
 * and each result is cast to this type. A subclass supplies the already cast views to the
 * protected constructor, which sets each final field once.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.milemex.mall.R;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivityEditManagerBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshListView externalParttimeJobListview;

  /**
   * Holds the view with id R.id.layout, which is slot 5 in the subclass.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PullToRefreshListView openCompanyListview;

  @NonNull
  public final RadioButton radioExternalParttimeJob;

  @NonNull
  public final RadioGroup radioGroupOrderTab;

  @NonNull
  public final RadioButton radioOpenCompany;

  @NonNull
  public final RadioButton radioReceivingOrgProcess;

  @NonNull
  public final PullToRefreshListView receivingOrgProcessListview;

  /**
   * Parameters follow field-name order, and the subclass must pass views in the same order.
   * Otherwise same-typed views such as the three lists would be swapped silently.
   */
  protected ActivityEditManagerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PullToRefreshListView externalParttimeJobListview, LinearLayout layout,
      PullToRefreshListView openCompanyListview, RadioButton radioExternalParttimeJob,
      RadioGroup radioGroupOrderTab, RadioButton radioOpenCompany,
      RadioButton radioReceivingOrgProcess, PullToRefreshListView receivingOrgProcessListview) {
    // localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(bindingComponent, root, localFieldCount);
    this.externalParttimeJobListview = externalParttimeJobListview;
    this.layout = layout;
    this.openCompanyListview = openCompanyListview;
    this.radioExternalParttimeJob = radioExternalParttimeJob;
    this.radioGroupOrderTab = radioGroupOrderTab;
    this.radioOpenCompany = radioOpenCompany;
    this.radioReceivingOrgProcess = radioReceivingOrgProcess;
    this.receivingOrgProcessListview = receivingOrgProcessListview;
  }

  @NonNull
  public static ActivityEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument form, which uses no parent and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_manager, null, false, bindingComponent);
  }

  public static ActivityEditManagerBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is what ViewDataBinding.bind uses to pick the binding class for the view.
    return (ActivityEditManagerBinding)bind(bindingComponent, view, R.layout.activity_edit_manager);
  }
}
