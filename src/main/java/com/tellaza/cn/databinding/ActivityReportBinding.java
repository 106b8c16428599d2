/*
 * Exposes the report list layout's empty view, list, refresh container and included toolbar
 * binding as typed fields. It creates an instance by inflating activity_report or by binding a
 * view already inflated from it. Each overload without a component forwards to its counterpart
 * with DataBindingUtil's default component. Those counterparts call the ViewDataBinding helpers
 * with R.layout.activity_report, which return the matching subclass.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.custom.EmptyView;

/**
 * Holds the views of activity_report, the report list: a refreshable list of reports, or an empty
 * view.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This container wraps the recycler view and supplies pull-to-refresh and load-more gestures
   * around it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is the nested toolbar binding rather than a view; the subclass observes it as local field
   * 0.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Subclasses pass the views found during mapping, plus a local field count of 1 for the observed
   * toolbar.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor measured against a container.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_report; the layout id passed
    // in selects the subclass.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
