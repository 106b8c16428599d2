/*
 * Abstract holder for the views of activity_equip_environment: eight TextView fields, one
 * LinearLayout and the nested toolbar binding, all set once in the constructor. Each static
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_equip_environment. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that take one, so
 * both paths produce the same binding.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_equip_environment, the device environment screen: the phase voltages
 * and the channel currents.
 */
public abstract class ActivityEquipEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dl1;

  @NonNull
  public final TextView dl2;

  @NonNull
  public final TextView dl3;

  @NonNull
  public final TextView dl4;

  @NonNull
  public final TextView dl5;

  @NonNull
  public final TextView dy1;

  @NonNull
  public final TextView dy2;

  @NonNull
  public final TextView dy3;

  @NonNull
  public final LinearLayout ll;

  /**
   * A binding of the included toolbar layout, not a view; the concrete subclass forwards
   * invalidation, the lifecycle owner and rebinding passes to it.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Only subclasses call this, with views already located in the inflated tree; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityEquipEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dl1, TextView dl2, TextView dl3, TextView dl4, TextView dl5,
      TextView dy1, TextView dy2, TextView dy3, LinearLayout ll, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl1 = dl1;
    this.dl2 = dl2;
    this.dl3 = dl3;
    this.dl4 = dl4;
    this.dl5 = dl5;
    this.dy1 = dy1;
    this.dy2 = dy2;
    this.dy3 = dy3;
    this.ll = ll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEquipEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, so the returned object already owns
    // the new view tree.
    return ViewDataBinding.<ActivityEquipEnvironmentBinding>inflateInternal(inflater, R.layout.activity_equip_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the tree is inflated detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEquipEnvironmentBinding>inflateInternal(inflater, R.layout.activity_equip_environment, null, false, component);
  }

  public static ActivityEquipEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the generic bind result is cast to this type.
    return (ActivityEquipEnvironmentBinding)bind(component, view, R.layout.activity_equip_environment);
  }
}
