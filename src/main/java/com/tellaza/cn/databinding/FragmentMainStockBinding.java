/*
 * Declares the view pager, the radio group with its stock and record buttons, and the in/out
 * button of fragment_main_stock as public final fields, plus static inflate and bind factories.
 * The factories without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it. Those hand R.layout.fragment_main_stock to ViewDataBinding and return the
 * layout's concrete binding.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.NoScrollViewPager;

/**
 * Holds the views of fragment_main_stock, the stock tab of the main screen: the pages
 * (stock and records) above a bar with their two radio buttons and the in/out button.
 * Its screen (stock.mvp.view.MainStockFragment) is not in the tree yet.
 */
public abstract class FragmentMainStockBinding extends ViewDataBinding {
  /**
   * Typed as a plain Button, so unlike stockRb and recordRb it has no checked state.
   */
  @NonNull
  public final Button putAwayRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton recordRb;

  @NonNull
  public final RadioButton stockRb;

  /**
   * A NoScrollViewPager from the custom package; the pages it shows are set by the code holding
   * the binding.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The parameters follow the alphabetical field order; the subclass casts its slots to match.
   */
  protected FragmentMainStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button putAwayRb, RadioGroup radioGroup, RadioButton recordRb, RadioButton stockRb,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.putAwayRb = putAwayRb;
    this.radioGroup = radioGroup;
    this.recordRb = recordRb;
    this.stockRb = stockRb;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false: root gives layout params only, and the caller adds the returned view.
    return ViewDataBinding.<FragmentMainStockBinding>inflateInternal(inflater, R.layout.fragment_main_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentMainStockBinding>inflateInternal(inflater, R.layout.fragment_main_stock, null, false, component);
  }

  public static FragmentMainStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainStockBinding)bind(component, view, R.layout.fragment_main_stock);
  }
}
