/*
 * Gives typed access to the loading bar, the included toolbar binding and the web view of
 * activity_message_web_view, along with the factories that create them. Each inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_message_web_view. The generated
 * subclass comes back typed as this class.
 */
package com.tellaza.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the views of activity_message_web_view, the message page: a web view under a loading bar.
 */
public abstract class ActivityMessageWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LayoutToolbarNewBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 1 for _localFieldCount, since the toolbar is the one observed field. The
   * three handles come from its mapped slots.
   */
  protected ActivityMessageWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar1, LayoutToolbarNewBinding toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMessageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout params, and the inflated view is returned
    // without being added.
    return ViewDataBinding.<ActivityMessageWebViewBinding>inflateInternal(inflater, R.layout.activity_message_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the root view is built without parent layout params.
    return ViewDataBinding.<ActivityMessageWebViewBinding>inflateInternal(inflater, R.layout.activity_message_web_view, null, false, component);
  }

  public static ActivityMessageWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_message_web_view for the cast to hold.
    return (ActivityMessageWebViewBinding)bind(component, view, R.layout.activity_message_web_view);
  }
}
