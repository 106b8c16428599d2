/*
 * Exposes the title, message, cancel and ok views of dialog_common2 as public final fields, plus
 * static methods to inflate that layout or bind an existing view tree. All inflate paths go
 * through ViewDataBinding.inflateInternal with R.layout.dialog_common2, and the overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of dialog_common2, the two-button dialog: title, message, cancel and ok.
 */
public abstract class DialogCommon2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the four views found in the layout; each is kept in the field of the same
   * name.
   */
  protected DialogCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView message, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is also added to the given parent; when false the parent
    // only supplies layout params.
    return ViewDataBinding.<DialogCommon2Binding>inflateInternal(inflater, R.layout.dialog_common2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned without a parent and without layout params from
    // one.
    return ViewDataBinding.<DialogCommon2Binding>inflateInternal(inflater, R.layout.dialog_common2, null, false, component);
  }

  public static DialogCommon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommon2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from dialog_common2.
    return (DialogCommon2Binding)bind(component, view, R.layout.dialog_common2);
  }
}
