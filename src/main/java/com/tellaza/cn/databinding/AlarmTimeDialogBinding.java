/*
 * Gives public access to the title, message and ok text views of alarm_time_dialog and static
 * factories that inflate that layout or bind to a view already inflated from it. All overloads
 * pass R.layout.alarm_time_dialog to ViewDataBinding.inflateInternal or bind; the ones without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of alarm_time_dialog, the alarm dialog: title, message and one button.
 */
public abstract class AlarmTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Fields are set once here from views the subclass found; they are final and never replaced.
   */
  protected AlarmTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static AlarmTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmTimeDialogBinding>inflateInternal(inflater, R.layout.alarm_time_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmTimeDialogBinding>inflateInternal(inflater, R.layout.alarm_time_dialog, null, false, component);
  }

  public static AlarmTimeDialogBinding bind(@NonNull View view) {
    // The view is expected to be the root of alarm_time_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmTimeDialogBinding)bind(component, view, R.layout.alarm_time_dialog);
  }
}
