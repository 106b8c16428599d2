/*
 * Finds each view of an investments list row by resource id and stores it in the matching field of
 * an InvestmentsAdapter.ViewHolder. unbind clears those fields again. The constructor fills the
 * holder. unbind may run only once: it nulls target, and a second call throws.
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

public class InvestmentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  private InvestmentsAdapter.ViewHolder target;

  public InvestmentsAdapter$ViewHolder_ViewBinding(InvestmentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field's name in its description string, so a missing or wrongly typed
    // view is reported against that field.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bait_listView, "field 'listView'", MyListView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_recode, "field 'delete'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_record, "field 'detail'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvestmentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind sees null and throws instead of
    // touching the holder again.
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.tvIndex = null;
    target.listView = null;
    target.edit = null;
    target.delete = null;
    target.remake = null;
    target.detail = null;
    target.imageView = null;
    target.linearLayout = null;
  }
}
