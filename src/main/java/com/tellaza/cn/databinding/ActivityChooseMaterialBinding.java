/*
 * Gives typed access to the material picker layout's views and makes the binding by inflating
 * activity_choose_material or by wrapping a root already inflated from it. All overloads reach the
 * library with that layout id. Those without a component use DataBindingUtil's default component.
 * A subclass sets the final fields once through the protected constructor.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_choose_material, the material picker: one tab per category over a
 * pager, and the running total.
 */
public abstract class ActivityChooseMaterialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Views come in alphabetical field order (btnChoose, radioGroup, toolbar, total, viewPage), and
   * a subclass must match it.
   */
  protected ActivityChooseMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChoose, RadioGroup radioGroup,
      LayoutToolbarNewBinding toolbar, TextView total, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
    this.total = total;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot says whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMaterialBinding>inflateInternal(inflater, R.layout.activity_choose_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return ViewDataBinding.<ActivityChooseMaterialBinding>inflateInternal(inflater, R.layout.activity_choose_material, null, false, component);
  }

  public static ActivityChooseMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Only an inflated activity_choose_material root works here; the result is cast from the base
    // type.
    return (ActivityChooseMaterialBinding)bind(component, view, R.layout.activity_choose_material);
  }
}
