/*
 * Connects the four annotated view fields of CompanyIntroductionActivity to views found by id, and
 * clears them again on unbind.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;

public class CompanyIntroductionActivity_ViewBinding implements Unbinder {
  private CompanyIntroductionActivity target;

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(CompanyIntroductionActivity target) {
    // Without an explicit root, the activity's window decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(CompanyIntroductionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is not of the requested
    // type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntroductionActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
