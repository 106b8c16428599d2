/*
 * Exposes the name, num and price text views of adapter_input_dialog and offers static factories
 * that inflate the layout or wrap an already inflated view. Each overload forwards to
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_input_dialog, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Holds the views of adapter_input_dialog, the row of an investment record: name, quantity and
 * price.
 */
public abstract class AdapterInputDialogBinding extends ViewDataBinding {
  /**
   * These views are final and assigned once by the constructor, so a binding always refers to the
   * views of the one layout instance it was created for.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  protected AdapterInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView num, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.num = num;
    this.price = price;
  }

  @NonNull
  public static AdapterInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; a non-null root with attachToRoot true adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInputDialogBinding>inflateInternal(inflater, R.layout.adapter_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInputDialogBinding>inflateInternal(inflater, R.layout.adapter_input_dialog, null, false, component);
  }

  public static AdapterInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component for binding adapters; the view should be the root of
    // adapter_input_dialog.
    return (AdapterInputDialogBinding)bind(component, view, R.layout.adapter_input_dialog);
  }
}
