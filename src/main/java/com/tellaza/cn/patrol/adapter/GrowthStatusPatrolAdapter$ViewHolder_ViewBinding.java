/*
 * Binds each view field of a GrowthStatusPatrolAdapter.ViewHolder to its child view by id inside
 * one row view, and clears the fields again on unbind. The constructor fills all eleven fields in
 * one pass through ButterKnife's required lookups, so a missing id or a view of the wrong class
 * fails at bind time with a message naming the field. The binding keeps the holder in target until
 * unbind, which can succeed only once: the first call nulls target, and a second call finds it
 * null and throws.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class GrowthStatusPatrolAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is nulled by unbind, which marks this binding as spent.
   */
  private GrowthStatusPatrolAdapter.ViewHolder target;

  public GrowthStatusPatrolAdapter$ViewHolder_ViewBinding(GrowthStatusPatrolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    target.detailSummary = Utils.findRequiredViewAsType(source, R.id.detail_summary, "field 'detailSummary'", TextView.class);
    target.feedRatioCumulative = Utils.findRequiredViewAsType(source, R.id.feed_ratio_cumulative, "field 'feedRatioCumulative'", TextView.class);
    target.feedRatioPeriod = Utils.findRequiredViewAsType(source, R.id.feed_ratio_period, "field 'feedRatioPeriod'", TextView.class);
    // observeStatus is looked up as a plain View with no class check, matching its View type in
    // the holder.
    target.observeStatus = Utils.findRequiredView(source, R.id.observe_status, "field 'observeStatus'");
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_record, "field 'detail'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_recode, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    GrowthStatusPatrolAdapter.ViewHolder target = this.target;
    // Checking target before anything else makes a repeated unbind fail loudly instead of silently
    // touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.recordTime = null;
    target.detailSummary = null;
    target.feedRatioCumulative = null;
    target.feedRatioPeriod = null;
    target.observeStatus = null;
    target.remake = null;
    target.imageView = null;
    target.detail = null;
    target.edit = null;
    target.delete = null;
  }
}
