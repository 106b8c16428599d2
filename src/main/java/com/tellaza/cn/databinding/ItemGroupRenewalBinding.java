/*
 * Gives typed access to the image and nameGroup views of item_group_renewal, and creates bindings
 * for that layout. A binding comes from inflating the layout or from binding a view that already
 * holds it. The inflate and bind methods without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call inflateInternal or the
 * inherited bind. The subclass supplies both views once, through the constructor.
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
 * Holds the views of item_group_renewal: the group title and its expand arrow.
 */
public abstract class ItemGroupRenewalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameGroup;

  /**
   * The views must be given in the order of the fields, image then nameGroup, whatever slots they
   * came from.
   */
  protected ItemGroupRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameGroup = nameGroup;
  }

  @NonNull
  public static ItemGroupRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupRenewalBinding>inflateInternal(inflater, R.layout.item_group_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a container.
    return ViewDataBinding.<ItemGroupRenewalBinding>inflateInternal(inflater, R.layout.item_group_renewal, null, false, component);
  }

  public static ItemGroupRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as an item_group_renewal layout and casts the result to this class.
    return (ItemGroupRenewalBinding)bind(component, view, R.layout.item_group_renewal);
  }
}
