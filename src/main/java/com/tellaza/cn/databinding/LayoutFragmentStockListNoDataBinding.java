/*
 * Gives a typed handle to the layout_fragment_stock_list_no_data tree with no view fields, so a
 * host reaches it only through getRoot(). The static factories differ only in parent, attachment
 * and component. Each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_fragment_stock_list_no_data and returns a concrete subclass such as
 * LayoutFragmentStockListNoDataBindingImpl.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds layout_fragment_stock_list_no_data, the no-data state fragment_stock includes as
 * llNoData. It has no views with ids; the host shows or hides its root.
 */
public abstract class LayoutFragmentStockListNoDataBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as nothing is observed.
   */
  protected LayoutFragmentStockListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFragmentStockListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentStockListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, layout params come from it even if attachToRoot is false.
    return ViewDataBinding.<LayoutFragmentStockListNoDataBinding>inflateInternal(inflater, R.layout.layout_fragment_stock_list_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentStockListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentStockListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater drops the root's layout attributes.
    return ViewDataBinding.<LayoutFragmentStockListNoDataBinding>inflateInternal(inflater, R.layout.layout_fragment_stock_list_no_data, null, false, component);
  }

  public static LayoutFragmentStockListNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentStockListNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_fragment_stock_list_no_data for the cast to
    // hold.
    return (LayoutFragmentStockListNoDataBinding)bind(component, view, R.layout.layout_fragment_stock_list_no_data);
  }
}
