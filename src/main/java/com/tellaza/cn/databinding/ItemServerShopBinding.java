/*
 * Gives each outlet area row typed access to its check icon, layout and label, and the ways to
 * obtain one. Every inflate overload ends in inflateInternal with R.layout.item_server_shop. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated forms
 * take the component as a plain Object. bind wraps a view already inflated from that layout. The
 * three final fields are set once in the constructor, by a subclass that has looked the views up.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_server_shop, one area of the outlet area list; iv marks the one
 * chosen and the root ll takes the click.
 */
public abstract class ItemServerShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  protected ItemServerShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout ll, TextView tv) {
    // _localFieldCount is the number of observable fields ViewDataBinding should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.tv = tv;
  }

  @NonNull
  public static ItemServerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), so a default set there
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and with attachToRoot true the row is also added to it, as
    // with LayoutInflater.
    return ViewDataBinding.<ItemServerShopBinding>inflateInternal(inflater, R.layout.item_server_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemServerShopBinding>inflateInternal(inflater, R.layout.item_server_shop, null, false, component);
  }

  public static ItemServerShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServerShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked, so view must be the root of an item_server_shop layout.
    return (ItemServerShopBinding)bind(component, view, R.layout.item_server_shop);
  }
}
