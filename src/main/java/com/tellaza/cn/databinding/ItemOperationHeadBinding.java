/*
 * Declares the three TextView fields of item_operation_head, duration, electricity and kw, and the
 * factories that produce them. inflate creates a fresh tree from R.layout.item_operation_head, and
 * bind wraps one that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.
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
 * Holds the views of item_operation_head, the totals above the run list: run time, power
 * and electricity.
 */
public abstract class ItemOperationHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView kw;

  /**
   * The parameters follow alphabetical field order, not the layout's slot order. A subclass must
   * match them by type and name.
   */
  protected ItemOperationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, TextView electricity, TextView kw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.electricity = electricity;
    this.kw = kw;
  }

  @NonNull
  public static ItemOperationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationHeadBinding>inflateInternal(inflater, R.layout.item_operation_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until placed.
    return ViewDataBinding.<ItemOperationHeadBinding>inflateInternal(inflater, R.layout.item_operation_head, null, false, component);
  }

  public static ItemOperationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_operation_head tree for this cast to hold.
    return (ItemOperationHeadBinding)bind(component, view, R.layout.item_operation_head);
  }
}
