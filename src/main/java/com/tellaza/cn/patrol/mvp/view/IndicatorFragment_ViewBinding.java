/*
 * Connects IndicatorFragment to its layout by finding the required refresh layout and RecyclerView
 * and storing them in the fragment's fields. unbind nulls both fields and throws if called a
 * second time.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class IndicatorFragment_ViewBinding implements Unbinder {
  private IndicatorFragment target;

  public IndicatorFragment_ViewBinding(IndicatorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndicatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
