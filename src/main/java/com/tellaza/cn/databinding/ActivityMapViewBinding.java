/*
 * Abstract holder for the views of activity_map_view: three TextView fields, a MapView, a Button
 * and the nested toolbar binding, set once in the constructor. The inflate and bind overloads all
 * end in ViewDataBinding helpers with R.layout.activity_map_view; the ones without a component
 * argument add DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.tellaza.cn.R;

/**
 * Holds the views of activity_map_view, the service outlet map: the map, the outlet's name, address
 * and phone, and the route button.
 */
public abstract class ActivityMapViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Held like any other view; the binding passes no lifecycle calls to the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * A plain Button; its click handling is left to the screen.
   */
  @NonNull
  public final Button planning;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Subclasses supply the views found in the inflated tree in this parameter order.
   */
  protected ActivityMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MapView mapView, TextView name, TextView phone, Button planning,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.mapView = mapView;
    this.name = name;
    this.phone = phone;
    this.planning = planning;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching the inflated view to the caller; root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call.
    return ViewDataBinding.<ActivityMapViewBinding>inflateInternal(inflater, R.layout.activity_map_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ActivityMapViewBinding>inflateInternal(inflater, R.layout.activity_map_view, null, false, component);
  }

  public static ActivityMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the generic result is cast.
    return (ActivityMapViewBinding)bind(component, view, R.layout.activity_map_view);
  }
}
