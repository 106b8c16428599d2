/*
 * Abstract data-binding base for message_bottom_dialog, exposing its cancel, message and title
 * TextViews as final fields. The inflate overloads either attach the result to a parent or leave
 * it detached. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those pass R.layout.message_bottom_dialog to ViewDataBinding, which creates the matching
 * concrete binding.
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
 * Holds the views of message_bottom_dialog, the bottom sheet with a title, a message and a
 * cancel button.
 */
public abstract class MessageBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this parameter order (cancel, message, title), which is
   * alphabetical and differs from the order of the views in the layout.
   */
  protected MessageBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MessageBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageBottomDialogBinding>inflateInternal(inflater, R.layout.message_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MessageBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout parameters; the caller adds the root view where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageBottomDialogBinding>inflateInternal(inflater, R.layout.message_bottom_dialog, null, false, component);
  }

  public static MessageBottomDialogBinding bind(@NonNull View view) {
    // The view has to be inflated from message_bottom_dialog, or the cast of the created binding
    // does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageBottomDialogBinding)bind(component, view, R.layout.message_bottom_dialog);
  }
}
