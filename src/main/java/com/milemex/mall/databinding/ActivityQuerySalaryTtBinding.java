/*
 * Holds typed references to the views of the activity_query_salary_tt layout and provides inflate
 * and bind factories for it. Its fields match the other salary-query binding in this document,
 * plus a RecyclerView named rvSalaryMonth. Each inflate overload funnels into
 * DataBindingUtil.inflate with this layout's id, substituting DataBindingUtil's default component
 * where none is given. The bind overloads cast the result of the base lookup for an existing view.
 */
package com.milemex.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.ScrollListView;

public abstract class ActivityQuerySalaryTtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSalaryHead;

  @NonNull
  public final ImageView ivToLeft;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final ScrollView layout;

  @NonNull
  public final HorizontalGridView qsGridview;

  /**
   * A support-library RecyclerView, so the XML must declare this exact class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final RecyclerView rvSalaryMonth;

  @NonNull
  public final ScrollListView salaryListview;

  @NonNull
  public final TextView tvEmpGongjijin;

  @NonNull
  public final TextView tvEmpGongshangSafe;

  @NonNull
  public final TextView tvEmpShengyuSafe;

  @NonNull
  public final TextView tvEmpShiyeSafe;

  @NonNull
  public final TextView tvEmpYanglaoSafe;

  @NonNull
  public final TextView tvSalaryName;

  @NonNull
  public final TextView tvSalaryTotal;

  @NonNull
  public final TextView tvSalaryYear;

  @NonNull
  public final TextView tvShifaSalary;

  @NonNull
  public final TextView tvUnitGongjijin;

  @NonNull
  public final TextView tvUnitGongshangSafe;

  @NonNull
  public final TextView tvUnitShengyuSafe;

  @NonNull
  public final TextView tvUnitShiyeSafe;

  @NonNull
  public final TextView tvUnitYanglaoSafe;

  @NonNull
  public final TextView tvYingfaSalary;

  /**
   * The RecyclerView parameter sits between qsGridview and salaryListview because the parameters
   * follow alphabetical field order. Subclasses must pass views in that same order.
   */
  protected ActivityQuerySalaryTtBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivSalaryHead, ImageView ivToLeft, ImageView ivToRight,
      ScrollView layout, HorizontalGridView qsGridview, RecyclerView rvSalaryMonth,
      ScrollListView salaryListview, TextView tvEmpGongjijin, TextView tvEmpGongshangSafe,
      TextView tvEmpShengyuSafe, TextView tvEmpShiyeSafe, TextView tvEmpYanglaoSafe,
      TextView tvSalaryName, TextView tvSalaryTotal, TextView tvSalaryYear, TextView tvShifaSalary,
      TextView tvUnitGongjijin, TextView tvUnitGongshangSafe, TextView tvUnitShengyuSafe,
      TextView tvUnitShiyeSafe, TextView tvUnitYanglaoSafe, TextView tvYingfaSalary) {
    // Gives the root and observed-field count to the base class before the view references are
    // stored.
    super(bindingComponent, root, localFieldCount);
    this.ivSalaryHead = ivSalaryHead;
    this.ivToLeft = ivToLeft;
    this.ivToRight = ivToRight;
    this.layout = layout;
    this.qsGridview = qsGridview;
    this.rvSalaryMonth = rvSalaryMonth;
    this.salaryListview = salaryListview;
    this.tvEmpGongjijin = tvEmpGongjijin;
    this.tvEmpGongshangSafe = tvEmpGongshangSafe;
    this.tvEmpShengyuSafe = tvEmpShengyuSafe;
    this.tvEmpShiyeSafe = tvEmpShiyeSafe;
    this.tvEmpYanglaoSafe = tvEmpYanglaoSafe;
    this.tvSalaryName = tvSalaryName;
    this.tvSalaryTotal = tvSalaryTotal;
    this.tvSalaryYear = tvSalaryYear;
    this.tvShifaSalary = tvShifaSalary;
    this.tvUnitGongjijin = tvUnitGongjijin;
    this.tvUnitGongshangSafe = tvUnitGongshangSafe;
    this.tvUnitShengyuSafe = tvUnitShengyuSafe;
    this.tvUnitShiyeSafe = tvUnitShiyeSafe;
    this.tvUnitYanglaoSafe = tvUnitYanglaoSafe;
    this.tvYingfaSalary = tvYingfaSalary;
  }

  @NonNull
  public static ActivityQuerySalaryTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuerySalaryTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only to compute layout parameters.
    return (ActivityQuerySalaryTtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_query_salary_tt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuerySalaryTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuerySalaryTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the result is detached and uses no parent-derived layout
    // parameters.
    return (ActivityQuerySalaryTtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_query_salary_tt, null, false, bindingComponent);
  }

  public static ActivityQuerySalaryTtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuerySalaryTtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here is what lets the base lookup pick a binding of this type for the
    // view.
    return (ActivityQuerySalaryTtBinding)bind(bindingComponent, view, R.layout.activity_query_salary_tt);
  }
}
