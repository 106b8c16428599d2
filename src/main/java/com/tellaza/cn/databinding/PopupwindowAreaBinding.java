/*
 * Abstract data-binding base for popupwindow_area, holding its three RecyclerViews as final fields
 * named 1 to 3. Static inflate overloads create the layout from an inflater, with or without a
 * parent. Static bind overloads wrap a view already inflated from it. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those pass
 * R.layout.popupwindow_area to ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;

/**
 * Holds the views of popupwindow_area, the three side-by-side lists (province, city,
 * district) of the service outlets area choice.
 */
public abstract class PopupwindowAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Called by the subclass with the three lists already found in the tree, in the order
   * recyclerView1, recyclerView2, recyclerView3; they are stored unchecked.
   */
  protected PopupwindowAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @NonNull
  public static PopupwindowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new tree; false only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowAreaBinding>inflateInternal(inflater, R.layout.popupwindow_area, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and the caller has to attach it, for
    // example as popup content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowAreaBinding>inflateInternal(inflater, R.layout.popupwindow_area, null, false, component);
  }

  public static PopupwindowAreaBinding bind(@NonNull View view) {
    // Works only on a view inflated from popupwindow_area, because the layout id picks the binding
    // class that is cast here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowAreaBinding)bind(component, view, R.layout.popupwindow_area);
  }
}
