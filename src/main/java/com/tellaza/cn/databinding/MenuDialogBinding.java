/*
 * Abstract data-binding base for the menu_dialog layout, holding its close TextView and its
 * RecyclerView as final fields. The static inflate and bind factories turn a layout inflater, or a
 * view that is already inflated, into a binding of this type. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.menu_dialog to ViewDataBinding, and the data-binding library builds the concrete
 * binding for that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Holds the views of menu_dialog, the drop-down grid of menu entries and its close button.
 */
public abstract class MenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the concrete subclass with the views it has already found in the inflated tree; the
   * arguments are stored as given, with no null check here.
   */
  protected MenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuDialogBinding>inflateInternal(inflater, R.layout.menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so the returned root is detached and the caller must place it, for example
    // as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuDialogBinding>inflateInternal(inflater, R.layout.menu_dialog, null, false, component);
  }

  public static MenuDialogBinding bind(@NonNull View view) {
    // The view must come from menu_dialog, because the layout id decides which binding class is
    // created and the cast relies on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuDialogBinding)bind(component, view, R.layout.menu_dialog);
  }
}
