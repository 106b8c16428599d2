/*
 * Gives typed access to a layout with a pull-to-refresh container around a RecyclerView, a plain
 * View field named empty and an included toolbar binding. Construction is left to a subclass that
 * receives the views already found. The static inflate and bind methods reach that subclass
 * through the base class using activity_manager_material.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellaza.cn.R;

public abstract class ActivityManagerMaterialBinding extends ViewDataBinding {
  /**
   * Typed only as View, so without a cast just View methods are available on it.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names: empty, recyclerview,
   * smartRefreshLayout, toolbar.
   */
  protected ActivityManagerMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View empty, RecyclerView recyclerview,
      SmartRefreshLayout smartRefreshLayout, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManagerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerMaterialBinding>inflateInternal(inflater, R.layout.activity_manager_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned tree has no parent.
    return ViewDataBinding.<ActivityManagerMaterialBinding>inflateInternal(inflater, R.layout.activity_manager_material, null, false, component);
  }

  public static ActivityManagerMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (ActivityManagerMaterialBinding)bind(component, view, R.layout.activity_manager_material);
  }
}
