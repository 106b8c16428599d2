/*
 * Gives callers typed access to the three views of layout_toolbar2, plus the static ways to obtain
 * one. Every inflate overload ends in inflateInternal with R.layout.layout_toolbar2, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * protected constructor, and a subclass must pass its views in that constructor's argument order:
 * actionOk, tlClose, tvToolbarTitle.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of layout_toolbar2, an app bar with a back arrow, a title and a hidden
 * text action.
 */
public abstract class LayoutToolbar2Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionOk;

  @NonNull
  public final ImageView tlClose;

  @NonNull
  public final TextView tvToolbarTitle;

  protected LayoutToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionOk, ImageView tlClose, TextView tvToolbarTitle) {
    // The local field count is the number of observable objects the subclass tracks;
    // LayoutToolbar2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOk = actionOk;
    this.tlClose = tlClose;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbar2Binding>inflateInternal(inflater, R.layout.layout_toolbar2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the toolbar comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<LayoutToolbar2Binding>inflateInternal(inflater, R.layout.layout_toolbar2, null, false, component);
  }

  public static LayoutToolbar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type only when view is the root of a layout_toolbar2 layout.
    return (LayoutToolbar2Binding)bind(component, view, R.layout.layout_toolbar2);
  }
}
