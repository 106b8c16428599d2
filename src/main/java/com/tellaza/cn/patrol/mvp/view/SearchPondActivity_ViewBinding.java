/*
 * Connects SearchPondActivity's annotated fields to the views of its layout and sends taps on the
 * search and clear-history views to getClick through Butter Knife's debouncing listener. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set; each lookup is required and fails when the id is absent. unbind reverses everything
 * once: it nulls the activity's view fields and detaches both click listeners, and a second call
 * throws.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds SearchPondActivity's views and routes the search and clear-history taps to getClick.
 */
public class SearchPondActivity_ViewBinding implements Unbinder {
  private SearchPondActivity target;

  private View tvSearchView;

  private View clearHistoryView;

  public SearchPondActivity_ViewBinding(SearchPondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPondActivity_ViewBinding(final SearchPondActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'historyLayout'", LinearLayout.class);
    target.mHistoryListView = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'mHistoryListView'", ListView.class);
    target.mResultListView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'mResultListView'", ListView.class);
    target.noResultTv = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'noResultTv'", TextView.class);
    // Both click targets share getClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'getClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'getClick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is nulled first, so a repeated unbind hits the check
    // below.
    SearchPondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchEt = null;
    target.historyLayout = null;
    target.mHistoryListView = null;
    target.mResultListView = null;
    target.noResultTv = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
