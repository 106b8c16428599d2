/*
 * Exposes the pond picker's list and its included toolbar as final fields, and offers static
 * factories that either inflate activity_choose_pond or attach to a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind call with this layout id, and the
 * library picks the concrete binding for that layout. Overloads without a component pass
 * DataBindingUtil's default one.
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

/**
 * Holds the views of activity_choose_pond, the pond picker: the list of ponds.
 */
public abstract class ActivityChoosePondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Each field is set once, from views the subclass has already found. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of field listeners from it.
   */
  protected ActivityChoosePondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChoosePondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePondBinding>inflateInternal(inflater, R.layout.activity_choose_pond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePondBinding>inflateInternal(inflater, R.layout.activity_choose_pond, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_choose_pond, because the cast in the
   * overload below relies on the library returning that layout's binding.
   */
  public static ActivityChoosePondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosePondBinding)bind(component, view, R.layout.activity_choose_pond);
  }
}
