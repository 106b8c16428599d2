/*
 * Exposes the picture, list, count and button views of dialog_order as public final fields and
 * holds the ExpiredInfoBean whose text the subclass writes into three further views. Callers
 * attach the bean with setBean; the subclass stores it in mBean, marks it dirty and requests a
 * rebind, and getBean reads it back. The inflate and bind methods reach ViewDataBinding with
 * R.layout.dialog_order, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;

/**
 * Holds the views of dialog_order, the order sheet of one device: picture, the bean's title, pond
 * and renewal date, the meals and the total.
 */
public abstract class DialogOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  /**
   * Written only through setBean; it is null until a bean is set, and a null bean leaves the bound
   * text views empty on the next rebind.
   */
  @Bindable
  protected ExpiredInfoBean mBean;

  /**
   * Takes the four views found in the layout; the three text views filled from the bean are held
   * by the subclass, not here.
   */
  protected DialogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView iv, RecyclerView recyclerView, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  /**
   * The subclass stores the bean, sets its dirty flag, notifies property id 1 and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable ExpiredInfoBean bean);

  @Nullable
  public ExpiredInfoBean getBean() {
    // Returns the same reference given to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderBinding>inflateInternal(inflater, R.layout.dialog_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without layout params from a
    // parent.
    return ViewDataBinding.<DialogOrderBinding>inflateInternal(inflater, R.layout.dialog_order, null, false, component);
  }

  public static DialogOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_order.
    return (DialogOrderBinding)bind(component, view, R.layout.dialog_order);
  }
}
