/*
 * Connects a PondDetailWaterAdapter.ViewHolder to one probe row: the status time text, the
 * container frame, the no-data text and the readings grid. ButterKnife.bind finds this class by
 * the holder's binary name plus "_ViewBinding". The constructor fills the four fields from source,
 * and unbind sets them back to null.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.equipment.customview.EquipStatusTimeTextView;
import com.tellaza.cn.pond.custom.NoEquipmentTextView;

public class PondDetailWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PondDetailWaterAdapter.ViewHolder target;

  public PondDetailWaterAdapter$ViewHolder_ViewBinding(PondDetailWaterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its ID is missing under source or if the view
    // has a different type. The message names the field.
    target.time = Utils.findRequiredViewAsType(source, R.id.asset_time, "field 'time'", EquipStatusTimeTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", NoEquipmentTextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pond_water_gridView, "field 'mGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    PondDetailWaterAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.frameLayout = null;
    target.noData = null;
    target.mGridView = null;
  }
}
