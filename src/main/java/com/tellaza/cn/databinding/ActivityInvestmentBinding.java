/*
 * Exposes the views of a table-style layout as final fields: column header texts, a left list and
 * a right list each paired with a horizontal scroller, a title row container and an included
 * toolbar binding. Static inflate and bind methods create an instance from activity_investment
 * through the base class. A subclass receives the views already found and fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.shanghai.flexiblelibrary.SyncHorizontalScrollView;
import com.tellaza.cn.R;

public abstract class ActivityInvestmentBinding extends ViewDataBinding {
  /**
   * This scroller is filled from slot 10 of the mapped array; titleHorsv takes slot 7.
   */
  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final TextView investment;

  /**
   * Slot 9 holds this left list and slot 11 the right one.
   */
  @NonNull
  public final RecyclerView leftContainerListview;

  @NonNull
  public final RecyclerView rightContainerListview;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final TextView season;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  /**
   * This is a nested binding rather than a view, and it is the only field the subclass observes
   * for changes.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvTableTitleLeft;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView weight;

  /**
   * Arguments follow the field names in alphabetical order, not slot order, so the subclass passes
   * slot 10 first and slot 5 last.
   */
  protected ActivityInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyncHorizontalScrollView contentHorsv, TextView investment, RecyclerView leftContainerListview,
      RecyclerView rightContainerListview, LinearLayout rightTitleContainer, TextView season,
      SyncHorizontalScrollView titleHorsv, LayoutToolbarNewBinding toolbar, TextView tvTableTitleLeft,
      TextView type, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHorsv = contentHorsv;
    this.investment = investment;
    this.leftContainerListview = leftContainerListview;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleContainer = rightTitleContainer;
    this.season = season;
    this.titleHorsv = titleHorsv;
    this.toolbar = toolbar;
    this.tvTableTitleLeft = tvTableTitleLeft;
    this.type = type;
    this.weight = weight;
  }

  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the overloads without a component pass DataBindingUtil's default
    // instead.
    return ViewDataBinding.<ActivityInvestmentBinding>inflateInternal(inflater, R.layout.activity_investment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivityInvestmentBinding>inflateInternal(inflater, R.layout.activity_investment, null, false, component);
  }

  public static ActivityInvestmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the matching binding for the view.
    return (ActivityInvestmentBinding)bind(component, view, R.layout.activity_investment);
  }
}
