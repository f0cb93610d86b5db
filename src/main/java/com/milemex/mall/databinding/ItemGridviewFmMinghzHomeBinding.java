/*
 * Binds a grid item that holds a ReMenItemResultBean.Data bean and shows an image, a title and a
 * subtitle. The factories inflate or bind R.layout.item_gridview_fm_minghz_home through
 * DataBindingUtil, using the default component unless one is given, and cast the result to this
 * type. The subclass implements setBean to store the bean and trigger the views' update. getBean
 * returns whatever was last stored, or null.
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
import com.milemex.mall.bean.ReMenItemResultBean;

public abstract class ItemGridviewFmMinghzHomeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivRemenImg;

  @NonNull
  public final TextView tvRemenSubtitle;

  @NonNull
  public final TextView tvRemenTitle;

  @Bindable
  protected ReMenItemResultBean.Data mBean;

  /**
   * Views arrive in the order image, subtitle, title. Callers must keep that order, because both
   * TextView parameters have the same type and a swap would still compile.
   */
  protected ItemGridviewFmMinghzHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SimpleDraweeView ivRemenImg, TextView tvRemenSubtitle,
      TextView tvRemenTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivRemenImg = ivRemenImg;
    this.tvRemenSubtitle = tvRemenSubtitle;
    this.tvRemenTitle = tvRemenTitle;
  }

  /**
   * Implementations must both store the bean and request a rebind for the views to change.
   */
  public abstract void setBean(@Nullable ReMenItemResultBean.Data bean);

  @Nullable
  public ReMenItemResultBean.Data getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGridviewFmMinghzHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewFmMinghzHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewFmMinghzHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_fm_minghz_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGridviewFmMinghzHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewFmMinghzHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the item is returned unattached and no layout params from a parent are
    // applied.
    return (ItemGridviewFmMinghzHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_fm_minghz_home, null, false, bindingComponent);
  }

  public static ItemGridviewFmMinghzHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridviewFmMinghzHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewFmMinghzHomeBinding)bind(bindingComponent, view, R.layout.item_gridview_fm_minghz_home);
  }
}
