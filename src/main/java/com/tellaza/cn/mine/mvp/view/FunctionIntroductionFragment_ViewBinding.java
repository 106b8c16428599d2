/*
 * Binds FunctionIntroductionFragment's five view fields and routes clicks on the close icon to its
 * onViewClicked; unbind clears the fields and detaches that click listener.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;

public class FunctionIntroductionFragment_ViewBinding implements Unbinder {
  private FunctionIntroductionFragment target;

  /**
   * Holds the close view so unbind can remove its click listener after the target field is
   * cleared.
   */
  private View view7f0904ee;

  @UiThread
  public FunctionIntroductionFragment_ViewBinding(final FunctionIntroductionFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.advice_webView, "field 'mWebView'", WebView.class);
    // Found as a plain view first so the same reference serves both the close field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tl_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.tl_close, "field 'close'", ImageView.class);
    view7f0904ee = view;
    // ButterKnife's debouncing listener forwards accepted clicks to the fragment's onViewClicked
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.close = null;

    // Removing the listener drops the anonymous class's hold on target, which it captured as a
    // final parameter.
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
