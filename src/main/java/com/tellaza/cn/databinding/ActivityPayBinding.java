/*
 * Gives typed access to the views of the activity_pay layout through public final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_pay, the payment screen: the amount, the payment method and the pay
 * button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final RadioGroup rg;

  /**
   * A nested binding for the included toolbar layout rather than a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RadioButton wx;

  @NonNull
  public final RadioButton zfb;

  /**
   * Protected, so instances come only from a subclass. That subclass has already looked up each
   * view and passes the count of local fields the base class will observe.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, RadioGroup rg, LayoutToolbarNewBinding toolbar, TextView tvCount,
      RadioButton wx, RadioButton zfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rg = rg;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.wx = wx;
    this.zfb = zfb;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_pay; the cast relies on that
    // layout id.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
