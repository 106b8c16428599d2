/*
 * Exposes the tab strip, pager and included toolbar binding of activity_operation_record, with
 * static factories for them. All overloads end in inflateInternal or bind on
 * R.layout.activity_operation_record and return the generated subclass under this type.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;

/**
 * Holds the views of activity_operation_record, the operation records: one tab per channel over a
 * pager.
 */
public abstract class ActivityOperationRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout table;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The subclass passes 1 as _localFieldCount for the toolbar, and it fills table and viewPage
   * from its mapped slots 2 and 3.
   */
  protected ActivityOperationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout table, LayoutToolbarNewBinding toolbar, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
    this.toolbar = toolbar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view unattached; root only supplies layout params.
    return ViewDataBinding.<ActivityOperationRecordBinding>inflateInternal(inflater, R.layout.activity_operation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with a null parent, so no parent layout params apply yet.
    return ViewDataBinding.<ActivityOperationRecordBinding>inflateInternal(inflater, R.layout.activity_operation_record, null, false, component);
  }

  public static ActivityOperationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_operation_record.
    return (ActivityOperationRecordBinding)bind(component, view, R.layout.activity_operation_record);
  }
}
