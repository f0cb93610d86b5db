/*
 * Typed handle to the views of the item_listview_query_salary layout. A concrete subclass finds
 * each view once and passes it to the protected constructor, and callers then reach the views
 * through the public final fields instead of repeated lookups. The static inflate methods create
 * the view tree and its binding in one step. The bind methods wrap a view tree already inflated
 * from the same layout. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component, so the two paths behave alike.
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
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.ScrollListView;

public abstract class ItemListviewQuerySalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitleValue0;
  @NonNull
  public final TextView itemTitleValue1;
  @NonNull
  public final TextView itemTitleValue2;
  @NonNull
  public final TextView itemTitleValue3;
  @NonNull
  public final TextView itemTitleValue4;
  @NonNull
  public final ScrollListView jishuiListView;
  @NonNull
  public final LinearLayout llJishui;
  @NonNull
  public final LinearLayout llRengong;
  @NonNull
  public final LinearLayout llShifa;
  @NonNull
  public final LinearLayout llYinfa;
  @NonNull
  public final LinearLayout llYinkou;
  @NonNull
  public final ScrollListView rengongListView;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final ScrollListView yinfaListView;
  @NonNull
  public final ScrollListView yinkouListView;
  /**
   * Called only by a subclass with views it has already located. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks, and each view argument
   * is stored as given in the field of the same name.
   */
  protected ItemListviewQuerySalaryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView itemTitleValue0, TextView itemTitleValue1,
      TextView itemTitleValue2, TextView itemTitleValue3, TextView itemTitleValue4,
      ScrollListView jishuiListView, LinearLayout llJishui, LinearLayout llRengong,
      LinearLayout llShifa, LinearLayout llYinfa, LinearLayout llYinkou,
      ScrollListView rengongListView, TextView tvTime, ScrollListView yinfaListView,
      ScrollListView yinkouListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleValue0 = itemTitleValue0;
    this.itemTitleValue1 = itemTitleValue1;
    this.itemTitleValue2 = itemTitleValue2;
    this.itemTitleValue3 = itemTitleValue3;
    this.itemTitleValue4 = itemTitleValue4;
    this.jishuiListView = jishuiListView;
    this.llJishui = llJishui;
    this.llRengong = llRengong;
    this.llShifa = llShifa;
    this.llYinfa = llYinfa;
    this.llYinkou = llYinkou;
    this.rengongListView = rengongListView;
    this.tvTime = tvTime;
    this.yinfaListView = yinfaListView;
    this.yinkouListView = yinkouListView;
  }

  @NonNull
  public static ItemListviewQuerySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. When attachToRoot is true the new tree is added to root;
   * otherwise root only supplies layout parameters and the caller adds the returned binding's root
   * view itself.
   */
  @NonNull
  public static ItemListviewQuerySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemListviewQuerySalaryBinding)DataBindingUtil.<ItemListviewQuerySalaryBinding>inflate(inflater, R.layout.item_listview_query_salary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListviewQuerySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is not attached and its root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemListviewQuerySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemListviewQuerySalaryBinding)DataBindingUtil.<ItemListviewQuerySalaryBinding>inflate(inflater, R.layout.item_listview_query_salary, null, false, component);
  }

  public static ItemListviewQuerySalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that must be the root of a tree inflated from
   * item_listview_query_salary, since that layout id selects this binding type.
   */
  public static ItemListviewQuerySalaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemListviewQuerySalaryBinding)bind(bindingComponent, view, R.layout.item_listview_query_salary);
  }
}
