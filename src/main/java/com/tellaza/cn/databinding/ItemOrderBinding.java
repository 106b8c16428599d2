/*
 * Declares the nine view fields of item_order and the static factories that produce them. inflate
 * builds a new tree from R.layout.item_order, and bind wraps an existing tree. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call into ViewDataBinding. The constructor takes its views in alphabetical field order, and each
 * is stored once in a final field.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_order, one order: goods name and state, picture, device, dates
 * and amount, and the cancel and pay buttons (ll) of an unpaid order.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Each argument goes to the field of the same name. A subclass must pass its views in this
   * alphabetical order, whatever their slots; two TextViews swapped here would still compile and
   * only show up on screen.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPay, TextView count, TextView date, TextView device, ImageView iv,
      LinearLayout ll, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.count = count;
    this.date = date;
    this.device = device;
    this.iv = iv;
    this.ll = ll;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_order tree for the cast to ItemOrderBinding to hold.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
