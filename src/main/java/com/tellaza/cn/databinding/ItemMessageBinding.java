/*
 * Declares the six view fields of item_message and the static factories that produce them. inflate
 * creates a new tree from the layout, and bind wraps an existing one. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which call
 * into ViewDataBinding. The constructor takes its views in alphabetical field order, so a subclass
 * must pass them in that order and not in layout order.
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
import com.tellaza.cn.custom.MyListView;

/**
 * Holds the views of item_message, one message: type icon and name, time, title, content
 * and the list of its links.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView message;

  @NonNull
  public final MyListView myListView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Each argument is assigned to the field of the same name. _localFieldCount is 0 in the subclass
   * in this package, which observes nothing.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView iv, TextView message, MyListView myListView, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.iv = iv;
    this.message = message;
    this.myListView = myListView;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an item_message tree makes the cast hold.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
