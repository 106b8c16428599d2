/*
 * Exposes the renew layout's pull-to-refresh container, device list and empty view, and creates
 * bindings for it. The overloads without a component pass DataBindingUtil's default one on. Each
 * path reaches ViewDataBinding with R.layout.fragment_renew, so the returned binding is one the
 * library built for that layout. The three final fields are set once, by the constructor the
 * concrete subclass calls.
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
 * Holds the views of fragment_renew: the pull-to-refresh list of devices to renew and its
 * empty state.
 */
public abstract class FragmentRenewBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Fields are taken in the order empty, recyclerView, refresh, not the order of the views in the
   * layout.
   */
  protected FragmentRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only if attachToRoot is true; root is annotated
    // as nullable.
    return ViewDataBinding.<FragmentRenewBinding>inflateInternal(inflater, R.layout.fragment_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root view is left without a parent.
    return ViewDataBinding.<FragmentRenewBinding>inflateInternal(inflater, R.layout.fragment_renew, null, false, component);
  }

  public static FragmentRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view inflated from fragment_renew; the layout id justifies
    // the cast.
    return (FragmentRenewBinding)bind(component, view, R.layout.fragment_renew);
  }
}
