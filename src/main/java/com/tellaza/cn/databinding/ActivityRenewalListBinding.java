/*
 * Gives typed access to the tab strip, the page pager and the included toolbar binding of the
 * renewal list layout. It creates an instance either by inflating activity_renewal_list or by
 * attaching to a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by that layout id, which picks the concrete subclass. The overloads
 * that take no component pass DataBindingUtil's default one.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;

/**
 * Holds the views of activity_renewal_list, the renewal list: tabs over a pager of renewal pages.
 */
public abstract class ActivityRenewalListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  /**
   * This is a nested binding, not a view: the subclass registers it as a contained binding, so the
   * toolbar rebinds when this binding does.
   */
  @NonNull
  public final LayoutToolbarNewBinding tb;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed fields to
   * track; the subclass passes 1, for the toolbar.
   */
  protected ActivityRenewalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, LayoutToolbarNewBinding tb, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tb = tb;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityRenewalListBinding>inflateInternal(inflater, R.layout.activity_renewal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters from the XML are not resolved
    // against any container.
    return ViewDataBinding.<ActivityRenewalListBinding>inflateInternal(inflater, R.layout.activity_renewal_list, null, false, component);
  }

  public static ActivityRenewalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_renewal_list, because the base lookup uses that layout id
    // to choose the subclass it returns.
    return (ActivityRenewalListBinding)bind(component, view, R.layout.activity_renewal_list);
  }
}
