/*
 * Gives typed access to the views of the camera binding layout and creates instances either by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in a library call keyed by R.layout.activity_camera_bind. The overloads without a
 * component argument pass DataBindingUtil's default component. A subclass fills the final fields
 * once, through the protected constructor, and nothing here reassigns them.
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

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EmptyView;

/**
 * Holds the views of activity_camera_bind, the camera binding screen: the pond's cameras and an add
 * button, or an empty view.
 */
public abstract class ActivityCameraBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  /**
   * Arguments follow the fields' alphabetical order, not the layout's view order, so a subclass
   * must pass each view in the matching position or the casts will fail.
   */
  protected ActivityCameraBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, EmptyView emptyView, LinearLayout ll, RecyclerView recyclerView,
      LayoutToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.emptyView = emptyView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCameraBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBindBinding>inflateInternal(inflater, R.layout.activity_camera_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCameraBindBinding>inflateInternal(inflater, R.layout.activity_camera_bind, null, false, component);
  }

  public static ActivityCameraBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_camera_bind; the library returns the base
    // type, hence the cast.
    return (ActivityCameraBindBinding)bind(component, view, R.layout.activity_camera_bind);
  }
}
