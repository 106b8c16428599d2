/*
 * Gives typed access to the nine views of one item_weather_four inflation, two of them the custom
 * TemperatureView and one a plain View, and the static ways to get the binding. inflate overloads
 * end in inflateInternal with R.layout.item_weather_four, bind overloads cast the binding made for
 * a view already inflated from it, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.tellaza.cn.custom.TemperatureView;

/**
 * Holds the views of item_weather_four, one day column of the four-day forecast: date, day
 * weather and temperature curve, night curve and weather, wind, and the divider to the
 * next column.
 */
public abstract class ItemWeatherFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTemp;

  @NonNull
  public final TextView dayWeather;

  /**
   * Typed only as View, so the layout may use any view class here without the field type changing.
   */
  @NonNull
  public final View driver;

  @NonNull
  public final TextView nightTemp;

  @NonNull
  public final TextView nightWeather;

  @NonNull
  public final TemperatureView temperature;

  @NonNull
  public final TemperatureView temperature1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView wind;

  /**
   * Parameters are in alphabetical order of name, dayTemp to wind; a subclass must pass its views
   * in that order, since arguments of equal type, such as the TextViews, can be swapped without a
   * compile error.
   */
  protected ItemWeatherFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTemp, TextView dayWeather, View driver, TextView nightTemp, TextView nightWeather,
      TemperatureView temperature, TemperatureView temperature1, TextView tvDate, TextView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTemp = dayTemp;
    this.dayWeather = dayWeather;
    this.driver = driver;
    this.nightTemp = nightTemp;
    this.nightWeather = nightWeather;
    this.temperature = temperature;
    this.temperature1 = temperature1;
    this.tvDate = tvDate;
    this.wind = wind;
  }

  @NonNull
  public static ItemWeatherFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemWeatherFourBinding>inflateInternal(inflater, R.layout.item_weather_four, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemWeatherFourBinding>inflateInternal(inflater, R.layout.item_weather_four, null, false, component);
  }

  public static ItemWeatherFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherFourBinding)bind(component, view, R.layout.item_weather_four);
  }
}
