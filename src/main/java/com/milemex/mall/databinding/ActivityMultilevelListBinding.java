/*
 * Gives typed access to the ListView of the activity_multilevel_list layout, along with static
 * factories for the binding. The inflate overloads default the DataBindingComponent, parent and
 * attach flag before calling DataBindingUtil.inflate with the layout id. The bind overloads apply
 * the default component and call ViewDataBinding.bind on an existing view. listView is final and
 * set once by the protected constructor.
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

import com.milemex.mall.R;

public abstract class ActivityMultilevelListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  protected ActivityMultilevelListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ListView listView) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ActivityMultilevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultilevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMultilevelListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_multilevel_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMultilevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultilevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as inflating with a null parent and attachToRoot false, so the root is returned
    // unattached.
    return (ActivityMultilevelListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_multilevel_list, null, false, bindingComponent);
  }

  public static ActivityMultilevelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMultilevelListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view belonging to this layout.
    return (ActivityMultilevelListBinding)bind(bindingComponent, view, R.layout.activity_multilevel_list);
  }
}
