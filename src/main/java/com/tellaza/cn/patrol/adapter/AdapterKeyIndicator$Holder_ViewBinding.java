/*
 * Binds the record date text and the indicator grid of a key indicator row, and clears both on
 * unbind, which may run only once.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;

public class AdapterKeyIndicator$Holder_ViewBinding implements Unbinder {
  private AdapterKeyIndicator.Holder target;

  public AdapterKeyIndicator$Holder_ViewBinding(AdapterKeyIndicator.Holder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    // The grid must be a MyGridView, and it is stored in the field named listView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.water_gridView, "field 'listView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    AdapterKeyIndicator.Holder target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.listView = null;
  }
}
