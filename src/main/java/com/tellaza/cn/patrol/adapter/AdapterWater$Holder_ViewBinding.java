/*
 * Finds the record time text and the indicator grid of a water inspection row and stores them in
 * an AdapterWater.Holder, clearing them on unbind. A missing or mistyped view fails at
 * construction, and unbind throws if it is called after the target was cleared.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;

public class AdapterWater$Holder_ViewBinding implements Unbinder {
  private AdapterWater.Holder target;

  public AdapterWater$Holder_ViewBinding(AdapterWater.Holder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    // The listView field holds a MyGridView bound from water_gridView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.water_gridView, "field 'listView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    AdapterWater.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.listView = null;
  }
}
