/*
 * Declares the typed view fields for a layout holding a tab strip, an included toolbar binding and
 * a view pager, plus static factories that create it. The inflate overloads without a component
 * pass the default component on to the deprecated ones, which inflate the layout through the base
 * class. bind wraps a view that is already inflated, in the same way.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.custom.NoScrollViewPager;

public abstract class ActivityHistoryElectricity2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout table;

  /**
   * This is a nested binding, not a view, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarNew2Binding toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityHistoryElectricity2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout table, LayoutToolbarNew2Binding toolbar,
      NoScrollViewPager viewPager) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // implementation passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHistoryElectricity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryElectricity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryElectricity2Binding>inflateInternal(inflater, R.layout.activity_history_electricity2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryElectricity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryElectricity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back with no parent attached.
    return ViewDataBinding.<ActivityHistoryElectricity2Binding>inflateInternal(inflater, R.layout.activity_history_electricity2, null, false, component);
  }

  public static ActivityHistoryElectricity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryElectricity2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id activity_history_electricity2 lets the base class match the view to
    // this layout's binding before the cast.
    return (ActivityHistoryElectricity2Binding)bind(component, view, R.layout.activity_history_electricity2);
  }
}
