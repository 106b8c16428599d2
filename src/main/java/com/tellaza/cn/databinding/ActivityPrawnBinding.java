/*
 * Exposes the views of activity_prawn as public final fields: an EditText, two Buttons, three
 * TextViews and the nested toolbar binding. Static inflate factories build the tree from
 * R.layout.activity_prawn, and bind factories wrap one already built. Both families default the
 * component to DataBindingUtil.getDefaultComponent() unless the deprecated overload receives one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_prawn, the shrimp weight calculator: the species, the body length in,
 * the weight and count per kilo out.
 */
public abstract class ActivityPrawnBinding extends ViewDataBinding {
  /**
   * The only editable view here; the others are buttons, text views and the toolbar binding.
   */
  @NonNull
  public final EditText bodyLength;

  @NonNull
  public final Button calculate;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView prawn;

  @NonNull
  public final Button reset;

  /**
   * A nested binding of the included toolbar layout, not a view; the subclass binds and
   * invalidates it along with this one.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView weight;

  /**
   * Parameters come in alphabetical field order. The subclass must pass each view to the matching
   * parameter, since all three TextViews share a type and a swap would still compile.
   */
  protected ActivityPrawnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bodyLength, Button calculate, TextView num, TextView prawn, Button reset,
      LayoutToolbarNewBinding toolbar, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLength = bodyLength;
    this.calculate = calculate;
    this.num = num;
    this.prawn = prawn;
    this.reset = reset;
    this.toolbar = toolbar;
    this.weight = weight;
  }

  @NonNull
  public static ActivityPrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrawnBinding>inflateInternal(inflater, R.layout.activity_prawn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityPrawnBinding>inflateInternal(inflater, R.layout.activity_prawn, null, false, component);
  }

  public static ActivityPrawnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrawnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrawnBinding)bind(component, view, R.layout.activity_prawn);
  }
}
