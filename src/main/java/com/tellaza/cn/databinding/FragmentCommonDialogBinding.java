/*
 * Gives typed access to the title, cancel and ok TextViews of R.layout.fragment_common_dialog and
 * static ways to obtain a binding. inflate creates the views, bind wraps views already inflated
 * from the layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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

/**
 * Holds the views of fragment_common_dialog, the title and the two buttons of CommonDialog.
 */
public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  /**
   * Both buttons are plain TextViews; click handling is set by whoever holds the binding, not
   * here.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  protected FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView ok, TextView title) {
    // Fields are final and set only here, so a binding never switches to other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must place the returned root itself, and it gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, null, false, component);
  }

  public static FragmentCommonDialogBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_common_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonDialogBinding)bind(component, view, R.layout.fragment_common_dialog);
  }
}
