/*
 * Holds the one RecyclerView of adapter_linechar_head and provides static methods that inflate the
 * layout or attach to an existing view of it. Every path reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.adapter_linechar_head; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of adapter_linechar_head, the chart list header: the weather strip.
 */
public abstract class AdapterLinecharHeadBinding extends ViewDataBinding {
  /**
   * Non-null and final; it is the view found under R.id.recyclerview when the binding was built.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected AdapterLinecharHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static AdapterLinecharHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLinecharHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the work; the three-argument form only supplies the default
    // component.
    return ViewDataBinding.<AdapterLinecharHeadBinding>inflateInternal(inflater, R.layout.adapter_linechar_head, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLinecharHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLinecharHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<AdapterLinecharHeadBinding>inflateInternal(inflater, R.layout.adapter_linechar_head, null, false, component);
  }

  public static AdapterLinecharHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLinecharHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of adapter_linechar_head and casts the result to this type.
    return (AdapterLinecharHeadBinding)bind(component, view, R.layout.adapter_linechar_head);
  }
}
