/*
 * Holds typed references to the activity_profit views: five TextViews, a RecyclerView and the
 * nested toolbar binding. Static factories either inflate R.layout.activity_profit or bind to a
 * view inflated from it. The overloads without a component argument delegate to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_profit, the profit analysis of a pond: the season, the totals and the
 * details.
 */
public abstract class ActivityProfitBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView investment;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView ratio;

  /**
   * Nothing in the binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * All five TextViews share a type, so swapping two arguments would compile yet bind the wrong
   * view; the subclass must pass them in this declared order.
   */
  protected ActivityProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView investment, TextView product, TextView profit, TextView ratio,
      RecyclerView recyclerView, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.investment = investment;
    this.product = product;
    this.profit = profit;
    this.ratio = ratio;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, null, false, component);
  }

  public static ActivityProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; it relies on the view having been inflated from
    // activity_profit.
    return (ActivityProfitBinding)bind(component, view, R.layout.activity_profit);
  }
}
