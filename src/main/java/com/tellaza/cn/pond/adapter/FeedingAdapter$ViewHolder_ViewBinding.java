/*
 * Looks up the start time, weight and duration text views of a feeding record row and stores them
 * in a FeedingAdapter.ViewHolder; unbind sets them back to null.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class FeedingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedingAdapter.ViewHolder target;

  @UiThread
  public FeedingAdapter$ViewHolder_ViewBinding(FeedingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view must exist under its id as a TextView, or the lookup throws.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedingAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvWeight = null;
    target.tvTime = null;
  }
}
