/*
 * Binds the layout's views to ShopActivity's fields and routes clicks on the close icon and the
 * more-action button to onViewClicked. unbind undoes all of this. The constructor looks up each
 * view by id under the source view and throws if one is missing or has the wrong type. It keeps
 * both clickable views so that their listeners can be removed later. unbind works once; a second
 * call throws because the target has already been cleared.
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

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  private View tlCloseView;

  private View actionMoreView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the activity window's decor view as the root in which every bound id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tl_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.tl_close, "field 'close'", ImageView.class);
    tlCloseView = view;
    // A debouncing listener, so a click that follows straight after another is not forwarded.
    // onViewClicked then adds its own per-id fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // action_more has no field, only the click handler, so this view is kept only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.action_more, "method 'onViewClicked'");
    actionMoreView = view;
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
    ShopActivity target = this.target;
    // Clearing target first makes any later unbind call fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.close = null;
    target.title = null;
    target.mProgressBar = null;
    target.mWebView = null;

    tlCloseView.setOnClickListener(null);
    tlCloseView = null;
    actionMoreView.setOnClickListener(null);
    actionMoreView = null;
  }
}
