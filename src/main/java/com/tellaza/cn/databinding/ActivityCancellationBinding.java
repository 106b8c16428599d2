/*
 * Gives typed access to the account cancellation layout's views and builds instances by inflating
 * that layout or by wrapping an already inflated root. All inflate and bind overloads resolve to a
 * library call keyed by R.layout.activity_cancellation. Those without a component use
 * DataBindingUtil's default one. The final fields are set once, by a subclass, through the
 * protected constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_cancellation, the account cancellation screen: the agreement text,
 * its check box and the confirm button.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final Button tvCancellation;

  /**
   * Parameters come in the fields' alphabetical order rather than layout order, so a subclass must
   * pass each view in the right position.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LayoutToolbarNewBinding toolbar, TextView tvAgreement,
      Button tvCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvCancellation = tvCancellation;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach step, so the caller places the returned root in a
    // hierarchy.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_cancellation; the base-type result is
    // cast down.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
