/*
 * Binds a ReservedChannelAdpater row holder to its channel_checkbox view, which must be present in
 * the row. unbind clears that field once.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class ReservedChannelAdpater$ViewHolder_ViewBinding implements Unbinder {
  private ReservedChannelAdpater.ViewHolder target;

  public ReservedChannelAdpater$ViewHolder_ViewBinding(ReservedChannelAdpater.ViewHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.channel_checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ReservedChannelAdpater.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
  }
}
