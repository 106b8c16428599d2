/*
 * Binds AdviceFragment's toolbar, title, refresh layout and list view by id from the supplied root
 * view, casting each to its field's type. unbind sets those fields to null and throws if the
 * bindings were already cleared.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class AdviceFragment_ViewBinding implements Unbinder {
  private AdviceFragment target;

  @UiThread
  public AdviceFragment_ViewBinding(AdviceFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view does not match the requested type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // RefreshLayout is an interface type, so the view with this id must implement it or the cast
    // fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.advice_listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AdviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.refreshLayout = null;
    target.mListView = null;
  }
}
