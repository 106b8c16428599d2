/*
 * Exposes the device alert screen's list and its included toolbar as final fields, and provides
 * static factories that inflate activity_device_alert or attach to a view already inflated from
 * it. Each path ends in the library's inflateInternal or bind call with this layout id. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_device_alert, the device alert settings: one row per channel.
 */
public abstract class ActivityDeviceAlertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Each field is assigned once, from views the subclass has already found. _localFieldCount goes
   * to ViewDataBinding, which builds its field-listener table of that size.
   */
  protected ActivityDeviceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root may be null and only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAlertBinding>inflateInternal(inflater, R.layout.activity_device_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAlertBinding>inflateInternal(inflater, R.layout.activity_device_alert, null, false, component);
  }

  /**
   * Expects a view that is the root of an activity_device_alert tree, because the overload below
   * casts the library's result for that layout.
   */
  public static ActivityDeviceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceAlertBinding)bind(component, view, R.layout.activity_device_alert);
  }
}
