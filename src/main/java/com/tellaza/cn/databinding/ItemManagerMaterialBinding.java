/*
 * Gives typed access to the eight views of item_manager_material, and creates bindings for that
 * layout. A binding is made by inflating R.layout.item_manager_material or by binding a view that
 * already holds it. Each overload without a component supplies DataBindingUtil's default component
 * and delegates to its deprecated counterpart. The counterpart calls inflateInternal or the
 * inherited bind. The fields are final and are set once, through the constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

/**
 * Holds the views of item_manager_material, a material row whose swipe menu edits, sets
 * the stock warning of, restores or deletes the material.
 */
public abstract class ItemManagerMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  /**
   * Holds the row content together with the menu that the swipe reveals, which contains the
   * delete, edit, reset and warning views.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeLayout;

  @NonNull
  public final TextView edit;

  /**
   * An image view, kept separate from the text views of the menu.
   */
  @NonNull
  public final ImageView imgToLeft;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView warning;

  /**
   * A subclass must pass the eight views in field order: delete, easySwipeLayout, edit, imgToLeft,
   * name, reset, standard, warning. A view passed in the wrong position gives a field the wrong
   * view, or a ClassCastException if the types differ.
   */
  protected ItemManagerMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, EasySwipeMenuLayout easySwipeLayout, TextView edit, ImageView imgToLeft,
      TextView name, TextView reset, TextView standard, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.easySwipeLayout = easySwipeLayout;
    this.edit = edit;
    this.imgToLeft = imgToLeft;
    this.name = name;
    this.reset = reset;
    this.standard = standard;
    this.warning = warning;
  }

  @NonNull
  public static ItemManagerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new views are added to root. Otherwise root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagerMaterialBinding>inflateInternal(inflater, R.layout.item_manager_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemManagerMaterialBinding>inflateInternal(inflater, R.layout.item_manager_material, null, false, component);
  }

  public static ItemManagerMaterialBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads fall back on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as an item_manager_material layout and casts the result to this
    // class.
    return (ItemManagerMaterialBinding)bind(component, view, R.layout.item_manager_material);
  }
}
