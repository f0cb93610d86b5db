/*
 * Binds the activity_linkman layout and exposes five views as typed fields: a ListView, a platform
 * SearchView, the project's SideBar view and two TextViews. The inflate overloads create the views
 * through DataBindingUtil with this layout id and the bind overloads wrap views already inflated,
 * each falling back to the default DataBindingComponent. The result is cast to this type, and the
 * concrete subclass passes the five views in through the protected constructor.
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
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.SideBar;

/**
 * The fields are final, so the binding keeps the same view instances for as long as it lives.
 */
public abstract class ActivityLinkmanBinding extends ViewDataBinding {
  @NonNull
  public final ListView listViewUserList;

  @NonNull
  public final SearchView searchView;

  /**
   * A SideBar from the project's own view package, not a platform widget.
   */
  @NonNull
  public final SideBar sildBar;

  @NonNull
  public final TextView txtDialog;

  @NonNull
  public final TextView txtUserListUserNum;

  /**
   * Views arrive in alphabetical order of field name, the order the subclass must use;
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLinkmanBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ListView listViewUserList, SearchView searchView, SideBar sildBar,
      TextView txtDialog, TextView txtUserListUserNum) {
    super(bindingComponent, root, localFieldCount);
    this.listViewUserList = listViewUserList;
    this.searchView = searchView;
    this.sildBar = sildBar;
    this.txtDialog = txtDialog;
    this.txtUserListUserNum = txtUserListUserNum;
  }

  /**
   * Supplies the default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root leaves the inflated view without a parent; attachToRoot decides whether it is
   * added to root.
   */
  @NonNull
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLinkmanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_linkman, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLinkmanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_linkman, null, false, bindingComponent);
  }

  /**
   * Uses the default component for an already inflated view.
   */
  public static ActivityLinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from activity_linkman; the result is cast to this binding type.
   */
  public static ActivityLinkmanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLinkmanBinding)bind(bindingComponent, view, R.layout.activity_linkman);
  }
}
