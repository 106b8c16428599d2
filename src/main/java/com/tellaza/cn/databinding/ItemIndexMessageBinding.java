/*
 * Gives typed access to the ll and name views of item_index_message, and creates bindings for that
 * layout. Bindings come from inflating R.layout.item_index_message or from binding a view that
 * already holds it. The overloads without a component fill in DataBindingUtil's default component
 * and defer to the deprecated versions. The deprecated versions do the inflating or binding. Both
 * view fields are final and are set once through the constructor.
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
 * Holds the views of item_index_message, one link of a message; the root ll takes the
 * click.
 */
public abstract class ItemIndexMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  /**
   * The views arrive in field order, ll then name. ll is the layout's root view and is also
   * reached through the inherited getRoot.
   */
  protected ItemIndexMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.name = name;
  }

  @NonNull
  public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexMessageBinding>inflateInternal(inflater, R.layout.item_index_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters.
    return ViewDataBinding.<ItemIndexMessageBinding>inflateInternal(inflater, R.layout.item_index_message, null, false, component);
  }

  public static ItemIndexMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as an item_index_message layout and casts the result to this class.
    return (ItemIndexMessageBinding)bind(component, view, R.layout.item_index_message);
  }
}
