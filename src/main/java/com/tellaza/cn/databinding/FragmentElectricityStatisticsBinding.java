/*
 * Declares the end-date view, the per-channel list and the two total TextViews of
 * fragment_electricity_statistics, together with the static inflate and bind factories for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand R.layout.fragment_electricity_statistics to ViewDataBinding.
 * The returned object is the layout's concrete binding, so the fields below are already set.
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
import com.tellaza.cn.pond.custom.HistoryTimeTextView;

/**
 * Holds the views of fragment_electricity_statistics, the electricity totals of a device
 * with one row per channel (item_statistics). Its screen is not in the tree yet.
 */
public abstract class FragmentElectricityStatisticsBinding extends ViewDataBinding {
  /**
   * A HistoryTimeTextView, the same custom type used for the end date in
   * fragment_electricity_detail_fragment.
   */
  @NonNull
  public final HistoryTimeTextView endTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvTotalDuration and tvTotalElectricity are plain TextViews; their text is set by the code
   * holding the binding.
   */
  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalElectricity;

  /**
   * The parameters follow the alphabetical field order, which the subclass's casts must match.
   */
  protected FragmentElectricityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryTimeTextView endTime, RecyclerView recyclerView, TextView tvTotalDuration,
      TextView tvTotalElectricity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.recyclerView = recyclerView;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalElectricity = tvTotalElectricity;
  }

  @NonNull
  public static FragmentElectricityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root supply layout params while the caller adds the view.
    return ViewDataBinding.<FragmentElectricityStatisticsBinding>inflateInternal(inflater, R.layout.fragment_electricity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: no layout params, not attached.
    return ViewDataBinding.<FragmentElectricityStatisticsBinding>inflateInternal(inflater, R.layout.fragment_electricity_statistics, null, false, component);
  }

  public static FragmentElectricityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_electricity_statistics.
    return (FragmentElectricityStatisticsBinding)bind(component, view, R.layout.fragment_electricity_statistics);
  }
}
