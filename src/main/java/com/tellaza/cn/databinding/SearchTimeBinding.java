/*
 * Abstract data-binding base for search_time, holding its end-time, search and start-time
 * TextViews as final fields. Static inflate overloads create the layout from an inflater, either
 * into a parent or detached. Static bind overloads wrap an inflated view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which give
 * R.layout.search_time to ViewDataBinding to build the concrete binding.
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

/**
 * Holds the views of search_time, a search bar over a date range: start, end and the
 * search button. Its owner is not in the tree yet.
 */
public abstract class SearchTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView startTime;

  /**
   * Parameters come in alphabetical order (endTime, search, startTime), while the layout lists
   * start, end and search, so the subclass reorders its slots.
   */
  protected SearchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime, TextView search, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.search = search;
    this.startTime = startTime;
  }

  @NonNull
  public static SearchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTimeBinding>inflateInternal(inflater, R.layout.search_time, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchTimeBinding>inflateInternal(inflater, R.layout.search_time, null, false, component);
  }

  public static SearchTimeBinding bind(@NonNull View view) {
    // The view has to be a search_time root, since the layout id selects the binding class cast
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchTimeBinding)bind(component, view, R.layout.search_time);
  }
}
