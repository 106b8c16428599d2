/*
 * Declares the three TextView fields of item_operation, duration, endTime and startTime, and the
 * factories that produce them. inflate builds a new tree from R.layout.item_operation, while bind
 * wraps a tree that already exists. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which use ViewDataBinding.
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

/**
 * Holds the views of item_operation, one run of a piece of equipment: start, end and run
 * time.
 */
public abstract class ItemOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  /**
   * The parameters are in alphabetical field order, which is the reverse of their slot order in
   * the subclass in this package. Swapping two arguments there would put text into the wrong
   * column.
   */
  protected ItemOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, TextView endTime, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationBinding>inflateInternal(inflater, R.layout.item_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemOperationBinding>inflateInternal(inflater, R.layout.item_operation, null, false, component);
  }

  public static ItemOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_operation tree.
    return (ItemOperationBinding)bind(component, view, R.layout.item_operation);
  }
}
