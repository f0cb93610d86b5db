/*
 * Typed access to the feedback layout, exposing a title input, a content input and a commit
 * button. The inflate and bind overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that accept one. Those overloads inflate
 * or bind R.layout.activity_wanted_faceback and cast the result to this type. The three views are
 * set once through the protected constructor by a concrete subclass.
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
import android.widget.EditText;

import com.milemex.mall.R;

public abstract class ActivityWantedFacebackBinding extends ViewDataBinding {
  /**
   * Annotated non-null and assigned only in the constructor, like the two input fields.
   */
  @NonNull
  public final Button btnFacebackCommit;

  /**
   * Body text of the feedback. etFacebackTitle holds its heading.
   */
  @NonNull
  public final EditText etFacebackContent;

  @NonNull
  public final EditText etFacebackTitle;

  /**
   * Stores each view in the field of the same name. localFieldCount goes to the superclass for
   * observable-field bookkeeping.
   */
  protected ActivityWantedFacebackBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnFacebackCommit, EditText etFacebackContent,
      EditText etFacebackTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnFacebackCommit = btnFacebackCommit;
    this.etFacebackContent = etFacebackContent;
    this.etFacebackTitle = etFacebackTitle;
  }

  @NonNull
  public static ActivityWantedFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWantedFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and does not receive the view.
    return (ActivityWantedFacebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wanted_faceback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWantedFacebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWantedFacebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and does not attach. The caller places the returned root itself.
    return (ActivityWantedFacebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wanted_faceback, null, false, bindingComponent);
  }

  public static ActivityWantedFacebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWantedFacebackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Relies on the view having been inflated from R.layout.activity_wanted_faceback for the cast
    // to hold.
    return (ActivityWantedFacebackBinding)bind(bindingComponent, view, R.layout.activity_wanted_faceback);
  }
}
