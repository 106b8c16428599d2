/*
 * Makes the four text views of adapter_product_dialog available as public fields and supplies
 * static factories for inflating the layout or binding to an existing view of it. Inflation and
 * binding go through ViewDataBinding.inflateInternal and bind with
 * R.layout.adapter_product_dialog, and calls without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of adapter_product_dialog, the row of a production record: fish, spec, weight and
 * unit price.
 */
public abstract class AdapterProductDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView weight;

  /**
   * Parameters come in the order name, price, spec, weight; the subclass must pass its slots in
   * this order, not its id order.
   */
  protected AdapterProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView price, TextView spec, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
    this.spec = spec;
    this.weight = weight;
  }

  @NonNull
  public static AdapterProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDialogBinding>inflateInternal(inflater, R.layout.adapter_product_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<AdapterProductDialogBinding>inflateInternal(inflater, R.layout.adapter_product_dialog, null, false, component);
  }

  public static AdapterProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_product_dialog; the result is cast to this type.
    return (AdapterProductDialogBinding)bind(component, view, R.layout.adapter_product_dialog);
  }
}
