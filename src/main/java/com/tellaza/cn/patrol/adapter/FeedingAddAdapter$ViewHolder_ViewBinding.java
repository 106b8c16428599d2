/*
 * Wires the views of a FeedingAddAdapter row holder to the row's inflated view and releases them.
 * The constructor finds each of the eleven views by id and casts it to its field's type, so a
 * layout that lacks one of these ids or uses another widget type fails at bind time. unbind nulls
 * every field so the holder no longer refers to the views, and a second call throws because target
 * is already cleared.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class FeedingAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedingAddAdapter.ViewHolder target;

  public FeedingAddAdapter$ViewHolder_ViewBinding(FeedingAddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'nameText'", TextView.class);
    target.taskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'taskType'", TextView.class);
    target.taskWeight = Utils.findRequiredViewAsType(source, R.id.tv_task_weight, "field 'taskWeight'", TextView.class);
    target.taskContrl = Utils.findRequiredViewAsType(source, R.id.tv_task_contrl, "field 'taskContrl'", TextView.class);
    target.taskRemark = Utils.findRequiredViewAsType(source, R.id.tv_task_remark, "field 'taskRemark'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'taskTime'", TextView.class);
    // The delete and edit buttons are looked up under the ids right and right1, which the adapter
    // wires to deletion and editing of the row.
    target.deleteAdd = Utils.findRequiredViewAsType(source, R.id.right, "field 'deleteAdd'", TextView.class);
    target.deleteEdit = Utils.findRequiredViewAsType(source, R.id.right1, "field 'deleteEdit'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedingAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.contentLayout = null;
    target.nameText = null;
    target.taskType = null;
    target.taskWeight = null;
    target.taskContrl = null;
    target.taskRemark = null;
    target.taskTime = null;
    target.deleteAdd = null;
    target.deleteEdit = null;
    target.imageView = null;
  }
}
