/*
 * Exposes the adapter_channel_config_item layout's three text views, tvName, tvPassName and
 * tvType, as typed fields. Static factories inflate the layout or bind a root that is already
 * inflated. Overloads without a component argument supply DataBindingUtil's default component, and
 * all of them end in ViewDataBinding's shared inflate or bind path, which creates the concrete
 * subclass.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of adapter_channel_config_item, the channel row of the configuration list:
 * channel, equipment type and name.
 */
public abstract class AdapterChannelConfigItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassName;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete subclass supplies the views from its bindings array. The order of these
   * parameters does not follow the slot order used there.
   */
  protected AdapterChannelConfigItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvPassName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPassName = tvPassName;
    this.tvType = tvType;
  }

  @NonNull
  public static AdapterChannelConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Meant for list rows: pass the parent with attachToRoot false so the row gets layout params
    // while the list attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChannelConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChannelConfigItemBinding>inflateInternal(inflater, R.layout.adapter_channel_config_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChannelConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChannelConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChannelConfigItemBinding>inflateInternal(inflater, R.layout.adapter_channel_config_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_channel_config_item layout, or the returned
   * binding cannot be cast to this type.
   */
  public static AdapterChannelConfigItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChannelConfigItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChannelConfigItemBinding)bind(component, view, R.layout.adapter_channel_config_item);
  }
}
