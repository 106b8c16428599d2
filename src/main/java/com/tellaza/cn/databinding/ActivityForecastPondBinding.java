/*
 * Abstract holder for the views of activity_forecast_pond: two TextView fields, an EditText, a
 * MyListView and the nested toolbar binding, fixed in the constructor. Every inflate and bind
 * overload resolves to a ViewDataBinding helper with R.layout.activity_forecast_pond; those
 * without a component argument first fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

/**
 * Holds the views of activity_forecast_pond, the forecast pond screen: the fish in stock with their
 * forecast prices and a note.
 */
public abstract class ActivityForecastPondBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInvestment;

  /**
   * Editable note field; the binding only holds it, reading and writing the text is up to the
   * screen.
   */
  @NonNull
  public final EditText editNote;

  @NonNull
  public final TextView head;

  /**
   * Typed as MyListView, so callers reach its own members without a cast.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Subclasses pass views located in the inflated tree, in this parameter order.
   */
  protected ActivityForecastPondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInvestment, EditText editNote, TextView head, MyListView listview,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvestment = addInvestment;
    this.editNote = editNote;
    this.head = head;
    this.listview = listview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityForecastPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForecastPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding together, returning it ready to use.
    return ViewDataBinding.<ActivityForecastPondBinding>inflateInternal(inflater, R.layout.activity_forecast_pond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForecastPondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForecastPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<ActivityForecastPondBinding>inflateInternal(inflater, R.layout.activity_forecast_pond, null, false, component);
  }

  public static ActivityForecastPondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForecastPondBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the generic result is cast to this type.
    return (ActivityForecastPondBinding)bind(component, view, R.layout.activity_forecast_pond);
  }
}
