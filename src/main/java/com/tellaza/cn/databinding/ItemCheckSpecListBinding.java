/*
 * Exposes three TextView handles for the item_check_spec_list layout and the static inflate and
 * bind entry points. Each inflate path passes R.layout.item_check_spec_list to
 * ViewDataBinding.inflateInternal. The overloads without a component use DataBindingUtil's default
 * one. The protected constructor only stores the views that ItemCheckSpecListBindingImpl has
 * already mapped.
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

public abstract class ItemCheckSpecListBinding extends ViewDataBinding {
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView stockOriginal;

  protected ItemCheckSpecListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView num, TextView standard, TextView stockOriginal) {
    // The generated subclass passes 0 for the local field count, as nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.standard = standard;
    this.stockOriginal = stockOriginal;
  }

  @NonNull
  public static ItemCheckSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemCheckSpecListBinding>inflateInternal(inflater, R.layout.item_check_spec_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckSpecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view lacks container layout params.
    return ViewDataBinding.<ItemCheckSpecListBinding>inflateInternal(inflater, R.layout.item_check_spec_list, null, false, component);
  }

  public static ItemCheckSpecListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckSpecListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the item_check_spec_list layout id makes the library build this
    // class's subclass.
    return (ItemCheckSpecListBinding)bind(component, view, R.layout.item_check_spec_list);
  }
}
