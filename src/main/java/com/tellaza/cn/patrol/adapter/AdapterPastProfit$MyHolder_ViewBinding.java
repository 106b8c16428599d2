/*
 * Looks up each view of a past-profit list row inside the given item view and stores it into the
 * matching field of an AdapterPastProfit.MyHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once, so a missing or wrongly typed view fails at construction.
 * unbind may be called once; a second call finds target already null and throws.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class AdapterPastProfit$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private AdapterPastProfit.MyHolder target;

  public AdapterPastProfit$MyHolder_ViewBinding(AdapterPastProfit.MyHolder target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with a field name, which is used in the failure message when
    // the view is absent or has the wrong type.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.sensor = Utils.findRequiredViewAsType(source, R.id.sensor, "field 'sensor'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'profit'", TextView.class);
    target.ratio = Utils.findRequiredViewAsType(source, R.id.ratio, "field 'ratio'", TextView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.investment = Utils.findRequiredViewAsType(source, R.id.investment, "field 'investment'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterPastProfit.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so this binding stops referencing the holder before its
    // views are released.
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.imageView = null;
    target.right = null;
    target.sensor = null;
    target.date = null;
    target.profit = null;
    target.ratio = null;
    target.product = null;
    target.investment = null;
  }
}
