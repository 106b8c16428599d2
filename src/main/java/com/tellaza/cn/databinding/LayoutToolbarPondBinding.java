/*
 * Exposes the three views of layout_toolbar_pond as final public fields, and gives static inflate
 * and bind methods that return them typed. Each inflate overload ends in inflateInternal with
 * R.layout.layout_toolbar_pond, and each bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component take DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets the fields once, and a subclass must supply the views in its order: actionOk,
 * tlClose, tvToolbarTitle.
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
 * Holds the views of layout_toolbar_pond, the app bar whose title names the pond on show;
 * hosts let the title open the pond choice.
 */
public abstract class LayoutToolbarPondBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionOk;

  @NonNull
  public final ImageView tlClose;

  @NonNull
  public final TextView tvToolbarTitle;

  protected LayoutToolbarPondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionOk, ImageView tlClose, TextView tvToolbarTitle) {
    // The number of observable local fields is given to the base class;
    // LayoutToolbarPondBindingImpl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOk = actionOk;
    this.tlClose = tlClose;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static LayoutToolbarPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // toolbar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarPondBinding>inflateInternal(inflater, R.layout.layout_toolbar_pond, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarPondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the toolbar and sets its
    // params.
    return ViewDataBinding.<LayoutToolbarPondBinding>inflateInternal(inflater, R.layout.layout_toolbar_pond, null, false, component);
  }

  public static LayoutToolbarPondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarPondBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches when view is the root of a
    // layout_toolbar_pond layout.
    return (LayoutToolbarPondBinding)bind(component, view, R.layout.layout_toolbar_pond);
  }
}
