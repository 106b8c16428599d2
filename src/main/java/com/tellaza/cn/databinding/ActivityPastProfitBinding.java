/*
 * Exposes the pond toolbar binding, the list and its refresh wrapper for activity_past_profit,
 * with static factories. Each overload ends in inflateInternal or bind on
 * R.layout.activity_past_profit. Unlike the other screens, the include here is a
 * LayoutToolbarPondBinding held as llToolbar.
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

/**
 * Holds the views of activity_past_profit, the past profits of a pond: a refreshable list; the
 * toolbar title picks the pond.
 */
public abstract class ActivityPastProfitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarPondBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes 1 for _localFieldCount, with llToolbar as the observed field. It fills the
   * handles from slots 1, 3 and 2 in that order.
   */
  protected ActivityPastProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarPondBinding llToolbar, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityPastProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the view unattached, using root only for layout params.
    return ViewDataBinding.<ActivityPastProfitBinding>inflateInternal(inflater, R.layout.activity_past_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPastProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view has no parent layout params until it is added.
    return ViewDataBinding.<ActivityPastProfitBinding>inflateInternal(inflater, R.layout.activity_past_profit, null, false, component);
  }

  public static ActivityPastProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPastProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_past_profit.
    return (ActivityPastProfitBinding)bind(component, view, R.layout.activity_past_profit);
  }
}
