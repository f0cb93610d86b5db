/*
 * Holds typed references to the views of the activity_change_info layout, so callers reach them as
 * fields instead of looking them up by id. A caller gets an instance from a static inflate method
 * or from bind. The inflate methods build the layout and its binding together, while bind wraps a
 * view tree that is already inflated. Both routes go through the data binding library, which ends
 * in the concrete subclass passing the found views to the protected constructor. Every field is
 * assigned once there and never changes afterwards.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.ScrollListView;

public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ScrollListView educationInfoListview;

  @NonNull
  public final ScrollListView familyInfoListview;

  @NonNull
  public final ImageView ivAddFamilyMember;

  @NonNull
  public final ImageView ivBaseInfo;

  @NonNull
  public final ImageView ivBaseInfoHead;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final ImageView ivWork;

  /**
   * The outer ScrollView around the content. It is not the root: the subclass keeps the root
   * privately as a LinearLayout in slot 0 and puts this view in slot 1.
   */
  @NonNull
  public final ScrollView layout;

  @NonNull
  public final LinearLayout llBaseInfoLayout;

  @NonNull
  public final LinearLayout llPcTv;

  @NonNull
  public final TextView tvBaseInfoAge;

  @NonNull
  public final TextView tvBaseInfoCard;

  @NonNull
  public final TextView tvBaseInfoCardNo;

  @NonNull
  public final TextView tvBaseInfoEmail;

  @NonNull
  public final TextView tvBaseInfoIphone;

  @NonNull
  public final TextView tvBaseInfoMary;

  @NonNull
  public final TextView tvBaseInfoName;

  @NonNull
  public final TextView tvBaseInfoNianxian;

  @NonNull
  public final TextView tvBaseInfoSex;

  @NonNull
  public final TextView tvBaseInfoXueli;

  @NonNull
  public final TextView tvCiName;

  @NonNull
  public final TextView tvCiPart;

  @NonNull
  public final ScrollListView workInfoListview;

  /**
   * localFieldCount tells the base class how many observable fields it must track, and the
   * subclass passes 0. The view arguments come in alphabetical field order, not layout order, so a
   * subclass must match each argument to the right view by position.
   */
  protected ActivityChangeInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ScrollListView educationInfoListview, ScrollListView familyInfoListview,
      ImageView ivAddFamilyMember, ImageView ivBaseInfo, ImageView ivBaseInfoHead,
      ImageView ivEducation, ImageView ivWork, ScrollView layout, LinearLayout llBaseInfoLayout,
      LinearLayout llPcTv, TextView tvBaseInfoAge, TextView tvBaseInfoCard,
      TextView tvBaseInfoCardNo, TextView tvBaseInfoEmail, TextView tvBaseInfoIphone,
      TextView tvBaseInfoMary, TextView tvBaseInfoName, TextView tvBaseInfoNianxian,
      TextView tvBaseInfoSex, TextView tvBaseInfoXueli, TextView tvCiName, TextView tvCiPart,
      ScrollListView workInfoListview) {
    super(bindingComponent, root, localFieldCount);
    this.educationInfoListview = educationInfoListview;
    this.familyInfoListview = familyInfoListview;
    this.ivAddFamilyMember = ivAddFamilyMember;
    this.ivBaseInfo = ivBaseInfo;
    this.ivBaseInfoHead = ivBaseInfoHead;
    this.ivEducation = ivEducation;
    this.ivWork = ivWork;
    this.layout = layout;
    this.llBaseInfoLayout = llBaseInfoLayout;
    this.llPcTv = llPcTv;
    this.tvBaseInfoAge = tvBaseInfoAge;
    this.tvBaseInfoCard = tvBaseInfoCard;
    this.tvBaseInfoCardNo = tvBaseInfoCardNo;
    this.tvBaseInfoEmail = tvBaseInfoEmail;
    this.tvBaseInfoIphone = tvBaseInfoIphone;
    this.tvBaseInfoMary = tvBaseInfoMary;
    this.tvBaseInfoName = tvBaseInfoName;
    this.tvBaseInfoNianxian = tvBaseInfoNianxian;
    this.tvBaseInfoSex = tvBaseInfoSex;
    this.tvBaseInfoXueli = tvBaseInfoXueli;
    this.tvCiName = tvCiName;
    this.tvCiPart = tvCiPart;
    this.workInfoListview = workInfoListview;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters. The cast throws ClassCastException if the library maps this layout id to a
    // different binding type.
    return (ActivityChangeInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the new root is detached and gets no parent-derived layout
    // parameters. The caller must add getRoot() to a container or set it as content.
    return (ActivityChangeInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_info, null, false, bindingComponent);
  }

  public static ActivityChangeInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding is resolved from the layout id, so the view passed in should be the root of an
    // inflated activity_change_info tree. Unlike the inflate methods, the result carries no
    // @NonNull mark.
    return (ActivityChangeInfoBinding)bind(bindingComponent, view, R.layout.activity_change_info);
  }
}
