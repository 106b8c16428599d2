/*
 * ButterKnife binding that finds the refresh layout and list view in source by id and stores them
 * in the target's fields. unbind clears those fields once.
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

public class SynthesisView_ViewBinding implements Unbinder {
  private SynthesisView target;

  @UiThread
  public SynthesisView_ViewBinding(SynthesisView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sy_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.sy_listview, "field 'mListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisView target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListview = null;
  }
}
