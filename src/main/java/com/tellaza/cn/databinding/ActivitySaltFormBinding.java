/*
 * Exposes the salt form layout's input fields, its calculate and reset buttons and its included
 * toolbar binding as typed fields. It creates an instance by inflating activity_salt_form or by
 * binding a view already inflated from it. Each overload without a component forwards with
 * DataBindingUtil's default component. The others call ViewDataBinding with
 * R.layout.activity_salt_form so that it picks the concrete subclass. The binding writes no values
 * itself; reading the fields and reacting to the buttons is left to the code that holds it.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_salt_form, the salt formula screen: the salinity in, and the amounts
 * of the ions and their ratios out.
 */
public abstract class ActivitySaltFormBinding extends ViewDataBinding {
  /**
   * The binding attaches no click handler to this button; the code that holds the binding must
   * register one.
   */
  @NonNull
  public final Button calculate;

  /**
   * This field and the other EditText fields are plain views, with no two-way binding, so their
   * text has to be read and written directly.
   */
  @NonNull
  public final EditText gai;

  @NonNull
  public final EditText jia;

  @NonNull
  public final EditText lsy;

  @NonNull
  public final EditText mei;

  @NonNull
  public final EditText mg;

  @NonNull
  public final EditText na;

  @NonNull
  public final EditText nj;

  /**
   * Like calculate, this button has no handler from the binding.
   */
  @NonNull
  public final Button reset;

  @NonNull
  public final EditText salt;

  /**
   * This is the nested toolbar binding, not a view, and it is passed in already mapped.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final EditText tsqy;

  @NonNull
  public final EditText ysy;

  /**
   * The parameters follow the field names in alphabetical order, not their order on screen, so a
   * subclass must pass its slots in that order.
   */
  protected ActivitySaltFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calculate, EditText gai, EditText jia, EditText lsy, EditText mei, EditText mg,
      EditText na, EditText nj, Button reset, EditText salt, LayoutToolbarNewBinding toolbar,
      EditText tsqy, EditText ysy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculate = calculate;
    this.gai = gai;
    this.jia = jia;
    this.lsy = lsy;
    this.mei = mei;
    this.mg = mg;
    this.na = na;
    this.nj = nj;
    this.reset = reset;
    this.salt = salt;
    this.toolbar = toolbar;
    this.tsqy = tsqy;
    this.ysy = ysy;
  }

  @NonNull
  public static ActivitySaltFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaltFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivitySaltFormBinding>inflateInternal(inflater, R.layout.activity_salt_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaltFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaltFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivitySaltFormBinding>inflateInternal(inflater, R.layout.activity_salt_form, null, false, component);
  }

  public static ActivitySaltFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaltFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from activity_salt_form, because the layout id decides which subclass is
    // returned.
    return (ActivitySaltFormBinding)bind(component, view, R.layout.activity_salt_form);
  }
}
