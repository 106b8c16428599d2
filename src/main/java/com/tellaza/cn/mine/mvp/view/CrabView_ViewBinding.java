/*
 * Assigns CrabView's annotated list and refresh-layout fields from views found in the given source
 * view, and sets them back to null on unbind.
 */
package com.tellaza.cn.mine.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class CrabView_ViewBinding implements Unbinder {
  private CrabView target;

  @UiThread
  public CrabView_ViewBinding(CrabView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here at bind time
    // rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.crab_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.crab_listview, "field 'mListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrabView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
