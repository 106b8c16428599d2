/*
 * Exposes the seven views of one material spec row as final fields and offers static factories
 * that inflate layout_item_choose_material or bind an already inflated row. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and returns a concrete subclass such
 * as LayoutItemChooseMaterialBindingImpl. The constructor only stores views handed in by that
 * subclass, and the fields are never reassigned.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of layout_item_choose_material, one spec of a chosen material: spec and
 * stock, the count and price put in (llContent, hidden until set) and the delete button.
 * The root itemView takes the click.
 */
public abstract class LayoutItemChooseMaterialBinding extends ViewDataBinding {
  /**
   * This class wires no listener; the delete click is set by whoever holds the binding.
   */
  @NonNull
  public final TextView delete;

  /**
   * The root view itself (slot 0 in the subclass), so a listener on it covers the whole row.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * Its visibility is never set here; callers show it once count and price exist.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView stock;

  /**
   * Views arrive in alphabetical field order, which the subclass follows argument by argument; it
   * passes 0 for _localFieldCount.
   */
  protected LayoutItemChooseMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, LinearLayout itemView, LinearLayout llContent, TextView num, TextView price,
      TextView standard, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.itemView = itemView;
    this.llContent = llContent;
    this.num = num;
    this.price = price;
    this.standard = standard;
    this.stock = stock;
  }

  @NonNull
  public static LayoutItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params even when attachToRoot is false, which matters for rows
    // in a list.
    return ViewDataBinding.<LayoutItemChooseMaterialBinding>inflateInternal(inflater, R.layout.layout_item_choose_material, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's root layout attributes are dropped.
    return ViewDataBinding.<LayoutItemChooseMaterialBinding>inflateInternal(inflater, R.layout.layout_item_choose_material, null, false, component);
  }

  public static LayoutItemChooseMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChooseMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_item_choose_material for the cast to hold.
    return (LayoutItemChooseMaterialBinding)bind(component, view, R.layout.layout_item_choose_material);
  }
}
