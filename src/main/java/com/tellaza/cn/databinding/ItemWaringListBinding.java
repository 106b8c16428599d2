/*
 * Gives typed access to the five views of one item_waring_list inflation and the static ways to
 * get it: inflate overloads end in inflateInternal with R.layout.item_waring_list, bind overloads
 * cast the binding made for a view already inflated from that layout, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_waring_list, one material under its stock warning: name and mark,
 * spec, stock and value.
 */
public abstract class ItemWaringListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNorms;

  @NonNull
  public final TextView tvStock;

  /**
   * Parameters are in alphabetical order of name, ivWarn first; ItemWaringListBindingImpl casts
   * its slots in that order and passes 0 for _localFieldCount.
   */
  protected ItemWaringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarn, TextView tvMoney, TextView tvName, TextView tvNorms, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarn = ivWarn;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNorms = tvNorms;
    this.tvStock = tvStock;
  }

  @NonNull
  public static ItemWaringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters for the inflated
    // view.
    return ViewDataBinding.<ItemWaringListBinding>inflateInternal(inflater, R.layout.item_waring_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemWaringListBinding>inflateInternal(inflater, R.layout.item_waring_list, null, false, component);
  }

  public static ItemWaringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaringListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result down to this type.
    return (ItemWaringListBinding)bind(component, view, R.layout.item_waring_list);
  }
}
