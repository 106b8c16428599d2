/*
 * Binds the list fragment's refresh layout and RecyclerView by id, throwing if either is missing
 * or of the wrong type. unbind nulls both fields and the stored target, so calling it a second
 * time throws IllegalStateException.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class GrowthStatusListFragment_ViewBinding implements Unbinder {
  private GrowthStatusListFragment target;

  public GrowthStatusListFragment_ViewBinding(GrowthStatusListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GrowthStatusListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
