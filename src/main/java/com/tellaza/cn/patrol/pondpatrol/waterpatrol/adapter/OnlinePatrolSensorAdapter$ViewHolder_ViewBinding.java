/*
 * Fills the five view fields of an OnlinePatrolSensorAdapter.ViewHolder from a row layout and
 * clears them again. Each lookup uses findRequiredViewAsType with the view id and the expected
 * class, so a layout that lacks one of these ids, or holds another view type there, fails at bind
 * time rather than later in getView.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.MoreIndicatorsTextView;
import com.tellaza.cn.patrol.customview.WaterElementTextView;

public class OnlinePatrolSensorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlinePatrolSensorAdapter.ViewHolder target;

  public OnlinePatrolSensorAdapter$ViewHolder_ViewBinding(OnlinePatrolSensorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.indicatorsName = Utils.findRequiredViewAsType(source, R.id.indicators_name, "field 'indicatorsName'", WaterElementTextView.class);
    target.indicatorsData = Utils.findRequiredViewAsType(source, R.id.indicators_data, "field 'indicatorsData'", EditText.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", FrameLayout.class);
    target.indicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicators'", MoreIndicatorsTextView.class);
  }

  @Override
  public void unbind() {
    OnlinePatrolSensorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind hits the null check and throws
    // instead of nulling the fields twice.
    this.target = null;

    target.layout1 = null;
    target.indicatorsName = null;
    target.indicatorsData = null;
    target.layout2 = null;
    target.indicators = null;
  }
}
