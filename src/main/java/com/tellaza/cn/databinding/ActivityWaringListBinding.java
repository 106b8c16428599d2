/*
 * Exposes the views of activity_waring_list as typed fields: an EmptyView, a RecyclerView inside a
 * SmartRefreshLayout, and the included toolbar binding. Static factories inflate the layout or
 * attach to an already inflated root. Overloads without a component argument use DataBindingUtil's
 * default component and share ViewDataBinding's common inflate and bind path, which builds the
 * concrete subclass.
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
 * Holds the views of activity_waring_list, the stock warnings: a refreshable list, or an empty
 * view.
 */
public abstract class ActivityWaringListBinding extends ViewDataBinding {
  /**
   * This is the app's own EmptyView class. The binding only stores the reference; showing or
   * hiding it is left to callers.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding for the included toolbar layout, whose views are reached through it.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * The concrete subclass supplies each view from its bindings array. _localFieldCount sizes the
   * base class's observer table.
   */
  protected ActivityWaringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWaringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaringListBinding>inflateInternal(inflater, R.layout.activity_waring_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaringListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and must be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaringListBinding>inflateInternal(inflater, R.layout.activity_waring_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_waring_list layout. The result is cast to
   * this type.
   */
  public static ActivityWaringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaringListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaringListBinding)bind(component, view, R.layout.activity_waring_list);
  }
}
