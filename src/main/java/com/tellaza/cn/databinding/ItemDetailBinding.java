/*
 * Exposes the circle view, duration and power texts, run list and name of the detail item, and
 * creates bindings for item_detail. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_detail, and the ones without a component use DataBindingUtil's default. The five
 * final fields are set once, by the constructor a concrete subclass calls.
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
import com.tellaza.cn.custom.CircleView;
import com.tellaza.cn.custom.MyListView;

/**
 * Holds the views of item_detail, one channel of the electricity detail: name, power and
 * run time, the day circle and the list of its runs.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView kw;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView name;

  /**
   * Views are passed in alphabetical field order, circleView first and name last.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView circleView, TextView duration, TextView kw, MyListView listView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.duration = duration;
    this.kw = kw;
    this.listView = listView;
    this.name = name;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item and adds it to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, null, false, component);
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated item_detail view; the layout id makes the cast to this type hold.
    return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
  }
}
