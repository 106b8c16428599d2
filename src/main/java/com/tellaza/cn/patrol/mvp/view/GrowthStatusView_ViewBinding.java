/*
 * Connects GrowthStatusView to its layout: it finds the required list and wires the add button and
 * the section title to target.click. It keeps both clickable views so unbind can detach their
 * listeners. unbind clears the target's fields and may run only once; a second call throws.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class GrowthStatusView_ViewBinding implements Unbinder {
  private GrowthStatusView target;

  /**
   * These two fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f090055;

  private View view7f09022a;

  public GrowthStatusView_ViewBinding(final GrowthStatusView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // MyListView.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.growth_status_listView, "field 'mListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.add_growth_status, "method 'click'");
    view7f090055 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before click applies its own
    // per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.growth_status_title, "method 'click'");
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrowthStatusView target = this.target;
    // Clearing target first makes any later unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
