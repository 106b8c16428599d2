/*
 * Provides typed handles to the salt, temperature and weight inputs, the calculate and reset
 * buttons and the included toolbar binding of activity_calculate_salt_weight, with static methods
 * to obtain them. inflate creates a fresh tree for the layout, while bind attaches to one that
 * already exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated versions, which ask ViewDataBinding for the concrete subclass.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

public abstract class ActivityCalculateSaltWeightBinding extends ViewDataBinding{
    @NonNull
    public final Button calculate;
    @NonNull
    public final Button reset;
    @NonNull
    public final EditText salt;
    @NonNull
    public final EditText temperature;
    /**
     * This is an included layout binding, so its views are reached through it, not directly from
     * this class.
     */
    @NonNull
    public final LayoutToolbarNewBinding toolbar;
    @NonNull
    public final EditText weight;

    /**
     * Stores each handle once, and these fields stay fixed for the binding's lifetime. The order
     * of parameters must match the casts in the subclass.
     */
    protected ActivityCalculateSaltWeightBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button calculate, Button reset, EditText salt, EditText temperature,
        LayoutToolbarNewBinding toolbar, EditText weight) {
      super(_bindingComponent, _root, _localFieldCount);
      this.calculate = calculate;
      this.reset = reset;
      this.salt = salt;
      this.temperature = temperature;
      this.toolbar = toolbar;
      this.weight = weight;
    }

    @NonNull
    public static ActivityCalculateSaltWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Shorthand that supplies the default component and passes root and attachToRoot through
      // unchanged.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCalculateSaltWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityCalculateSaltWeightBinding>inflateInternal(inflater, R.layout.activity_calculate_salt_weight, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCalculateSaltWeightBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCalculateSaltWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityCalculateSaltWeightBinding>inflateInternal(inflater, R.layout.activity_calculate_salt_weight, null, false, component);
    }

    public static ActivityCalculateSaltWeightBinding bind(@NonNull View view) {
      // Wraps an existing view rather than inflating one, filling in the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalculateSaltWeightBinding bind(@NonNull View view,
        @Nullable Object component) {
      return (ActivityCalculateSaltWeightBinding)bind(component, view, R.layout.activity_calculate_salt_weight);
    }
}
