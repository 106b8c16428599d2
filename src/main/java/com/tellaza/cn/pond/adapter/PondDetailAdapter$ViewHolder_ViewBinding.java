/*
 * Connects a PondDetailAdapter.ViewHolder to the views of one device row: the status header, the
 * history text, two nested lists and a divider. ButterKnife.bind finds this class by the holder's
 * binary name plus "_ViewBinding". The constructor fills the five fields from source, and unbind
 * sets them back to null.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.customview.EquipStatusView;

public class PondDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PondDetailAdapter.ViewHolder target;

  public PondDetailAdapter$ViewHolder_ViewBinding(PondDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.assetName = Utils.findRequiredViewAsType(source, R.id.asset_name, "field 'assetName'", EquipStatusView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history_data, "field 'history'", TextView.class);
    target.mWaterListview = Utils.findRequiredViewAsType(source, R.id.water_listview, "field 'mWaterListview'", MyListView.class);
    // The divider is looked up with findRequiredView, without a type check, because the field is a
    // plain View. It still throws if the ID is missing.
    target.dividingLine = Utils.findRequiredView(source, R.id.dividing_line, "field 'dividingLine'");
    target.mEquipListview = Utils.findRequiredViewAsType(source, R.id.equip_listview, "field 'mEquipListview'", MyListView.class);
  }

  @Override
  public void unbind() {
    PondDetailAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetName = null;
    target.history = null;
    target.mWaterListview = null;
    target.dividingLine = null;
    target.mEquipListview = null;
  }
}
