/*
 * Exposes the stock in and out screen's views as typed fields: the pond row and its name, the
 * date, the material title and add action, the material list, the total and the included toolbar
 * binding. It creates an instance by inflating activity_stock_out_in or by binding a view already
 * inflated from it. The component-free overloads pass DataBindingUtil's default component to the
 * ones that call ViewDataBinding with that layout id, which returns the matching subclass. The
 * binding sets no text and no listeners; the code that holds it fills these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_stock_out_in, the stock in/out screen: the pond, the date, the
 * materials and the total.
 */
public abstract class ActivityStockOutInBinding extends ViewDataBinding {
  /**
   * A TextView that acts as the add action; any click handling is attached outside the binding.
   */
  @NonNull
  public final TextView addBait;

  @NonNull
  public final TextView date;

  /**
   * This container wraps pondName; a click listener for choosing the pond would be set on this
   * row, not on the text.
   */
  @NonNull
  public final LinearLayout llPond;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView pondName;

  /**
   * The binding sets no adapter or layout manager on this list; the caller must supply both before
   * it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleMaterial;

  /**
   * This is the nested toolbar binding, observed by the subclass as its only local field.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * The parameters follow the field names in alphabetical order, so the subclass casts its slots
   * to match that order rather than the screen order.
   */
  protected ActivityStockOutInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBait, TextView date, LinearLayout llPond, TextView money, TextView pondName,
      RecyclerView recyclerview, TextView titleMaterial, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBait = addBait;
    this.date = date;
    this.llPond = llPond;
    this.money = money;
    this.pondName = pondName;
    this.recyclerview = recyclerview;
    this.titleMaterial = titleMaterial;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStockOutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockOutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the subclass registered for that layout id.
    return ViewDataBinding.<ActivityStockOutInBinding>inflateInternal(inflater, R.layout.activity_stock_out_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockOutInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockOutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ActivityStockOutInBinding>inflateInternal(inflater, R.layout.activity_stock_out_in, null, false, component);
  }

  public static ActivityStockOutInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockOutInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from activity_stock_out_in, because that id selects the subclass behind the
    // cast.
    return (ActivityStockOutInBinding)bind(component, view, R.layout.activity_stock_out_in);
  }
}
