/*
 * Links the fragment's refresh layout and list fields to views in the inflated layout by id, and
 * clears them again on unbind.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class BaitCastListFragment_ViewBinding implements Unbinder {
  private BaitCastListFragment target;

  public BaitCastListFragment_ViewBinding(BaitCastListFragment target, View source) {
    this.target = target;

    // Required lookups fail with the quoted field name if the id is missing or has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaitCastListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
