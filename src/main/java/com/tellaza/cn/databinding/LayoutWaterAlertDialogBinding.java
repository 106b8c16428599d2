/*
 * Exposes the four views of layout_water_alert_dialog, a title, a ListView and the cancel and ok
 * texts, as final public fields. Every inflate overload ends in inflateInternal with
 * R.layout.layout_water_alert_dialog, and both bind overloads end in ViewDataBinding.bind with
 * that id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the fields are set, and a subclass must pass the views
 * in its order: cancel, listview, ok, title.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of layout_water_alert_dialog, the dialog listing the water quality alert
 * settings of a device. Its dialog (equipment.mvp.dialog.WaterAlterDialog) is not in the
 * tree yet.
 */
public abstract class LayoutWaterAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  protected LayoutWaterAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ListView listview, TextView ok, TextView title) {
    // _localFieldCount is the count of observable objects to track;
    // LayoutWaterAlertDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.listview = listview;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static LayoutWaterAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the dialog content comes back detached and root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaterAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWaterAlertDialogBinding>inflateInternal(inflater, R.layout.layout_water_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaterAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaterAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the content view is inflated detached and is ready for the caller to hand to
    // a dialog or container.
    return ViewDataBinding.<LayoutWaterAlertDialogBinding>inflateInternal(inflater, R.layout.layout_water_alert_dialog, null, false, component);
  }

  public static LayoutWaterAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaterAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when view is the root of a layout_water_alert_dialog layout.
    return (LayoutWaterAlertDialogBinding)bind(component, view, R.layout.layout_water_alert_dialog);
  }
}
