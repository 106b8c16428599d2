/*
 * Holds the typed views of a layout with an expandable list and an included toolbar binding, and
 * offers static ways to get one. Each inflate overload ends in the base class's inflateInternal
 * with activity_im_main, and the shorter ones supply the default component. bind wraps a view that
 * is already inflated.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public abstract class ActivityImMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped view array.
   */
  @NonNull
  public final ExpandableListView exListView;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Only a subclass constructs this, passing views already found in the inflated tree.
   */
  protected ActivityImMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView exListView, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exListView = exListView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added under root; with false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImMainBinding>inflateInternal(inflater, R.layout.activity_im_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImMainBinding>inflateInternal(inflater, R.layout.activity_im_main, null, false, component);
  }

  /**
   * Uses the default component, the same one the single-argument inflate uses.
   */
  public static ActivityImMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImMainBinding)bind(component, view, R.layout.activity_im_main);
  }
}
