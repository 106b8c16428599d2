/*
 * Finds the single water-reading text view of a grid cell by id and stores it in
 * PondWaterAdapter.ViewHolder. unbind nulls it and throws if called twice. A missing id, or a view
 * of another class, makes the lookup throw IllegalStateException.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.PondWaterTextView;

public class PondWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PondWaterAdapter.ViewHolder target;

  public PondWaterAdapter$ViewHolder_ViewBinding(PondWaterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_water_patrol_time, "field 'tvIndex'", PondWaterTextView.class);
  }

  @Override
  public void unbind() {
    PondWaterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
  }
}
