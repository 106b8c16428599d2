/*
 * Declares the EmptyView and RecyclerView of fragment_choose_material as public final fields and
 * offers static factories for a binding. The inflate overloads inflate
 * R.layout.fragment_choose_material and the bind overloads wrap a view already inflated from it.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated one that takes it, and ViewDataBinding returns the concrete subclass for this layout.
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

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EmptyView;

/**
 * Holds the views of fragment_choose_material, the materials of one category to pick from, or an
 * empty view.
 */
public abstract class FragmentChooseMaterialBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentChooseMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView empty, RecyclerView recyclerview) {
    // The local field count is passed on to ViewDataBinding; the views arrive already found, so
    // the fields are set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FragmentChooseMaterialBinding>inflateInternal(inflater, R.layout.fragment_choose_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentChooseMaterialBinding>inflateInternal(inflater, R.layout.fragment_choose_material, null, false, component);
  }

  public static FragmentChooseMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseMaterialBinding)bind(component, view, R.layout.fragment_choose_material);
  }
}
