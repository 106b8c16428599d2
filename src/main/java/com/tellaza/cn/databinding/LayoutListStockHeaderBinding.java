/*
 * Exposes the header's two count texts and its tappable container as final fields. It also offers
 * static factories that inflate layout_list_stock_header or bind an already inflated root. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id and returns a
 * concrete subclass. The constructor only stores the views it is given, so callers fill the texts
 * and attach the click themselves.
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

/**
 * Holds the views of layout_list_stock_header, the totals above the stock list: the stock
 * value and the count of warnings; waring opens the warning list.
 */
public abstract class LayoutListStockHeaderBinding extends ViewDataBinding {
  /**
   * Text is set by the caller; this class formats nothing.
   */
  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvWarn;

  /**
   * A container, not a text, so it is the click target around tvWarn's count; the listener is set
   * by callers.
   */
  @NonNull
  public final LinearLayout waring;

  /**
   * Views arrive in alphabetical field order, tvCost, tvWarn and then waring, which the subclass
   * must match.
   */
  protected LayoutListStockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCost, TextView tvWarn, LinearLayout waring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvWarn = tvWarn;
    this.waring = waring;
  }

  @NonNull
  public static LayoutListStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params even when attachToRoot is false, which matters for a
    // header placed above a list.
    return ViewDataBinding.<LayoutListStockHeaderBinding>inflateInternal(inflater, R.layout.layout_list_stock_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header's root layout attributes are dropped by the inflater.
    return ViewDataBinding.<LayoutListStockHeaderBinding>inflateInternal(inflater, R.layout.layout_list_stock_header, null, false, component);
  }

  public static LayoutListStockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListStockHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_list_stock_header for the cast to hold.
    return (LayoutListStockHeaderBinding)bind(component, view, R.layout.layout_list_stock_header);
  }
}
