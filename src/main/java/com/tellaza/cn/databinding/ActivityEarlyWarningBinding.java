/*
 * Exposes the stock warning screen's views as final fields: the name text, the threshold input,
 * the unit text and the included toolbar. Static factories either inflate activity_early_warning
 * or attach to a view already inflated from it. Every factory ends in the library's
 * inflateInternal or bind call with this layout id, and overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_early_warning, the stock warning screen: the material and the stock
 * level under which it warns.
 */
public abstract class ActivityEarlyWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final EditText thresholdEdit;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView uomTextview;

  /**
   * The parameters come in alphabetical name order, not layout order, so the subclass must pass
   * its views by that position. _localFieldCount sizes ViewDataBinding's field-listener table.
   */
  protected ActivityEarlyWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, EditText thresholdEdit, LayoutToolbarNewBinding toolbar,
      TextView uomTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.thresholdEdit = thresholdEdit;
    this.toolbar = toolbar;
    this.uomTextview = uomTextview;
  }

  @NonNull
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root may be null and
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarlyWarningBinding>inflateInternal(inflater, R.layout.activity_early_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarlyWarningBinding>inflateInternal(inflater, R.layout.activity_early_warning, null, false, component);
  }

  /**
   * The view must be the root of an activity_early_warning tree, because the overload below casts
   * the library's result for that layout.
   */
  public static ActivityEarlyWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarlyWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarlyWarningBinding)bind(component, view, R.layout.activity_early_warning);
  }
}
