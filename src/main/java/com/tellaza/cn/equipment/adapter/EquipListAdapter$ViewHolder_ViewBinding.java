/*
 * Finds the eight views of one device row inside the given root view and stores them in the
 * holder's fields, throwing if any id is missing or holds a view of the wrong type. unbind nulls
 * them all and throws if it is called a second time.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.customview.EquipStatusView;

public class EquipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EquipListAdapter.ViewHolder target;

  public EquipListAdapter$ViewHolder_ViewBinding(EquipListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The outer row container and the inner content layout both get click handlers in the adapter,
    // so both ids must exist in the row layout.
    target.rootGroupLayout = Utils.findRequiredViewAsType(source, R.id.root_group, "field 'rootGroupLayout'", LinearLayout.class);
    target.mEasySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'mEasySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.esv_equip_name, "field 'statusView'", EquipStatusView.class);
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tv_pond_name, "field 'tvPondName'", TextView.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLinearLayout'", LinearLayout.class);
    // The delete field is bound to the view with id right, the same id the sensor row uses for its
    // calibration button.
    target.delete = Utils.findRequiredViewAsType(source, R.id.right, "field 'delete'", TextView.class);
    target.mMyListView = Utils.findRequiredViewAsType(source, R.id.rv_child_list, "field 'mMyListView'", MyListView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootGroupLayout = null;
    target.mEasySwipeMenuLayout = null;
    target.statusView = null;
    target.tvPondName = null;
    target.contentLinearLayout = null;
    target.delete = null;
    target.mMyListView = null;
    target.mIvMore = null;
  }
}
