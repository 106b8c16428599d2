/*
 * Declares typed view fields for the sensor screen layout, plus static entry points that either
 * inflate that layout or attach to a view already inflated from it. Each inflate and bind call
 * that takes no component fills in DataBindingUtil's default component. It then delegates to its
 * deprecated twin, which does the work through ViewDataBinding using the activity_sensor_confect
 * layout id. The protected constructor only stores the views it receives, so a subclass must find
 * them and pass them in.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public abstract class ActivitySensorConfectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSensor;

  @NonNull
  public final MyListView sensorList;

  /**
   * A binding for an included layout rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields a subclass
   * can track.
   */
  protected ActivitySensorConfectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSensor, MyListView sensorList, LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSensor = llSensor;
    this.sensorList = sensorList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySensorConfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySensorConfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the new view is not
    // added to it.
    return ((ActivitySensorConfectBinding)ViewDataBinding.<ActivitySensorConfectBinding>inflateInternal(inflater, R.layout.activity_sensor_confect, root, attachToRoot, component));
  }

  @NonNull
  public static ActivitySensorConfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySensorConfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ((ActivitySensorConfectBinding)ViewDataBinding.<ActivitySensorConfectBinding>inflateInternal(inflater, R.layout.activity_sensor_confect, null, false, component));
  }

  @NonNull
  public static ActivitySensorConfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ActivitySensorConfectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_sensor_confect, and the cast relies on that
    // layout id mapping to this binding type.
    return (ActivitySensorConfectBinding)bind(component, view, R.layout.activity_sensor_confect);
  }
}
