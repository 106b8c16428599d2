/*
 * Declares the two views of adapter_expired_group as public fields and gives static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.adapter_expired_group; the ones
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of adapter_expired_group, the group header of the expired list: name and arrow.
 */
public abstract class AdapterExpiredGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameGroup;

  /**
   * Called by the implementing subclass with views it has already found; _localFieldCount is how
   * many observable fields that subclass watches.
   */
  protected AdapterExpiredGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameGroup = nameGroup;
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static AdapterExpiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExpiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExpiredGroupBinding>inflateInternal(inflater, R.layout.adapter_expired_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExpiredGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExpiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<AdapterExpiredGroupBinding>inflateInternal(inflater, R.layout.adapter_expired_group, null, false, component);
  }

  public static AdapterExpiredGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from adapter_expired_group; the result is cast to this
   * type.
   */
  @Deprecated
  public static AdapterExpiredGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterExpiredGroupBinding)bind(component, view, R.layout.adapter_expired_group);
  }
}
