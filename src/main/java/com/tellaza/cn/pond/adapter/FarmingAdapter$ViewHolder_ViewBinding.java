/*
 * Attaches a FarmingAdapter.ViewHolder to the season_time and mainfish_name text views of one row,
 * and detaches them again on unbind.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class FarmingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FarmingAdapter.ViewHolder target;

  @UiThread
  public FarmingAdapter$ViewHolder_ViewBinding(FarmingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required; a row layout lacking either id makes this constructor throw.
    target.mSeason = Utils.findRequiredViewAsType(source, R.id.season_time, "field 'mSeason'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.mainfish_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmingAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeason = null;
    target.name = null;
  }
}
