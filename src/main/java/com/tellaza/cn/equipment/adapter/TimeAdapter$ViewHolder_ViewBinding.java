/*
 * Binds a TimeAdapter row holder to the start time, end time and delete views of its row by id.
 * Each lookup must find its view or the constructor fails, and unbind clears the three fields.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class TimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeAdapter.ViewHolder target;

  public TimeAdapter$ViewHolder_ViewBinding(TimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTime'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.tv_time_delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeAdapter.ViewHolder target = this.target;
    // Once the first unbind nulls target, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.delete = null;
  }
}
