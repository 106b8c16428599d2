/*
 * Exposes the views of adapter_expired_child as typed fields: three text views (date, device,
 * pondName) and an ImageView, iv. Static factories inflate the layout or bind an existing root.
 * Overloads without a component argument fill in DataBindingUtil's default component and share
 * ViewDataBinding's inflate and bind path, which produces the concrete subclass. The binding
 * writes nothing into the views; its holder sets text and image.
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
 * Holds the views of adapter_expired_child, the expired device row: picture, pond, device and
 * renewal date.
 */
public abstract class AdapterExpiredChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView device;

  /**
   * This is the only non-text view here, so images are set on it directly by callers.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView pondName;

  /**
   * The concrete subclass passes the views it located. _localFieldCount sizes the base class's
   * observer table.
   */
  protected AdapterExpiredChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView device, ImageView iv, TextView pondName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.device = device;
    this.iv = iv;
    this.pondName = pondName;
  }

  @NonNull
  public static AdapterExpiredChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For rows, pass the list's parent with attachToRoot false so layout params apply and the list
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExpiredChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExpiredChildBinding>inflateInternal(inflater, R.layout.adapter_expired_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExpiredChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent layout params until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExpiredChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterExpiredChildBinding>inflateInternal(inflater, R.layout.adapter_expired_child, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_expired_child layout; the result is cast to
   * this type.
   */
  public static AdapterExpiredChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExpiredChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterExpiredChildBinding)bind(component, view, R.layout.adapter_expired_child);
  }
}
