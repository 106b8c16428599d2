/*
 * Finds the five views of one sensor row inside the given root view and stores them in the
 * holder's fields, and unbind later clears them. The constructor throws if any id is absent or
 * holds a view of another type, and unbind may run only once.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class EquipDetailSensorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EquipDetailSensorAdapter.ViewHolder target;

  public EquipDetailSensorAdapter$ViewHolder_ViewBinding(EquipDetailSensorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.tvSensorName = Utils.findRequiredViewAsType(source, R.id.tv_sensor_name, "field 'tvSensorName'", TextView.class);
    target.tvSensorCode = Utils.findRequiredViewAsType(source, R.id.tv_sensor_code, "field 'tvSensorCode'", TextView.class);
    // The calibration field takes the view with id right, so renaming that id in the layout means
    // changing both this line and the annotation in the holder.
    target.calibration = Utils.findRequiredViewAsType(source, R.id.right, "field 'calibration'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipDetailSensorAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.tvSensorName = null;
    target.tvSensorCode = null;
    target.calibration = null;
    target.mImageView = null;
  }
}
