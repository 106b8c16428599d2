/*
 * Exposes the electricity statement page as nine final view fields: time and channel selectors,
 * three total texts, two SyncHorizontalScrollView containers and two RecyclerView lists named left
 * and right. Static factories inflate activity_electricity_statements or attach to a view already
 * inflated from it. Each factory ends in the library's inflateInternal or bind call with this
 * layout id, and overloads without a component pass DataBindingUtil's default one. The page has no
 * include, so unlike the other screens there is no toolbar field.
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

import com.shanghai.flexiblelibrary.SyncHorizontalScrollView;
import com.tellaza.cn.R;

/**
 * Holds the views of activity_electricity_statements, the electricity statement page: the time and
 * channel filters, the totals and the per-day table.
 */
public abstract class ActivityElectricityStatementsBinding extends ViewDataBinding {
  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final RecyclerView leftContainerListview;

  @NonNull
  public final RecyclerView rightContainerListview;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalElectricity;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters follow alphabetical name order, not layout order. The subclass must therefore
   * supply views by position: contentHorsv comes first even though it sits in slot 8.
   * _localFieldCount sizes ViewDataBinding's field-listener table.
   */
  protected ActivityElectricityStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyncHorizontalScrollView contentHorsv,
      RecyclerView leftContainerListview, RecyclerView rightContainerListview,
      SyncHorizontalScrollView titleHorsv, TextView tvChannel, TextView tvTime,
      TextView tvTotalElectricity, TextView tvTotalMoney, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHorsv = contentHorsv;
    this.leftContainerListview = leftContainerListview;
    this.rightContainerListview = rightContainerListview;
    this.titleHorsv = titleHorsv;
    this.tvChannel = tvChannel;
    this.tvTime = tvTime;
    this.tvTotalElectricity = tvTotalElectricity;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityElectricityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricityStatementsBinding>inflateInternal(inflater, R.layout.activity_electricity_statements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectricityStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricityStatementsBinding>inflateInternal(inflater, R.layout.activity_electricity_statements, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_electricity_statements, because the overload
   * below casts the library's result for that layout.
   */
  public static ActivityElectricityStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectricityStatementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityElectricityStatementsBinding)bind(component, view, R.layout.activity_electricity_statements);
  }
}
