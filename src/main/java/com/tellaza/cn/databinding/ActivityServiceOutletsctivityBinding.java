/*
 * Holds typed references to the service outlets layout's area label, empty view, list, refresh
 * container and included toolbar. It also offers static ways to inflate that layout or bind to one
 * already inflated. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding with the
 * activity_service_outletsctivity layout id and cast the result. The protected constructor only
 * stores what a subclass passes, in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.custom.EmptyView;

public abstract class ActivityServiceOutletsctivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  /**
   * EmptyView is a custom view type from the app's custom package, held like the other views.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout container, kept as its own field so callers can reach it directly as well
   * as the list inside it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * An included layout's binding, not a plain view.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * The views arrive in alphabetical field order, and _localFieldCount goes to ViewDataBinding for
   * observed-field tracking.
   */
  protected ActivityServiceOutletsctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, EmptyView empty, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityServiceOutletsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this and the component overload inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityServiceOutletsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ((ActivityServiceOutletsctivityBinding)ViewDataBinding.<ActivityServiceOutletsctivityBinding>inflateInternal(inflater, R.layout.activity_service_outletsctivity, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityServiceOutletsctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityServiceOutletsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to the hierarchy.
    return ((ActivityServiceOutletsctivityBinding)ViewDataBinding.<ActivityServiceOutletsctivityBinding>inflateInternal(inflater, R.layout.activity_service_outletsctivity, null, false, component));
  }

  @NonNull
  public static ActivityServiceOutletsctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ActivityServiceOutletsctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_service_outletsctivity for the cast to this type to hold.
    return (ActivityServiceOutletsctivityBinding)bind(component, view, R.layout.activity_service_outletsctivity);
  }
}
