/*
 * Gives typed access to the list and empty-state views of the operation record layout and creates
 * bindings for it. Each inflate and bind overload ends in a ViewDataBinding call that carries
 * R.layout.fragment_operation_record. The overloads without a component argument fill in
 * DataBindingUtil's default component. Callers get the concrete subclass back only through these
 * calls. The two view fields are final and are set once by the constructor, which the subclass
 * calls after finding the views.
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
 * Holds the views of fragment_operation_record, the run record list and its empty state.
 */
public abstract class FragmentOperationRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the
   * operation record binding passes 0, and the views follow in alphabetical field order.
   */
  protected FragmentOperationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // the library creates for the new root view.
    return ViewDataBinding.<FragmentOperationRecordBinding>inflateInternal(inflater, R.layout.fragment_operation_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentOperationRecordBinding>inflateInternal(inflater, R.layout.fragment_operation_record, null, false, component);
  }

  public static FragmentOperationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id choosing
    // this binding type.
    return (FragmentOperationRecordBinding)bind(component, view, R.layout.fragment_operation_record);
  }
}
