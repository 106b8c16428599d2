/*
 * Looks up the views of an AlarmInfoActivity by id inside a root view, stores them in the
 * activity's fields and sends debounced clicks of the action button to onViewClicked. unbind may
 * run only once: it empties the activity's fields, takes the click listener off, and throws on a
 * second call.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

/**
 * Binds the toolbar title and its settings button, the alarm list with its refresh layout and the
 * empty text.
 */
public class AlarmInfoActivity_ViewBinding implements Unbinder {
  private AlarmInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View viewActionOk;

  @UiThread
  public AlarmInfoActivity_ViewBinding(AlarmInfoActivity target) {
    // With no root given, ids are looked up in the whole window, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmInfoActivity_ViewBinding(final AlarmInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.action_ok, "field 'mSetting'", TextView.class);
    viewActionOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.alarm_list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSetting = null;
    target.mListLayout = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mEmptyView = null;

    viewActionOk.setOnClickListener(null);
    viewActionOk = null;
  }
}
