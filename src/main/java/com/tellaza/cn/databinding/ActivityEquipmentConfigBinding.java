/*
 * Abstract holder for the views of activity_equipment_config: a ListView and the nested toolbar
 * binding, both fixed in the constructor. The inflate and bind overloads without a component
 * argument add DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_equipment_config.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of activity_equipment_config, the channel configuration screen: one row per
 * channel.
 */
public abstract class ActivityEquipmentConfigBinding extends ViewDataBinding {
  /**
   * Plain ListView; nothing here fills its rows, that is left to whatever adapter the screen sets.
   */
  @NonNull
  public final ListView passagewayList;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Subclasses pass the views found in the inflated tree; the final fields cannot change
   * afterwards.
   */
  protected ActivityEquipmentConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView passagewayList, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passagewayList = passagewayList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEquipmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, so the returned binding already owns the new view tree.
    return ViewDataBinding.<ActivityEquipmentConfigBinding>inflateInternal(inflater, R.layout.activity_equipment_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: no parent layout parameters and nothing attached.
    return ViewDataBinding.<ActivityEquipmentConfigBinding>inflateInternal(inflater, R.layout.activity_equipment_config, null, false, component);
  }

  public static ActivityEquipmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the generic result.
    return (ActivityEquipmentConfigBinding)bind(component, view, R.layout.activity_equipment_config);
  }
}
