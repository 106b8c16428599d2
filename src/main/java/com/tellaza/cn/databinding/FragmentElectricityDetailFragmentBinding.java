/*
 * Exposes the nine views of fragment_electricity_detail_fragment as public final fields, along
 * with static ways to get a binding for that layout. Callers inflate the layout with one of the
 * inflate overloads or wrap an inflated view with bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_electricity_detail_fragment. The
 * fields only hold views; filling the date, price and list is left to the code holding the
 * binding.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.HistoryTimeTextView;

/**
 * Holds the views of fragment_electricity_detail_fragment: the end date, the price, the
 * span of days (span1 to span5 inside spanRadio) and the per-channel list.
 */
public abstract class FragmentElectricityDetailFragmentBinding extends ViewDataBinding {
  /**
   * Typed as HistoryTimeTextView from the pond package rather than a plain TextView, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final HistoryTimeTextView endTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton span1;

  @NonNull
  public final RadioButton span2;

  @NonNull
  public final RadioButton span3;

  @NonNull
  public final RadioButton span4;

  @NonNull
  public final RadioButton span5;

  /**
   * As a RadioGroup it keeps at most one of its RadioButton children checked; listen here rather
   * than on each spanN.
   */
  @NonNull
  public final RadioGroup spanRadio;

  /**
   * The parameters follow the alphabetical field order, not the layout order; the subclass relies
   * on it when casting.
   */
  protected FragmentElectricityDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryTimeTextView endTime, TextView price, RecyclerView recyclerView, RadioButton span1,
      RadioButton span2, RadioButton span3, RadioButton span4, RadioButton span5,
      RadioGroup spanRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.price = price;
    this.recyclerView = recyclerView;
    this.span1 = span1;
    this.span2 = span2;
    this.span3 = span3;
    this.span4 = span4;
    this.span5 = span5;
    this.spanRadio = spanRadio;
  }

  @NonNull
  public static FragmentElectricityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricityDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_electricity_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller places the returned root, and it gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentElectricityDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_electricity_detail_fragment, null, false, component);
  }

  public static FragmentElectricityDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricityDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentElectricityDetailFragmentBinding)bind(component, view, R.layout.fragment_electricity_detail_fragment);
  }
}
