/*
 * Exposes the text size screen's views as typed fields and creates the binding by inflating
 * activity_change_text_size or by wrapping an existing root of it. Every overload reaches the
 * library through inflateInternal or bind with that layout id. The overloads without a component
 * fall back to DataBindingUtil's default. Fields are fixed once in the protected constructor.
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
import com.tellaza.cn.custom.TextRatingBar;

/**
 * Holds the views of activity_change_text_size, the text size screen: a sample text and the size
 * bar.
 */
public abstract class ActivityChangeTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextRatingBar textBar;

  @NonNull
  public final TextView textTest;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Views are taken in alphabetical field order, so a subclass must match positions exactly.
   */
  protected ActivityChangeTextSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextRatingBar textBar, TextView textTest,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBar = textBar;
    this.textTest = textTest;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangeTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the tree joins root depends on attachToRoot; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeTextSizeBinding>inflateInternal(inflater, R.layout.activity_change_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the returned root still needs adding to a hierarchy.
    return ViewDataBinding.<ActivityChangeTextSizeBinding>inflateInternal(inflater, R.layout.activity_change_text_size, null, false, component);
  }

  public static ActivityChangeTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the root of an inflated activity_change_text_size; the result is cast
    // from the base type.
    return (ActivityChangeTextSizeBinding)bind(component, view, R.layout.activity_change_text_size);
  }
}
