/*
 * Binds the views of one equipment list row onto the fields of PondEquipAdapter.ViewHolder and
 * later clears them. The constructor looks up each view by id in the row and casts it to the
 * field's class. unbind nulls those same fields and can run only once.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.PondEquipStatusImageView;
import com.tellaza.cn.pond.custom.PondEquipSwitchTextView;
import com.tellaza.cn.pond.custom.PondEquipTimeTextView;

public class PondEquipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PondEquipAdapter.ViewHolder target;

  public PondEquipAdapter$ViewHolder_ViewBinding(PondEquipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException naming the field, so the row layout must contain all five ids.
    target.equipStatus = Utils.findRequiredViewAsType(source, R.id.equip_status, "field 'equipStatus'", PondEquipStatusImageView.class);
    target.equipName = Utils.findRequiredViewAsType(source, R.id.equip_name, "field 'equipName'", TextView.class);
    target.equipTip = Utils.findRequiredViewAsType(source, R.id.equip_tip, "field 'equipTip'", TextView.class);
    target.equipTime = Utils.findRequiredViewAsType(source, R.id.equip_time, "field 'equipTime'", PondEquipTimeTextView.class);
    target.equipSwitch = Utils.findRequiredViewAsType(source, R.id.equip_switch, "field 'equipSwitch'", PondEquipSwitchTextView.class);
  }

  @Override
  public void unbind() {
    PondEquipAdapter.ViewHolder target = this.target;
    // The target field is nulled just below, so a second unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipStatus = null;
    target.equipName = null;
    target.equipTip = null;
    target.equipTime = null;
    target.equipSwitch = null;
  }
}
