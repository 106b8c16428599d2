/*
 * Declares the typed view fields of item_material_standard and the static ways to obtain them.
 * inflate builds a new view tree from the layout, while bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Every path then goes through ViewDataBinding, which returns the
 * layout's concrete binding. The fields are final and set once, in the constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_material_standard, one spec of a material: its count, unit and
 * the add and delete buttons.
 */
public abstract class ItemMaterialStandardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvUnit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected ItemMaterialStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView ivAdd, ImageView ivDelete, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemMaterialStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialStandardBinding>inflateInternal(inflater, R.layout.item_material_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ItemMaterialStandardBinding>inflateInternal(inflater, R.layout.item_material_standard, null, false, component);
  }

  public static ItemMaterialStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_material_standard tree. The cast to
    // ItemMaterialStandardBinding only holds for that layout.
    return (ItemMaterialStandardBinding)bind(component, view, R.layout.item_material_standard);
  }
}
