/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_check_list as public final fields,
 * with static methods to inflate that layout or bind a view tree already holding it. Each inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.fragment_check_list, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The two fields are
 * set once by the constructor and are not reassigned.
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

/**
 * Holds the views of fragment_check_list, the stock check records: a refreshable list.
 */
public abstract class FragmentCheckListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the list and refresh views located in the layout; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the root to the given parent; with false the parent only
    // supplies layout params, which suits a fragment that returns the view itself.
    return ViewDataBinding.<FragmentCheckListBinding>inflateInternal(inflater, R.layout.fragment_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root without layout params from a parent.
    return ViewDataBinding.<FragmentCheckListBinding>inflateInternal(inflater, R.layout.fragment_check_list, null, false, component);
  }

  public static FragmentCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_check_list.
    return (FragmentCheckListBinding)bind(component, view, R.layout.fragment_check_list);
  }
}
