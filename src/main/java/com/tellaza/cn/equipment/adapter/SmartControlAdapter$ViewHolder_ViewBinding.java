/*
 * Binds a SmartControlAdapter row holder to the nine views it uses: five texts, the swipe menu
 * layout, the edit and delete buttons, and the arrow image. The constructor finds each one by id
 * in the row, and unbind sets the same nine fields back to null.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class SmartControlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartControlAdapter.ViewHolder target;

  public SmartControlAdapter$ViewHolder_ViewBinding(SmartControlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, naming the field, when the id is missing from the
    // row or its view has another type, so the constructor either binds all nine views or fails.
    target.taskHead = Utils.findRequiredViewAsType(source, R.id.task_head, "field 'taskHead'", TextView.class);
    target.taskEx = Utils.findRequiredViewAsType(source, R.id.timing_task_ex1, "field 'taskEx'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.timing_task_time1, "field 'taskTime'", TextView.class);
    target.taskChnl = Utils.findRequiredViewAsType(source, R.id.timing_task_chnl1, "field 'taskChnl'", TextView.class);
    target.taskAction = Utils.findRequiredViewAsType(source, R.id.timing_task_action1, "field 'taskAction'", TextView.class);
    target.mEasySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'mEasySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.taskEdit = Utils.findRequiredViewAsType(source, R.id.task_edit, "field 'taskEdit'", TextView.class);
    target.taskDelete = Utils.findRequiredViewAsType(source, R.id.task_delete, "field 'taskDelete'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmartControlAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call clears target, so the second finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskHead = null;
    target.taskEx = null;
    target.taskTime = null;
    target.taskChnl = null;
    target.taskAction = null;
    target.mEasySwipeMenuLayout = null;
    target.taskEdit = null;
    target.taskDelete = null;
    target.imageView = null;
  }
}
