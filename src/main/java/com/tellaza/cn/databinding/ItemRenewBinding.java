/*
 * Gives each device-to-renew row typed access to its four views and the ways to obtain one. Every
 * inflate overload ends in inflateInternal with R.layout.item_renew. The forms without a component
 * add DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as a plain
 * Object. bind wraps a view already inflated from that layout. The fields are final and are set
 * once in the constructor, from views a subclass has found.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_renew, one device to renew: picture, pond, device and date.
 */
public abstract class ItemRenewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView pondName;

  protected ItemRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView device, ImageView iv, TextView pondName) {
    // This is the count of observable fields; ItemRenewBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.device = device;
    this.iv = iv;
    this.pondName = pondName;
  }

  @NonNull
  public static ItemRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and attachToRoot also adds the row to it, as LayoutInflater
    // does.
    return ViewDataBinding.<ItemRenewBinding>inflateInternal(inflater, R.layout.item_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no container layout parameters yet.
    return ViewDataBinding.<ItemRenewBinding>inflateInternal(inflater, R.layout.item_renew, null, false, component);
  }

  public static ItemRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // This is an unchecked cast, so view must be the root of an item_renew layout.
    return (ItemRenewBinding)bind(component, view, R.layout.item_renew);
  }
}
