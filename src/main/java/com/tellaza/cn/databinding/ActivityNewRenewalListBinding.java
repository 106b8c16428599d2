/*
 * Exposes the expandable list and the included toolbar binding of activity_new_renewal_list, plus
 * factories that inflate or bind that layout. All overloads end in inflateInternal or bind with
 * R.layout.activity_new_renewal_list and return the generated subclass.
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

/**
 * Holds the views of activity_new_renewal_list, the renewal list: expired and soon-expiring devices
 * in two groups.
 */
public abstract class ActivityNewRenewalListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView exListView;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * The subclass supplies the list from slot 2 and the toolbar from slot 1. It passes 1 as
   * _localFieldCount, for the toolbar.
   */
  protected ActivityNewRenewalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView exListView, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exListView = exListView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout params, and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityNewRenewalListBinding>inflateInternal(inflater, R.layout.activity_new_renewal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRenewalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout params yet.
    return ViewDataBinding.<ActivityNewRenewalListBinding>inflateInternal(inflater, R.layout.activity_new_renewal_list, null, false, component);
  }

  public static ActivityNewRenewalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRenewalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_new_renewal_list.
    return (ActivityNewRenewalListBinding)bind(component, view, R.layout.activity_new_renewal_list);
  }
}
