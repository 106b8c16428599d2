/*
 * Binds HelpActivity's toolbar, close icon, title, progress bar and web view by id and sends close
 * icon clicks to onViewClicked; unbind clears them and detaches the click listener.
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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view7f0904ee;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The one-argument form searches the activity's decor view, covering everything set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The close icon is looked up once as a plain view, cast for the field, kept in view7f0904ee
    // for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tl_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.tl_close, "field 'close'", ImageView.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.close = null;
    target.title = null;
    target.mProgressBar = null;
    target.mWebView = null;

    // The kept view lets the listener, which captures target, be removed even though target's
    // close field is already null.
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
