/*
 * Binds a StartTimeAdapter row holder to the start time, end time and delete text views, each
 * found by id in the row. unbind clears those three fields once.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class StartTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StartTimeAdapter.ViewHolder target;

  public StartTimeAdapter$ViewHolder_ViewBinding(StartTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTime'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.tv_time_delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    StartTimeAdapter.ViewHolder target = this.target;
    // Because the first unbind nulls target, a repeated unbind fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.delete = null;
  }
}
