/*
 * Typed view holder for the item_channel_device_alert layout, exposing a CheckBox, an ImageView
 * and a TextView as final fields. The static inflate overloads create a new hierarchy from the
 * layout, and bind wraps one already inflated from it. Each short overload supplies the default
 * binding component and forwards to the overload that accepts one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public abstract class ItemChannelDeviceAlertBinding extends ViewDataBinding {
    /**
     * The constructor sets each field once; for a binding built from this layout none is null.
     */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass calls this with views it has already located; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ItemChannelDeviceAlertBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkbox, ImageView iv, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.iv = iv;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChannelDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_channel_device_alert and returns its binding, typed as this
        // class.
        return ViewDataBinding.<ItemChannelDeviceAlertBinding>inflateInternal(inflater, R.layout.item_channel_device_alert, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChannelDeviceAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemChannelDeviceAlertBinding>inflateInternal(inflater, R.layout.item_channel_device_alert, null, false, component);
    }

    public static ItemChannelDeviceAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannelDeviceAlertBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from item_channel_device_alert for the returned binding to match this
        // type.
        return (ItemChannelDeviceAlertBinding)bind(component, view, R.layout.item_channel_device_alert);
    }
}
