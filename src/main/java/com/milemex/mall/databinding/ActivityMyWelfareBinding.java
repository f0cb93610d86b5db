/*
 * Groups the six ImageTextView handles of the activity_my_welfare layout with the static inflate
 * and bind entry points. The inflate overloads fill in the default DataBindingComponent and, when
 * no parent is given, a null parent with attachToRoot false, then call DataBindingUtil.inflate for
 * the layout. The bind overloads pass an existing view to ViewDataBinding.bind. Every field is
 * final and assigned once in the protected constructor.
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

import com.milemex.mall.R;
import com.milemex.mall.view.ImageTextView;

public abstract class ActivityMyWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView tvFadingWelfare;

  @NonNull
  public final ImageTextView tvFeichangguiWelfare;

  @NonNull
  public final ImageTextView tvGonghuiWelfare;

  @NonNull
  public final ImageTextView tvGudingWelfare;

  @NonNull
  public final ImageTextView tvWelfareBaogao;

  @NonNull
  public final ImageTextView tvWelfareNianjia;

  /**
   * Parameters follow field-name order, not layout order, and a subclass must pass each located
   * view in that order. All six share one type, so a swap would compile without error.
   */
  protected ActivityMyWelfareBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageTextView tvFadingWelfare, ImageTextView tvFeichangguiWelfare,
      ImageTextView tvGonghuiWelfare, ImageTextView tvGudingWelfare, ImageTextView tvWelfareBaogao,
      ImageTextView tvWelfareNianjia) {
    super(bindingComponent, root, localFieldCount);
    this.tvFadingWelfare = tvFadingWelfare;
    this.tvFeichangguiWelfare = tvFeichangguiWelfare;
    this.tvGonghuiWelfare = tvGonghuiWelfare;
    this.tvGudingWelfare = tvGudingWelfare;
    this.tvWelfareBaogao = tvWelfareBaogao;
    this.tvWelfareNianjia = tvWelfareNianjia;
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Supplies the layout id; the returned binding is cast to this type.
    return (ActivityMyWelfareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_welfare, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the root unattached.
    return (ActivityMyWelfareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_welfare, null, false, bindingComponent);
  }

  public static ActivityMyWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyWelfareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an activity_my_welfare layout.
    return (ActivityMyWelfareBinding)bind(bindingComponent, view, R.layout.activity_my_welfare);
  }
}
