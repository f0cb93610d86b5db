/*
 * Binds a grid item that shows a goods image, name and price, holding the item as a bindable
 * GoodsItemResultBean.Goods. Callers obtain an instance through the inflate or bind factories,
 * which all go through DataBindingUtil with R.layout.item_gridview_fm_home, and then call setBean.
 * The subclass implements setBean to store the item and schedule the views' refresh. getBean only
 * returns the stored field.
 */
package com.milemex.mall.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milemex.mall.R;
import com.milemex.mall.bean.GoodsItemResultBean;

public abstract class ItemGridviewFmHomeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivFmGoodsImg;

  @NonNull
  public final TextView tvFmGoodsName;

  @NonNull
  public final TextView tvFmGoodsPrice;

  @Bindable
  protected GoodsItemResultBean.Goods mBean;

  protected ItemGridviewFmHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SimpleDraweeView ivFmGoodsImg, TextView tvFmGoodsName,
      TextView tvFmGoodsPrice) {
    super(bindingComponent, root, localFieldCount);
    this.ivFmGoodsImg = ivFmGoodsImg;
    this.tvFmGoodsName = tvFmGoodsName;
    this.tvFmGoodsPrice = tvFmGoodsPrice;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, because assigning mBean
   * alone would not refresh the views.
   */
  public abstract void setBean(@Nullable GoodsItemResultBean.Goods bean);

  @Nullable
  public GoodsItemResultBean.Goods getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGridviewFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the item
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewFmHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_fm_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGridviewFmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewFmHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_fm_home, null, false, bindingComponent);
  }

  public static ItemGridviewFmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridviewFmHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewFmHomeBinding)bind(bindingComponent, view, R.layout.item_gridview_fm_home);
  }
}
