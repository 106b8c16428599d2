/*
 * Binds the fields of a ProductAdapter.ViewHolder to views inside one row of the product list, and
 * clears them again. The constructor looks up each view under the source view by id and casts it
 * to the field's type. unbind nulls the same fields and drops the holder reference, so each
 * binding can be released once.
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
import com.tellaza.cn.custom.MyListView;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call fails with an exception that names the quoted field if the id
   * is absent under source or the view has another type, so a layout change must keep these ids
   * and types.
   */
  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bait_listView, "field 'listView'", MyListView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_recode, "field 'delete'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_record, "field 'detail'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the holder is no longer reachable from this
    // binding.
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.tvIndex = null;
    target.listView = null;
    target.edit = null;
    target.delete = null;
    target.remake = null;
    target.imageView = null;
    target.detail = null;
    target.linearLayout = null;
  }
}
