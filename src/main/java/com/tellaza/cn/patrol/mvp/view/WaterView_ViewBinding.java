/*
 * Fills WaterView's list field from the given root view and routes taps on the add and situation
 * views to click through Butter Knife's debouncing listener. Only the root-view constructor
 * exists, since the target is not an activity. unbind clears the list field and both listeners
 * once; a second call throws.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

/**
 * Binds WaterView's list and routes clicks on add_water and water_situation to its click method.
 */
public class WaterView_ViewBinding implements Unbinder {
  private WaterView target;

  private View addWaterView;

  private View waterSituationView;

  public WaterView_ViewBinding(final WaterView target, View source) {
    this.target = target;

    View view;
    target.mListview = Utils.findRequiredViewAsType(source, R.id.water_myListView, "field 'mListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.add_water, "method 'click'");
    addWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_situation, "method 'click'");
    waterSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.mListview = null;

    addWaterView.setOnClickListener(null);
    addWaterView = null;
    waterSituationView.setOnClickListener(null);
    waterSituationView = null;
  }
}
