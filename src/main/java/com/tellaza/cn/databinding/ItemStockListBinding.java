/*
 * Exposes the eight views of one item_stock_list inflation as public final fields, set once in the
 * constructor, and offers the static ways to get an instance. inflate overloads end in
 * inflateInternal with R.layout.item_stock_list, bind overloads cast the binding made for an
 * existing view, and overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_stock_list, one stock row: name and warning mark, spec, stock and
 * value, and the check (stock taking) swipe menu.
 */
public abstract class ItemStockListBinding extends ViewDataBinding {
  /**
   * The root of the layout: ItemStockListBindingImpl fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeLayout;

  @NonNull
  public final ImageView imgToLeft;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNorms;

  @NonNull
  public final TextView tvStock;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ItemStockListBindingImpl passes 0. The views follow in alphabetical order of name.
   */
  protected ItemStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasySwipeMenuLayout easySwipeLayout, ImageView imgToLeft, ImageView ivWarn, TextView tvCheck,
      TextView tvMoney, TextView tvName, TextView tvNorms, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easySwipeLayout = easySwipeLayout;
    this.imgToLeft = imgToLeft;
    this.ivWarn = ivWarn;
    this.tvCheck = tvCheck;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNorms = tvNorms;
    this.tvStock = tvStock;
  }

  @NonNull
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemStockListBinding>inflateInternal(inflater, R.layout.item_stock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemStockListBinding>inflateInternal(inflater, R.layout.item_stock_list, null, false, component);
  }

  public static ItemStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this type.
    return (ItemStockListBinding)bind(component, view, R.layout.item_stock_list);
  }
}
