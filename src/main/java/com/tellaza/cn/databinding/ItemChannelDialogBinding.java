/*
 * Typed view holder for the item_channel_dialog layout, exposing three LinearLayouts and six
 * TextViews as final fields. The static inflate overloads create a new hierarchy from the layout,
 * and bind wraps one already inflated from it. Each overload without a component argument passes
 * the default binding component to the overload that takes one.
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

import com.tellaza.cn.R;

public abstract class ItemChannelDialogBinding extends ViewDataBinding {
    /**
     * cancel is a LinearLayout, not a Button, so any click handling must be attached to the layout
     * itself.
     */
    @NonNull
    public final LinearLayout cancel;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final TextView tvLossPhase;
    @NonNull
    public final TextView tvOverLoad;
    @NonNull
    public final TextView tvPassName;
    @NonNull
    public final TextView tvPowerType;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUnderVoltage;

    /**
     * The concrete subclass passes views already found in the hierarchy. _localFieldCount tells
     * the base class how many observable fields to track, and the nine views are assigned in
     * parameter order.
     */
    protected ItemChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cancel, LinearLayout ll1, LinearLayout llAll, TextView tvLossPhase,
            TextView tvOverLoad, TextView tvPassName, TextView tvPowerType, TextView tvType,
            TextView tvUnderVoltage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.ll1 = ll1;
        this.llAll = llAll;
        this.tvLossPhase = tvLossPhase;
        this.tvOverLoad = tvOverLoad;
        this.tvPassName = tvPassName;
        this.tvPowerType = tvPowerType;
        this.tvType = tvType;
        this.tvUnderVoltage = tvUnderVoltage;
    }

    @NonNull
    public static ItemChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_channel_dialog and returns its binding, typed as this class.
        return ViewDataBinding.<ItemChannelDialogBinding>inflateInternal(inflater, R.layout.item_channel_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemChannelDialogBinding>inflateInternal(inflater, R.layout.item_channel_dialog, null, false, component);
    }

    public static ItemChannelDialogBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from item_channel_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannelDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_channel_dialog for the returned binding to match this type.
        return (ItemChannelDialogBinding)bind(component, view, R.layout.item_channel_dialog);
    }
}
