/*
 * Offers typed access to the map view, the route summary text and the included toolbar binding of
 * the route plan layout. Instances come from inflating activity_route_plan or from binding a view
 * already inflated from it. All overloads funnel into ViewDataBinding's inflateInternal or bind
 * with that layout id. The component-free overloads supply DataBindingUtil's default component.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.tellaza.cn.R;

/**
 * Holds the views of activity_route_plan, the route to a service outlet: the map and the route
 * summary.
 */
public abstract class ActivityRoutePlanBinding extends ViewDataBinding {
  /**
   * The binding only holds this map view. Whatever owns the view has to forward its lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView routeInfo;

  /**
   * This is the nested toolbar binding, observed by the subclass as its only local field.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * _localFieldCount is 1 in the subclass; it sizes the base class's table of observed fields.
   */
  protected ActivityRoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView routeInfo, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.routeInfo = routeInfo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in the subclass that matches the layout id.
    return ViewDataBinding.<ActivityRoutePlanBinding>inflateInternal(inflater, R.layout.activity_route_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityRoutePlanBinding>inflateInternal(inflater, R.layout.activity_route_plan, null, false, component);
  }

  public static ActivityRoutePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_route_plan, because that layout id is what
    // selects the subclass to return.
    return (ActivityRoutePlanBinding)bind(component, view, R.layout.activity_route_plan);
  }
}
