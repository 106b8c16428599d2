/*
 * Exposes the four views of layout_toolbar_new, including a search icon that the other toolbars
 * lack, as final public fields. Every static inflate overload ends in inflateInternal with
 * R.layout.layout_toolbar_new, and both bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets each field once, and a subclass must hand it the views in the order actionOk,
 * search, tlClose, tvToolbarTitle.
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
 * Holds the views of layout_toolbar_new, the app bar most screens include as toolbar or
 * layoutToolbar. actionOk and search start hidden; a host shows the ones it uses.
 */
public abstract class LayoutToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionOk;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView tlClose;

  @NonNull
  public final TextView tvToolbarTitle;

  protected LayoutToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionOk, ImageView search, ImageView tlClose, TextView tvToolbarTitle) {
    // The local field count is how many observable objects the base class tracks;
    // LayoutToolbarNewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOk = actionOk;
    this.search = search;
    this.tlClose = tlClose;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout params and the toolbar is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarNewBinding>inflateInternal(inflater, R.layout.layout_toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned toolbar has no layout params from one and is not
    // attached.
    return ViewDataBinding.<LayoutToolbarNewBinding>inflateInternal(inflater, R.layout.layout_toolbar_new, null, false, component);
  }

  public static LayoutToolbarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits the result of binding a root inflated from R.layout.layout_toolbar_new.
    return (LayoutToolbarNewBinding)bind(component, view, R.layout.layout_toolbar_new);
  }
}
