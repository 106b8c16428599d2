/*
 * Binds the ten views of a patrol record row, such as the swipe menu layout, the nested detail
 * list, the action buttons, the remark, the content area and the photo grid, to their holder.
 * unbind nulls them again. Every lookup is a required view checked against its declared type.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;

public class BaitPatrolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaitPatrolAdapter.ViewHolder target;

  public BaitPatrolAdapter$ViewHolder_ViewBinding(BaitPatrolAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bait_listView, "field 'listView'", MyListView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_recode, "field 'delete'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_record, "field 'detail'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'content'", LinearLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'photo'", BGANinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    BaitPatrolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind throw.
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.tvIndex = null;
    target.listView = null;
    target.edit = null;
    target.delete = null;
    target.remake = null;
    target.imageView = null;
    target.detail = null;
    target.content = null;
    target.photo = null;
  }
}
