/*
 * Gives typed access to the tv1 and view views of item_legend, and creates bindings for that
 * layout. A binding is made by inflating the layout or by binding a view that already holds it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or the inherited bind. Both fields are final and are set
 * once through the constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_legend: a colour square and its text.
 */
public abstract class ItemLegendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view;

  /**
   * The views arrive in field order, tv1 then view. The subclass casts its slots to match.
   */
  protected ItemLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.view = view;
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, null, false, component);
  }

  public static ItemLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as an item_legend layout and casts the result to this class.
    return (ItemLegendBinding)bind(component, view, R.layout.item_legend);
  }
}
