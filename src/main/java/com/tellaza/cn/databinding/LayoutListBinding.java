/*
 * Exposes the list and its refresh container as final fields and offers static factories that
 * inflate layout_list or bind an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_list and returns a concrete
 * subclass such as LayoutListBindingImpl. The constructor only stores the two views that subclass
 * hands in, and this class sets no adapter or listener.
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
 * Holds the views of layout_list, a pull-to-refresh list page such as the stock in/out
 * record pages (stock.mvp.view.RecordListFragment, not in the tree yet).
 */
public abstract class LayoutListBinding extends ViewDataBinding {
  /**
   * Adapter and layout manager must be set by the host; this binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The SmartRefreshLayout library view; refresh and load-more listeners are attached by the host.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * recyclerview comes before refreshLayout by name, and the subclass must pass them in that
   * order; _localFieldCount is 0 there.
   */
  protected LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflater drops the root's layout attributes.
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, null, false, component);
  }

  public static LayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_list for the cast to hold.
    return (LayoutListBinding)bind(component, view, R.layout.layout_list);
  }
}
