/*
 * Binds VersionMainFragment's toolbar, title, current-version label and version text view from the
 * fragment's view. It also routes the update area, function introduction item and privacy item to
 * the single onViewClicked handler. Every lookup is required, so a missing id or a wrong view type
 * throws during binding. The three clickable views are kept so that unbind can detach their
 * listeners; unbind works once and throws on a second call.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.mine.customview.VersionTextView;

public class VersionMainFragment_ViewBinding implements Unbinder {
  private VersionMainFragment target;

  private View mFrameLayoutView;

  private View functionIntroductionView;

  private View privacyView;

  @UiThread
  public VersionMainFragment_ViewBinding(final VersionMainFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.curVersion = Utils.findRequiredViewAsType(source, R.id.cur_ver, "field 'curVersion'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", VersionTextView.class);
    // The update area, introduction and privacy items have no fields. Each is looked up only to
    // attach a debounced listener that forwards to onViewClicked, which dispatches by view id.
    view = Utils.findRequiredView(source, R.id.mFrameLayout, "method 'onViewClicked'");
    mFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_introduction, "method 'onViewClicked'");
    functionIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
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
    VersionMainFragment target = this.target;
    // Clearing target first makes a repeated unbind throw here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled and the listeners removed so that neither the fragment nor the
    // clickable views keep references to each other after unbinding.
    target.mToolbar = null;
    target.title = null;
    target.curVersion = null;
    target.mTextView = null;

    mFrameLayoutView.setOnClickListener(null);
    mFrameLayoutView = null;
    functionIntroductionView.setOnClickListener(null);
    functionIntroductionView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
