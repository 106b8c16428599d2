/*
 * Exposes the three views of layout_toolbar_new2 as final public fields, set once through the
 * protected constructor. The static inflate overloads all end in inflateInternal with
 * R.layout.layout_toolbar_new2, and the bind overloads end in ViewDataBinding.bind with that id.
 * Calls without a component argument fill it from DataBindingUtil.getDefaultComponent(). A
 * subclass has to pass its views in the constructor's order of actionOk, tlClose and
 * tvToolbarTitle, or the fields end up holding the wrong views.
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
 * Holds the views of layout_toolbar_new2, the app bar of the electricity history screen.
 * actionOk starts hidden.
 */
public abstract class LayoutToolbarNew2Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionOk;

  @NonNull
  public final ImageView tlClose;

  @NonNull
  public final TextView tvToolbarTitle;

  protected LayoutToolbarNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionOk, ImageView tlClose, TextView tvToolbarTitle) {
    // The base class receives the number of observable local fields; LayoutToolbarNew2BindingImpl
    // gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOk = actionOk;
    this.tlClose = tlClose;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static LayoutToolbarNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only to build the toolbar's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarNew2Binding>inflateInternal(inflater, R.layout.layout_toolbar_new2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The toolbar is inflated with no parent and is not attached anywhere; the caller adds it.
    return ViewDataBinding.<LayoutToolbarNew2Binding>inflateInternal(inflater, R.layout.layout_toolbar_new2, null, false, component);
  }

  public static LayoutToolbarNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is for R.layout.layout_toolbar_new2, so view should be the root of that
    // layout.
    return (LayoutToolbarNew2Binding)bind(component, view, R.layout.layout_toolbar_new2);
  }
}
