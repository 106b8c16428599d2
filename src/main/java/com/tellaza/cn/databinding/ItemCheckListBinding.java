/*
 * Holds five TextView handles for the item_check_list layout and the static factories that inflate
 * or bind it. The two- and one-argument inflate forms forward with DataBindingUtil's default
 * component, and the deprecated forms call ViewDataBinding.inflateInternal with
 * R.layout.item_check_list. bind wraps an already inflated view through the same layout id.
 * ItemCheckListBindingImpl supplies the views to the protected constructor after it maps them.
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

public abstract class ItemCheckListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeOriginal;

  @NonNull
  public final TextView time;

  protected ItemCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView spec, TextView store, TextView storeOriginal, TextView time) {
    // The local field count passed up is the number of observables this binding tracks. Here it is
    // 0, since the generated subclass declares none.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.spec = spec;
    this.store = store;
    this.storeOriginal = storeOriginal;
    this.time = time;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_check_list under root's layout params. The view is attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to null and false, so the result is a detached view
    // with no parent params.
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, null, false, component);
  }

  public static ItemCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding class is built. For item_check_list that is
    // this type's subclass, which makes the cast valid.
    return (ItemCheckListBinding)bind(component, view, R.layout.item_check_list);
  }
}
