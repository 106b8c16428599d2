/*
 * Assigns FreshFishView's annotated list and refresh-layout fields from views found in the given
 * source view, and sets them back to null on unbind.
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

public class FreshFishView_ViewBinding implements Unbinder {
  private FreshFishView target;

  @UiThread
  public FreshFishView_ViewBinding(FreshFishView target, View source) {
    this.target = target;

    // Both lookups are required: an absent id or a view of a different type fails here, when
    // binding, instead of later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.fresh_listview, "field 'mListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshFishView target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
