/*
 * Finds each view of an AdapterGrowthStatusList.Holder row by ID and assigns it to the holder's
 * fields. unbind nulls every field and throws if it is called a second time.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class AdapterGrowthStatusList$Holder_ViewBinding implements Unbinder {
  private AdapterGrowthStatusList.Holder target;

  @UiThread
  public AdapterGrowthStatusList$Holder_ViewBinding(AdapterGrowthStatusList.Holder target,
      View source) {
    this.target = target;

    // Every lookup fails fast with an error naming the quoted field when the row layout lacks the
    // ID or the view is of another class.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvFeedRatioCumulative = Utils.findRequiredViewAsType(source, R.id.tv_feed_ratio_cumulative, "field 'tvFeedRatioCumulative'", TextView.class);
    target.tvFeedRatioPeriod = Utils.findRequiredViewAsType(source, R.id.tv_feed_ratio_period, "field 'tvFeedRatioPeriod'", TextView.class);
    // The holder declares tvObserveStatus as a plain View, so it is fetched with findRequiredView
    // and no class check.
    target.tvObserveStatus = Utils.findRequiredView(source, R.id.tv_observe_status, "field 'tvObserveStatus'");
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_record, "field 'detail'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_recode, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared. The nulling below still reaches the
    // holder, while a repeated call finds null and throws.
    AdapterGrowthStatusList.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are all null, so any later use of this holder's views
    // would fail.
    target.easySwipeMenuLayout = null;
    target.tvTime = null;
    target.tvSummary = null;
    target.tvFeedRatioCumulative = null;
    target.tvFeedRatioPeriod = null;
    target.tvObserveStatus = null;
    target.tvRemake = null;
    target.imageView = null;
    target.detail = null;
    target.edit = null;
    target.delete = null;
  }
}
