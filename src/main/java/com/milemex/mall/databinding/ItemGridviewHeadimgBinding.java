/*
 * Binds a grid item whose layout holds a FrameLayout and an ImageView, with a HeadImgEntity as its
 * bindable bean. The static factories go through DataBindingUtil with
 * R.layout.item_gridview_headimg, supplying the default component when none is passed, and cast
 * the result to this type. The subclass implements setBean to store the bean and schedule the
 * image update. getBean returns the stored value.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milemex.mall.R;
import com.milemex.mall.bean.HeadImgEntity;

public abstract class ItemGridviewHeadimgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeadimg;

  @NonNull
  public final ImageView ivHeadimg;

  /**
   * Stays null until setBean runs. The subclass reads an int resource from it when binding the
   * image.
   */
  @Bindable
  protected HeadImgEntity mBean;

  /**
   * The FrameLayout is passed through but not bound to any data; only the ImageView receives a
   * value from the bean.
   */
  protected ItemGridviewHeadimgBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout flHeadimg, ImageView ivHeadimg) {
    super(bindingComponent, root, localFieldCount);
    this.flHeadimg = flHeadimg;
    this.ivHeadimg = ivHeadimg;
  }

  public abstract void setBean(@Nullable HeadImgEntity bean);

  @Nullable
  public HeadImgEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGridviewHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewHeadimgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_headimg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGridviewHeadimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridviewHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return an unattached view without parent layout params.
    return (ItemGridviewHeadimgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gridview_headimg, null, false, bindingComponent);
  }

  public static ItemGridviewHeadimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridviewHeadimgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridviewHeadimgBinding)bind(bindingComponent, view, R.layout.item_gridview_headimg);
  }
}
