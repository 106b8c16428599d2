/*
 * Exposes the nine views of the dialog_add_material_stock_ayout layout as public final fields and
 * offers the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_add_material_stock_ayout, while bind wraps
 * a view tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the constructor, so a
 * binding refers only to the views of the one tree it was made from.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of dialog_add_material_stock_ayout, the stock in/out dialog of a material: spec,
 * quantity, unit, price and total.
 */
public abstract class DialogAddMaterialStockAyoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commonlyHead;

  @NonNull
  public final TextView money;

  /**
   * numEdit and priceEdit are the only EditText fields here; every other view is a TextView, so
   * only these two accept typed input.
   */
  @NonNull
  public final EditText numEdit;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView uomTextview;

  /**
   * Only subclasses call this, passing views already looked up in the layout; each is stored in
   * the field of the same name, and _localFieldCount is handed on to ViewDataBinding.
   */
  protected DialogAddMaterialStockAyoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView commonlyHead, TextView money,
      EditText numEdit, TextView ok, EditText priceEdit, TextView spec, TextView stock,
      TextView uomTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commonlyHead = commonlyHead;
    this.money = money;
    this.numEdit = numEdit;
    this.ok = ok;
    this.priceEdit = priceEdit;
    this.spec = spec;
    this.stock = stock;
    this.uomTextview = uomTextview;
  }

  @NonNull
  public static DialogAddMaterialStockAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMaterialStockAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddMaterialStockAyoutBinding>inflateInternal(inflater, R.layout.dialog_add_material_stock_ayout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddMaterialStockAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMaterialStockAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a root that is not attached to any parent
    // and gets no layout params from one, so the caller must place it in a dialog or container.
    return ViewDataBinding.<DialogAddMaterialStockAyoutBinding>inflateInternal(inflater, R.layout.dialog_add_material_stock_ayout, null, false, component);
  }

  public static DialogAddMaterialStockAyoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMaterialStockAyoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_add_material_stock_ayout, since the
    // lookup is keyed by that layout id.
    return (DialogAddMaterialStockAyoutBinding)bind(component, view, R.layout.dialog_add_material_stock_ayout);
  }
}
