/*
 * Wires the check box of a DevicesOfAddPondAdapter row holder to the row's view and later releases
 * it. The constructor finds the view by id and casts it to CheckBox, and unbind clears the field
 * and may be called only once.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class DevicesOfAddPondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevicesOfAddPondAdapter.ViewHolder target;

  public DevicesOfAddPondAdapter$ViewHolder_ViewBinding(DevicesOfAddPondAdapter.ViewHolder target, View source) {
    this.target = target;

    target.probeCb = Utils.findRequiredViewAsType(source, R.id.cb_wiredProbe, "field 'probeCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DevicesOfAddPondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.probeCb = null;
  }
}
