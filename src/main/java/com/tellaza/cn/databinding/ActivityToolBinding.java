/*
 * Exposes the views of the activity_tool layout as typed fields and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil's default component and pass into ViewDataBinding's
 * shared inflate or bind path, which builds the concrete subclass that fills the fields. Nothing
 * here writes to the views; callers read the fields and set up the screen themselves.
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
 * Holds the views of activity_tool, the tools menu: one entry per calculator.
 */
public abstract class ActivityToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculateAmmonia;

  @NonNull
  public final TextView calculateSaltWeight;

  @NonNull
  public final TextView prawn;

  @NonNull
  public final TextView setSaltForm;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Receives views the concrete subclass has already found. The _localFieldCount value sizes the
   * base class's table of observed fields.
   */
  protected ActivityToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculateAmmonia, TextView calculateSaltWeight, TextView prawn, TextView setSaltForm,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateAmmonia = calculateAmmonia;
    this.calculateSaltWeight = calculateSaltWeight;
    this.prawn = prawn;
    this.setSaltForm = setSaltForm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_tool layout. The cast then yields the
   * binding for that root.
   */
  public static ActivityToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolBinding)bind(component, view, R.layout.activity_tool);
  }
}
