/*
 * Gives typed fields for the views of activity_product_detail: an EditText, two TextViews, a
 * MyListView and the nested toolbar binding. Static factories either inflate that layout or bind
 * to a view inflated from it, each reaching ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_product_detail. Only the deprecated overloads take a component; the rest use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

/**
 * Holds the views of activity_product_detail, the production record detail: the date, the fish
 * taken out and a note.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNote;

  @NonNull
  public final TextView head;

  /**
   * Typed as the app's MyListView rather than a framework list, so the subclass casts its slot to
   * that class.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already found by the subclass; the int is how many local fields the base class
   * watches for changes.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNote, TextView head, MyListView listview, LayoutToolbarNewBinding toolbar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNote = editNote;
    this.head = head;
    this.listview = listview;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under R.layout.activity_product_detail and narrows
    // the result to this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
