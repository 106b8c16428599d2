/*
 * Exposes the six views of one item_stock_out_in inflation, whose root is easylayout, and the
 * static factories for it. Both inflate forms with a layout id go through inflateInternal with
 * R.layout.item_stock_out_in, both bind forms cast the binding made for an existing view, and
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

/**
 * Holds the views of item_stock_out_in, one material of a stock in/out form, with the edit
 * and delete swipe menu.
 */
public abstract class ItemStockOutInBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final EasySwipeMenuLayout easylayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Parameters follow alphabetical order of name, and ItemStockOutInBindingImpl casts its slots in
   * that order.
   */
  protected ItemStockOutInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, EasySwipeMenuLayout easylayout, TextView edit, ImageView iv, TextView name,
      TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.easylayout = easylayout;
    this.edit = edit;
    this.iv = iv;
    this.name = name;
    this.num = num;
  }

  @NonNull
  public static ItemStockOutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false lets root only shape its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockOutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockOutInBinding>inflateInternal(inflater, R.layout.item_stock_out_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockOutInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned binding's root still has to be
    // placed in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockOutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockOutInBinding>inflateInternal(inflater, R.layout.item_stock_out_in, null, false, component);
  }

  public static ItemStockOutInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockOutInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind down to this type.
    return (ItemStockOutInBinding)bind(component, view, R.layout.item_stock_out_in);
  }
}
