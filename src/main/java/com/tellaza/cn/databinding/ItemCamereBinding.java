/*
 * Typed view holder for the item_camere layout, whose root is an EasySwipeMenuLayout; the root and
 * the layout's other id'd views are exposed as final fields. The static inflate overloads create a
 * new hierarchy from the layout, and bind wraps one already inflated. Each short overload supplies
 * the default binding component before delegating to the overload that takes one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public abstract class ItemCamereBinding extends ViewDataBinding {
    @NonNull
    public final TextView addName;
    @NonNull
    public final TextView addNum;
    @NonNull
    public final LinearLayout content;
    /**
     * This is the same view as the binding root, because the concrete subclass passes slot 0 for
     * it.
     */
    @NonNull
    public final EasySwipeMenuLayout easySwipeLayout;
    @NonNull
    public final ImageView imgToLeft;
    @NonNull
    public final TextView right;

    /**
     * Arguments follow field order, not slot order; the subclass passes slots 3, 2, 1, 0, 4 and 5
     * to them in that sequence.
     */
    protected ItemCamereBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addName, TextView addNum, LinearLayout content,
            EasySwipeMenuLayout easySwipeLayout, ImageView imgToLeft, TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addName = addName;
        this.addNum = addNum;
        this.content = content;
        this.easySwipeLayout = easySwipeLayout;
        this.imgToLeft = imgToLeft;
        this.right = right;
    }

    @NonNull
    public static ItemCamereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCamereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_camere and returns its binding, typed as this class.
        return ViewDataBinding.<ItemCamereBinding>inflateInternal(inflater, R.layout.item_camere, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCamereBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCamereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemCamereBinding>inflateInternal(inflater, R.layout.item_camere, null, false, component);
    }

    public static ItemCamereBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCamereBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_camere for the returned binding to match this type.
        return (ItemCamereBinding)bind(component, view, R.layout.item_camere);
    }
}
