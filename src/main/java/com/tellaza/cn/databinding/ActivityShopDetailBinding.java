/*
 * Holds typed references to the shop detail layout's banner, address and phone rows, message text,
 * list and included toolbar. It also provides static ways to inflate that layout or bind to an
 * inflated view. Overloads without a component add DataBindingUtil's default component and call
 * the deprecated versions. Those call ViewDataBinding with the activity_shop_detail layout id and
 * cast the result. The protected constructor only stores the views in the order a subclass passes
 * them.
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

import com.youth.banner.Banner;
import com.tellaza.cn.R;
import com.tellaza.cn.custom.MRecyclerView;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  /**
   * Banner is the view type from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView msg;

  /**
   * MRecyclerView is a custom list type from the app's custom package.
   */
  @NonNull
  public final MRecyclerView recyclerView;

  /**
   * The included toolbar's binding, through which its views are reached.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters are in alphabetical field order, which the subclass must match when passing its
   * slots.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llAddress, LinearLayout llPhone, TextView msg,
      MRecyclerView recyclerView, LayoutToolbarNewBinding toolbar, TextView tvAddress,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llAddress = llAddress;
    this.llPhone = llPhone;
    this.msg = msg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the layout id with the component overload through delegation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ((ActivityShopDetailBinding)ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and, through the next overload, a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a parent itself.
    return ((ActivityShopDetailBinding)ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component));
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_shop_detail, and the cast depends on it.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
