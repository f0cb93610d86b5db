/*
 * Gives typed access to the activity_commit_order layout's views: a LinearLayout, a Button, a
 * PullToRefreshListView, a RelativeLayout and three text views. Instances come from the static
 * inflate methods, which build layout and binding together, or from bind over a tree already
 * inflated. Either way the library passes the found views to the protected constructor, which
 * stores each once in a final field.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivityCommitOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final Button btCoCommit;

  @NonNull
  public final PullToRefreshListView commitOrderListview;

  @NonNull
  public final RelativeLayout rlCartPay;

  @NonNull
  public final TextView tvCoAddr;

  @NonNull
  public final TextView tvCoName;

  @NonNull
  public final TextView tvCoTotal;

  /**
   * Parameters follow alphabetical field order. localFieldCount goes to the base class, which
   * sizes its observable-field tracking from it.
   */
  protected ActivityCommitOrderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout addressLayout, Button btCoCommit,
      PullToRefreshListView commitOrderListview, RelativeLayout rlCartPay, TextView tvCoAddr,
      TextView tvCoName, TextView tvCoTotal) {
    super(bindingComponent, root, localFieldCount);
    this.addressLayout = addressLayout;
    this.btCoCommit = btCoCommit;
    this.commitOrderListview = commitOrderListview;
    this.rlCartPay = rlCartPay;
    this.tvCoAddr = tvCoAddr;
    this.tvCoName = tvCoName;
    this.tvCoTotal = tvCoTotal;
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new root is added to root; with false, root only supplies layout
    // parameters. The cast throws ClassCastException if the layout id maps to another binding
    // type.
    return (ActivityCommitOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_commit_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must place getRoot() in a container or set it as content.
    return (ActivityCommitOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_commit_order, null, false, bindingComponent);
  }

  public static ActivityCommitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommitOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated activity_commit_order tree, since the binding is
    // resolved by that layout id. The result lacks the @NonNull mark the inflate methods carry.
    return (ActivityCommitOrderBinding)bind(bindingComponent, view, R.layout.activity_commit_order);
  }
}
