/*
 * Gives typed access to the seven views of one item_weather inflation and the static ways to
 * obtain it: inflate overloads end in inflateInternal with R.layout.item_weather, bind overloads
 * cast the binding made for a view already inflated from it, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

/**
 * Holds the views of item_weather, one day of weather: date, day and night icons, weather,
 * temperature and wind.
 */
public abstract class ItemWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView day;

  @NonNull
  public final ImageView night;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView windDirect;

  @NonNull
  public final TextView windLevel;

  /**
   * Parameters are in alphabetical order of name, date to windLevel; ItemWeatherBindingImpl casts
   * its slots in that order and passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected ItemWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView day, ImageView night, TextView temp, TextView weather,
      TextView windDirect, TextView windLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.day = day;
    this.night = night;
    this.temp = temp;
    this.weather = weather;
    this.windDirect = windDirect;
    this.windLevel = windLevel;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false only takes layout parameters from
    // root.
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, null, false, component);
  }

  public static ItemWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast down to this type.
    return (ItemWeatherBinding)bind(component, view, R.layout.item_weather);
  }
}
