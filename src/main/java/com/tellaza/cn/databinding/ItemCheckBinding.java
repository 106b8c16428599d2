/*
 * Declares typed handles for the item_check layout, one EditText and three TextViews, and the
 * static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_check, and the bind overloads wrap a view
 * that already exists. The shorter overloads only add DataBindingUtil's default component. The
 * fields are final and are filled once, from views the generated subclass has already mapped.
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

public abstract class ItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText num;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView unit;

  protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText num, TextView standard, TextView stock, TextView unit) {
    // _localFieldCount is how many observable objects the subclass watches. ItemCheckBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.standard = standard;
    this.stock = stock;
    this.unit = unit;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params for the new view,
    // but adding the view to root is left to the caller, as list adapters need.
    return ViewDataBinding.<ItemCheckBinding>inflateInternal(inflater, R.layout.item_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemCheckBinding>inflateInternal(inflater, R.layout.item_check, null, false, component);
  }

  public static ItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is item_check, so the binding created for
    // that id is this class's generated subclass.
    return (ItemCheckBinding)bind(component, view, R.layout.item_check);
  }
}
