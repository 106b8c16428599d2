/*
 * Exposes five EditText inputs, the calculate and reset buttons and the included toolbar binding
 * of the activity_calculate_ammonia layout, along with static factories that create them. inflate
 * creates the view tree, optionally under a parent, while bind attaches to a tree that already
 * exists. Each shorter overload passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which delegates to ViewDataBinding to produce the concrete subclass.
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

public abstract class ActivityCalculateAmmoniaBinding extends ViewDataBinding{
    @NonNull
    public final Button calculate;
    @NonNull
    public final EditText nh3n;
    @NonNull
    public final EditText nonNh3n;
    @NonNull
    public final EditText ph;
    @NonNull
    public final Button reset;
    @NonNull
    public final EditText scale;
    @NonNull
    public final EditText temperature;
    /**
     * The toolbar is an included layout, so this is a binding object that owns its own child views
     * rather than a View.
     */
    @NonNull
    public final LayoutToolbarNewBinding toolbar;

    /**
     * Assigns each handle once. The subclass supplies the handles in this order from its mapped
     * array, so the parameter order here must match its casts.
     */
    protected ActivityCalculateAmmoniaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button calculate, EditText nh3n, EditText nonNh3n, EditText ph,
        Button reset, EditText scale, EditText temperature, LayoutToolbarNewBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.calculate = calculate;
      this.nh3n = nh3n;
      this.nonNh3n = nonNh3n;
      this.ph = ph;
      this.reset = reset;
      this.scale = scale;
      this.temperature = temperature;
      this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCalculateAmmoniaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCalculateAmmoniaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the new tree is added to root; with false, root only supplies
      // layout parameters.
      return ViewDataBinding.<ActivityCalculateAmmoniaBinding>inflateInternal(inflater, R.layout.activity_calculate_ammonia, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCalculateAmmoniaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCalculateAmmoniaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityCalculateAmmoniaBinding>inflateInternal(inflater, R.layout.activity_calculate_ammonia, null, false, component);
    }

    public static ActivityCalculateAmmoniaBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalculateAmmoniaBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast is needed because the parent bind returns the base ViewDataBinding type.
      return (ActivityCalculateAmmoniaBinding)bind(component, view, R.layout.activity_calculate_ammonia);
    }
}
