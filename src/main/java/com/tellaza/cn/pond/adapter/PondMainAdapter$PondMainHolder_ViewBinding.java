/*
 * Looks up each view of a pond list row by id and stores it, cast to the matching widget class, in
 * the fields of PondMainAdapter.PondMainHolder. unbind nulls those fields so the holder no longer
 * refers to the row's views. The constructor runs when the holder calls ButterKnife.bind, and
 * unbind may run at most once.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.pond.custom.NoEquipmentTextView;
import com.tellaza.cn.pond.custom.PondFocusTextView;
import com.tellaza.cn.pond.custom.PondNameTextView;

public class PondMainAdapter$PondMainHolder_ViewBinding implements Unbinder {
  private PondMainAdapter.PondMainHolder target;

  public PondMainAdapter$PondMainHolder_ViewBinding(PondMainAdapter.PondMainHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException with a message naming the field, so the row layout must keep all ten
    // ids.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", RelativeLayout.class);
    target.pondName = Utils.findRequiredViewAsType(source, R.id.pond_name, "field 'pondName'", PondNameTextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.pond_focus, "field 'focus'", PondFocusTextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.pond_delete, "field 'delete'", TextView.class);
    target.noEquipment = Utils.findRequiredViewAsType(source, R.id.no_equipment, "field 'noEquipment'", NoEquipmentTextView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.pond_water_gridView, "field 'myGridView'", MyGridView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'mIvMore'", ImageView.class);
    target.tvAlarmInfo = Utils.findRequiredViewAsType(source, R.id.tv_AlarmInfo, "field 'tvAlarmInfo'", TextView.class);
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    PondMainAdapter.PondMainHolder target = this.target;
    // Copying target to a local and then nulling the field makes a second call fail here instead
    // of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of the holder's views in the adapter would throw
    // NullPointerException.
    target.contentLayout = null;
    target.pondName = null;
    target.focus = null;
    target.delete = null;
    target.noEquipment = null;
    target.myGridView = null;
    target.tvNumber = null;
    target.mIvMore = null;
    target.tvAlarmInfo = null;
    target.easySwipeMenuLayout = null;
  }
}
