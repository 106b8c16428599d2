/*
 * Abstract data-binding base for popupwindow_stock_manager, exposing three TextViews as final
 * fields: inStock, managerMaterial and outStock. The inflate overloads build the layout from an
 * inflater, attached to a parent or detached. The bind overloads wrap a view that already exists.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones. Those give R.layout.popupwindow_stock_manager to ViewDataBinding so the
 * concrete binding for that layout is created.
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

import com.tellaza.cn.R;

/**
 * Holds the views of popupwindow_stock_manager, the stock menu: put in stock, take out of
 * stock and manage materials. Its owner is not in the tree yet.
 */
public abstract class PopupwindowStockManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView inStock;

  @NonNull
  public final TextView managerMaterial;

  @NonNull
  public final TextView outStock;

  /**
   * The parameter order is alphabetical (inStock, managerMaterial, outStock), not the order of the
   * rows in the layout, so the subclass must reorder its slots to match.
   */
  protected PopupwindowStockManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inStock, TextView managerMaterial, TextView outStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inStock = inStock;
    this.managerMaterial = managerMaterial;
    this.outStock = outStock;
  }

  @NonNull
  public static PopupwindowStockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the tree into root; false lets root only supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowStockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowStockManagerBinding>inflateInternal(inflater, R.layout.popupwindow_stock_manager, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowStockManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, ready to be set as popup content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowStockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowStockManagerBinding>inflateInternal(inflater, R.layout.popupwindow_stock_manager, null, false, component);
  }

  public static PopupwindowStockManagerBinding bind(@NonNull View view) {
    // The view must have been inflated from popupwindow_stock_manager for the cast of the created
    // binding to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowStockManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowStockManagerBinding)bind(component, view, R.layout.popupwindow_stock_manager);
  }
}
