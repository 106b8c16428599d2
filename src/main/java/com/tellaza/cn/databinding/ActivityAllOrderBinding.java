/*
 * Holds the tab strip, the included toolbar binding and the pager of the all-order screen, plus
 * static factories for R.layout.activity_all_order. inflate builds a new view tree, and bind wraps
 * an existing one. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated variants. Those variants call ViewDataBinding to create the
 * concrete subclass and fill these fields.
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

public abstract class ActivityAllOrderBinding extends ViewDataBinding{
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final LayoutToolbarNewBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The fields are final and set only here. The concrete subclass passes the views it located
     * and a local field count of 1.
     */
    protected ActivityAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tab, LayoutToolbarNewBinding toolbar, ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tab = tab;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityAllOrderBinding>inflateInternal(inflater, R.layout.activity_all_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityAllOrderBinding>inflateInternal(inflater, R.layout.activity_all_order, null, false, component);
    }

    public static ActivityAllOrderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is needed because the parent bind returns the base type. That bind resolves the
      // binding class from the layout id passed in, so view must come from activity_all_order.
      return (ActivityAllOrderBinding)bind(component, view, R.layout.activity_all_order);
    }
}
