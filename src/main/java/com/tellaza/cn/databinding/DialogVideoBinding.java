/*
 * Exposes the num, name, cancel and ok views of dialog_video as public final fields, plus static
 * methods to inflate that layout or bind an existing tree. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_video, and overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of dialog_video, the camera dialog: serial number (picked from a list) and mark
 * name.
 */
public abstract class DialogVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * name is the only EditText here; num, cancel and ok are TextViews, so num cannot be typed into
   * directly.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView ok;

  /**
   * Subclasses pass the four views from the layout, and each is kept in the field of the same
   * name.
   */
  protected DialogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText name, TextView num, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.name = name;
    this.num = num;
    this.ok = ok;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params; attachToRoot decides whether the root is also
    // added to it.
    return ViewDataBinding.<DialogVideoBinding>inflateInternal(inflater, R.layout.dialog_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a root that is not attached and has no layout params from a parent.
    return ViewDataBinding.<DialogVideoBinding>inflateInternal(inflater, R.layout.dialog_video, null, false, component);
  }

  public static DialogVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_video.
    return (DialogVideoBinding)bind(component, view, R.layout.dialog_video);
  }
}
