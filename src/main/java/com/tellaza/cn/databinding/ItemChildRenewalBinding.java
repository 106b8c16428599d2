/*
 * Declares the item_child_renewal binding with three TextViews and three ImageViews and no data
 * variables. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_child_renewal. The bind overloads wrap a view that is already inflated. The
 * overloads without a component take DataBindingUtil's default one. The final view fields are
 * assigned once by the protected constructor, from views the generated subclass maps.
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

public abstract class ItemChildRenewalBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivZu;

  @NonNull
  public final TextView pondName;

  protected ItemChildRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView device, ImageView iv, ImageView ivStatus, ImageView ivZu,
      TextView pondName) {
    // _localFieldCount is the number of observables the subclass tracks, set by the generated
    // implementation, which is not declared in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.device = device;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.ivZu = ivZu;
    this.pondName = pondName;
  }

  @NonNull
  public static ItemChildRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params. Adding the returned view to a
    // parent stays with the caller.
    return ViewDataBinding.<ItemChildRenewalBinding>inflateInternal(inflater, R.layout.item_child_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root has no container layout params until it is added.
    return ViewDataBinding.<ItemChildRenewalBinding>inflateInternal(inflater, R.layout.item_child_renewal, null, false, component);
  }

  public static ItemChildRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the cast depends on the
    // view coming from item_child_renewal.
    return (ItemChildRenewalBinding)bind(component, view, R.layout.item_child_renewal);
  }
}
