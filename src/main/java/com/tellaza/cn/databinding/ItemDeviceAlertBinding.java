/*
 * Gives typed access to the checkbox, recyclerView and tvTitle views of item_device_alert, and
 * builds a binding for that layout. A binding comes either from inflating the layout or from
 * binding a view that already holds it. Every overload without a component passes
 * DataBindingUtil's default component on to its deprecated twin. The twins do the work through
 * inflateInternal or the inherited bind. The view fields are final and are set once, by a
 * subclass, through the constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Holds the views of item_device_alert: an alert type with its switch and the grid of its
 * channels.
 */
public abstract class ItemDeviceAlertBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding. The views must arrive in the order of the fields.
   */
  protected ItemDeviceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new views are added to root. Otherwise root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAlertBinding>inflateInternal(inflater, R.layout.item_device_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent and no layout parameters
    // from a container.
    return ViewDataBinding.<ItemDeviceAlertBinding>inflateInternal(inflater, R.layout.item_device_alert, null, false, component);
  }

  public static ItemDeviceAlertBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads fall back on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceAlertBinding)bind(component, view, R.layout.item_device_alert);
  }
}
