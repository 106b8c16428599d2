/*
 * Exposes the record screen's toolbar binding, date filter views, tabs and paged content, and
 * creates bindings for fragment_record. Inflation and binding all funnel into ViewDataBinding with
 * R.layout.fragment_record, and the short overloads supply DataBindingUtil's default component.
 * Five of the fields are views. layoutToolbar is the binding of an included layout, so callers
 * reach the toolbar's views through it rather than directly.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.CustomScrollViewPager;

/**
 * Holds the views of fragment_record: the toolbar, the date filter bar (llDate, hidden
 * until a date is chosen), the tabs and the record pages.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  /**
   * A child binding rather than a view; its root lies inside this layout, and the concrete
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutToolbarNewBinding layoutToolbar;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomScrollViewPager viewPager;

  /**
   * _localFieldCount counts observed objects; the concrete subclass passes 1 because it observes
   * the toolbar binding.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView delete, LayoutToolbarNewBinding layoutToolbar, LinearLayout llDate,
      TabLayout tab, CustomScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.delete = delete;
    this.layoutToolbar = layoutToolbar;
    this.llDate = llDate;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the record layout into root when attachToRoot is true and returns its binding,
    // toolbar binding included.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated record view; the layout id makes the cast to this type hold.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
