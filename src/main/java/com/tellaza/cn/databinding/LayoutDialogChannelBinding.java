/*
 * Exposes the nine dialog views as final fields and offers static factories that inflate
 * layout_dialog_channel or bind an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which return a concrete subclass
 * such as LayoutDialogChannelBindingImpl. This class never creates views itself: its constructor
 * only stores the views the subclass hands in. The fields are set once and never reassigned.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of layout_dialog_channel, the dialog that sets up the equipment on one
 * channel: its name, type, power type and the three protection switches. Its dialog
 * (equipment.mvp.dialog.ChannelDialog) is not in the tree yet.
 */
public abstract class LayoutDialogChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * cbLossPhase, cbOverLoad and cbUnderVoltage are the three switches; this class sets no checked
   * state, so callers read and write it directly.
   */
  @NonNull
  public final CheckBox cbLossPhase;

  @NonNull
  public final CheckBox cbOverLoad;

  @NonNull
  public final CheckBox cbUnderVoltage;

  /**
   * The only editable view; the rest are labels, buttons or check boxes.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvPassName;

  @NonNull
  public final TextView tvPowerType;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in alphabetical field order, and the subclass must pass them argument by argument
   * in that order; _localFieldCount is 0 from LayoutDialogChannelBindingImpl, as nothing is
   * observed.
   */
  protected LayoutDialogChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CheckBox cbLossPhase, CheckBox cbOverLoad, CheckBox cbUnderVoltage,
      EditText etName, TextView ok, TextView tvPassName, TextView tvPowerType, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cbLossPhase = cbLossPhase;
    this.cbOverLoad = cbOverLoad;
    this.cbUnderVoltage = cbUnderVoltage;
    this.etName = etName;
    this.ok = ok;
    this.tvPassName = tvPassName;
    this.tvPowerType = tvPowerType;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component instead of a per-call one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the new root view gets layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutDialogChannelBinding>inflateInternal(inflater, R.layout.layout_dialog_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root are dropped by the inflater.
    return ViewDataBinding.<LayoutDialogChannelBinding>inflateInternal(inflater, R.layout.layout_dialog_channel, null, false, component);
  }

  public static LayoutDialogChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_dialog_channel; the cast assumes the binding
    // found or made for that layout id has this type.
    return (LayoutDialogChannelBinding)bind(component, view, R.layout.layout_dialog_channel);
  }
}
