/*
 * Binds the list view and refresh layout of FishFragment from a given root view and clears both on
 * unbind.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class FishFragment_ViewBinding implements Unbinder {
  private FishFragment target;

  @UiThread
  public FishFragment_ViewBinding(FishFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shrimp_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.shrimp_listview, "field 'mListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FishFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
