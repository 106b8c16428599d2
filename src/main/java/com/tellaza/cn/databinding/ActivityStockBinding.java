/*
 * Holds typed references to the stock screen's two buttons, radio group, two radio buttons and
 * paging view. It also offers static ways to inflate that layout or bind to one already inflated.
 * Unlike the other screens here, it has no included toolbar binding. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated versions. Those go through
 * ViewDataBinding with the activity_stock layout id and cast the result.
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

public abstract class ActivityStockBinding extends ViewDataBinding {
  /**
   * Declared as Button, not RadioButton, even though it sits beside the radio button fields.
   */
  @NonNull
  public final Button mainHomeRb;

  @NonNull
  public final Button mainPutAwayRb;

  @NonNull
  public final RadioGroup mainRadioGroup;

  @NonNull
  public final RadioButton mainRecordRb;

  @NonNull
  public final RadioButton mainStockRb;

  /**
   * NoScrollViewPager is a custom view type from the app's custom package, stored under the field
   * name vieePager.
   */
  @NonNull
  public final NoScrollViewPager vieePager;

  /**
   * Views arrive in alphabetical field order, and _localFieldCount goes to ViewDataBinding for
   * observed-field tracking.
   */
  protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainHomeRb, Button mainPutAwayRb, RadioGroup mainRadioGroup, RadioButton mainRecordRb,
      RadioButton mainStockRb, NoScrollViewPager vieePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHomeRb = mainHomeRb;
    this.mainPutAwayRb = mainPutAwayRb;
    this.mainRadioGroup = mainRadioGroup;
    this.mainRecordRb = mainRecordRb;
    this.mainStockRb = mainStockRb;
    this.vieePager = vieePager;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads inflate activity_stock.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ((ActivityStockBinding)ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the returned root view has to be added to a parent by the caller.
    return ((ActivityStockBinding)ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component));
  }

  @NonNull
  public static ActivityStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_stock for the cast to this type to hold.
    return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
  }
}
