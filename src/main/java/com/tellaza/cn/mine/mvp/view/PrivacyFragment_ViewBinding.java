/*
 * Connects PrivacyFragment's toolbar, title, progress bar and web view to the layout. It also
 * binds the close icon both as a field and as the click source for onViewClicked. unbind undoes
 * this once, clearing the fields and the listener.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;

public class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  /**
   * Kept apart from target.close so unbind can still reach the view after the fragment's field is
   * nulled.
   */
  private View closeView;

  public PrivacyFragment_ViewBinding(final PrivacyFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.advice_webView, "field 'mWebView'", WebView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is an ImageView and throws with the quoted name if it is not.
    view = Utils.findRequiredView(source, R.id.tl_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.tl_close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.close = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
