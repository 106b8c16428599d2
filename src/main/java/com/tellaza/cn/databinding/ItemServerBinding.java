/*
 * Gives each service outlet row typed access to its picture, name, address and root layout, and
 * the ways to obtain one. All inflate overloads end in inflateInternal with R.layout.item_server.
 * The forms without a component use DataBindingUtil.getDefaultComponent(), and the deprecated
 * forms take it as a plain Object. bind wraps an already inflated root instead of inflating again.
 * The final fields are set once in the constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_server, one service outlet: picture, name and address; the root rl
 * takes the click.
 */
public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * rl is the root view of the layout; ItemServerBindingImpl takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  protected ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rl, TextView tvAddress, TextView tvName) {
    // ItemServerBindingImpl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rl = rl;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives layout parameters, and attachToRoot decides whether the
    // row is added to it.
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, null, false, component);
  }

  public static ItemServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServerBinding bind(@NonNull View view, @Nullable Object component) {
    // This is an unchecked cast, so view has to be the root of an item_server layout.
    return (ItemServerBinding)bind(component, view, R.layout.item_server);
  }
}
