/*
 * ButterKnife view binding for AlarmAdapter.ViewHolder: the constructor finds each view by id and
 * assigns it to the matching holder field, and unbind clears the holder's fields and drops the
 * reference.
 */
package com.tellaza.cn.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class AlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmAdapter.ViewHolder target;

  public AlarmAdapter$ViewHolder_ViewBinding(AlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has another
    // type; the quoted text names the field in that error.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", TextView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", TextView.class);
    target.phone3 = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'phone3'", TextView.class);
    target.alarmEdit = Utils.findRequiredViewAsType(source, R.id.alarm_edit, "field 'alarmEdit'", TextView.class);
    target.alarmDelete = Utils.findRequiredViewAsType(source, R.id.alarm_delete, "field 'alarmDelete'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlarmAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.group_name = null;
    target.phone1 = null;
    target.phone2 = null;
    target.phone3 = null;
    target.alarmEdit = null;
    target.alarmDelete = null;
    target.mIvMore = null;
  }
}
