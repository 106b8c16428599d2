/*
 * Attaches a WaterAlertAdapter.ViewHolder to the name, minimum and maximum text views of one row.
 * Construction fails if any of these is missing or has another type. unbind nulls the fields and
 * throws if it is called twice.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class WaterAlertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterAlertAdapter.ViewHolder target;

  public WaterAlertAdapter$ViewHolder_ViewBinding(WaterAlertAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted strings only label the field in any lookup error.
    target.alertName = Utils.findRequiredViewAsType(source, R.id.alert_name, "field 'alertName'", TextView.class);
    target.alertMin = Utils.findRequiredViewAsType(source, R.id.alert_min, "field 'alertMin'", TextView.class);
    target.alertMax = Utils.findRequiredViewAsType(source, R.id.alert_max, "field 'alertMax'", TextView.class);
  }

  @Override
  public void unbind() {
    WaterAlertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertName = null;
    target.alertMin = null;
    target.alertMax = null;
  }
}
