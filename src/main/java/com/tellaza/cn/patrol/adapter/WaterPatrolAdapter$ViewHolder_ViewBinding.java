/*
 * Binds the views of one inflated patrol row to the fields of a WaterPatrolAdapter.ViewHolder by
 * resource id, and clears them again on unbind. The constructor looks up each view under source
 * and checks its type. unbind nulls the same six fields and may run only once per binding.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyGridView;

public class WaterPatrolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterPatrolAdapter.ViewHolder target;

  public WaterPatrolAdapter$ViewHolder_ViewBinding(WaterPatrolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
    // under source or the view is not of the given class, so a layout change shows up at bind
    // time.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.water_gridView, "field 'gridView'", MyGridView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_recode, "field 'delete'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterPatrolAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so any second call lands here and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.tvIndex = null;
    target.gridView = null;
    target.edit = null;
    target.delete = null;
    target.imageView = null;
  }
}
