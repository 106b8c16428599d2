/*
 * Typed view holder for the fragment_stock_list layout, exposing a RecyclerView, a
 * SmartRefreshLayout and a FrameLayout as final fields. Instances come from the static inflate
 * overloads, which create a new hierarchy from the layout, or from bind, which wraps one already
 * inflated. Each short overload supplies the default binding component and delegates to the
 * overload that takes one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellaza.cn.R;

public abstract class FragmentStockListBinding extends ViewDataBinding {
    /**
     * The constructor sets each field once; for a binding built from this layout none is null.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout swipeTarget;

    /**
     * The subclass calls this with views it has already found; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected FragmentStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
            FrameLayout swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.swipeTarget = swipeTarget;
    }

    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for R.layout.fragment_stock_list, typed as this class.
        return ViewDataBinding.<FragmentStockListBinding>inflateInternal(inflater, R.layout.fragment_stock_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<FragmentStockListBinding>inflateInternal(inflater, R.layout.fragment_stock_list, null, false, component);
    }

    public static FragmentStockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must come from fragment_stock_list for the returned
        // binding to match.
        return (FragmentStockListBinding)bind(component, view, R.layout.fragment_stock_list);
    }
}
