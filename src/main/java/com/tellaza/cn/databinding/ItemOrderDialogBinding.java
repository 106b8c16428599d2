/*
 * Gives the order dialog's plan rows typed access to their five views and the ways to obtain one.
 * Every inflate overload ends in inflateInternal with R.layout.item_order_dialog, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent(). The deprecated forms take the
 * component as a plain Object. bind wraps a view already inflated from that layout instead of
 * inflating again. The fields are final and are set once by the constructor, which a subclass
 * calls with views it has already looked up.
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

import com.tellaza.cn.R;

/**
 * Holds the views of item_order_dialog, one plan of the order dialog; ll is the card that
 * takes the click and shows the selection.
 */
public abstract class ItemOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  protected ItemOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvName, TextView tvOldPrice, TextView tvPrice, TextView tvTag) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    // ItemOrderDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root lends layout parameters, and when attachToRoot is true the row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDialogBinding>inflateInternal(inflater, R.layout.item_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemOrderDialogBinding>inflateInternal(inflater, R.layout.item_order_dialog, null, false, component);
  }

  public static ItemOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so view must be the root of an item_order_dialog layout.
    return (ItemOrderDialogBinding)bind(component, view, R.layout.item_order_dialog);
  }
}
