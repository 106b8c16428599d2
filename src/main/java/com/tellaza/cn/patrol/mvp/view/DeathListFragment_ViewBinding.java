/*
 * Assigns DeathListFragment's refresh layout and recycler view from the inflated layout, and
 * clears both on unbind.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class DeathListFragment_ViewBinding implements Unbinder {
  private DeathListFragment target;

  public DeathListFragment_ViewBinding(DeathListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so the layout must contain smartRefreshLayout and listView, each
    // of the expected type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeathListFragment target = this.target;
    // Unbinding twice throws instead of silently passing, and the target is cleared before its
    // fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
