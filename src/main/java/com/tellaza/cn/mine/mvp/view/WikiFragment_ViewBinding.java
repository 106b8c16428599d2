/*
 * Binds WikiFragment's toolbar, title, tab bar and content frame by id from the inflated layout
 * into its fields. No listeners are set here, so unbind only clears the four fields and the
 * target.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;

public class WikiFragment_ViewBinding implements Unbinder {
  private WikiFragment target;

  @UiThread
  public WikiFragment_ViewBinding(WikiFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding fail instead
    // of leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.wiki_tab, "field 'mTab'", TabLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.wiki_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WikiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.mTab = null;
    target.mContent = null;
  }
}
