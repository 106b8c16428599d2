/*
 * Declares the typed view holder for the fragment_stock layout: a toolbar and a no-data view, both
 * included as nested bindings, plus a data container holding a TabLayout and a
 * CustomScrollViewPager. Callers get an instance either from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Each shorter
 * overload fills in the default binding component and forwards to the longer overload that takes
 * one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.CustomScrollViewPager;

public abstract class FragmentStockBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the included toolbar layout, not a plain View, so reach the
     * toolbar's views through its own fields.
     */
    @NonNull
    public final LayoutToolbarNewBinding layoutToolbar;
    @NonNull
    public final LinearLayout llData;
    /**
     * This is also a nested binding, for the included no-data layout; llData is the plain
     * container for the data views.
     */
    @NonNull
    public final LayoutFragmentStockListNoDataBinding llNoData;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final CustomScrollViewPager viewPager;

    /**
     * Only the concrete subclass calls this, passing views it has already found in the inflated
     * hierarchy. Every field is final, so the view references stay fixed for the binding's life.
     */
    protected FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarNewBinding layoutToolbar, LinearLayout llData,
            LayoutFragmentStockListNoDataBinding llNoData, TabLayout tab,
            CustomScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.llData = llData;
        this.llNoData = llNoData;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated root to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_stock and returns its binding, typed as this class.
        return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root view is neither attached nor given layout params from
        // a parent.
        return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, null, false, component);
    }

    public static FragmentStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_stock; the view must come from that layout
        // for the cast to match.
        return (FragmentStockBinding)bind(component, view, R.layout.fragment_stock);
    }
}
