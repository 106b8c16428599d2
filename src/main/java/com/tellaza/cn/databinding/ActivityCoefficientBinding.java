/*
 * Exposes the coefficient screen's number field and its included toolbar as final fields, and
 * provides static factories that inflate activity_coefficient or attach to a view already inflated
 * from it. Every path ends in the library's inflateInternal or bind call with this layout id.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_coefficient, the feed coefficient screen: one number field.
 */
public abstract class ActivityCoefficientBinding extends ViewDataBinding {
  @NonNull
  public final EditText num;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Fields are assigned once, from views the subclass has already located. _localFieldCount is
   * handed to ViewDataBinding, which sizes its listener table from it.
   */
  protected ActivityCoefficientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText num, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root, which may be null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoefficientBinding>inflateInternal(inflater, R.layout.activity_coefficient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoefficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoefficientBinding>inflateInternal(inflater, R.layout.activity_coefficient, null, false, component);
  }

  /**
   * The view must be the root of an activity_coefficient tree, because the overload below casts
   * whatever binding the library returns for that layout.
   */
  public static ActivityCoefficientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoefficientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoefficientBinding)bind(component, view, R.layout.activity_coefficient);
  }
}
