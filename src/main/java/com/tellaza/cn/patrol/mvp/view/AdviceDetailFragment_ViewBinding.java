/*
 * Links AdviceDetailFragment's four annotated fields to views found by id under the given root
 * view, casting each one to its declared type. unbind sets the fields back to null and refuses to
 * run twice.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;

public class AdviceDetailFragment_ViewBinding implements Unbinder {
  private AdviceDetailFragment target;

  @UiThread
  public AdviceDetailFragment_ViewBinding(AdviceDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root view or the view cannot be cast to the
    // field's type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.advice_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AdviceDetailFragment target = this.target;
    // target is set to null below, so a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
