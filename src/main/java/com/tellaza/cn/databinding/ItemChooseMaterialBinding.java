/*
 * Exposes the name text and nested spec list of the material choice item, and creates bindings for
 * its layout. Every inflate and bind path reaches ViewDataBinding with
 * R.layout.item_choose_material. The overloads without a component pass DataBindingUtil's default
 * one. The two final fields are assigned once, by the constructor the concrete subclass calls.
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
 * Holds the views of item_choose_material: a material name above the list of its specs.
 */
public abstract class ItemChooseMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount is the number of observed objects; the concrete subclass passes 0.
   */
  protected ItemChooseMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChooseMaterialBinding>inflateInternal(inflater, R.layout.item_choose_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<ItemChooseMaterialBinding>inflateInternal(inflater, R.layout.item_choose_material, null, false, component);
  }

  public static ItemChooseMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from item_choose_material; the layout id makes the cast hold.
    return (ItemChooseMaterialBinding)bind(component, view, R.layout.item_choose_material);
  }
}
