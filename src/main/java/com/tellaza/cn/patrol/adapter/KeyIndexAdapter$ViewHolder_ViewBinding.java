/*
 * Finds the indicator text view of a KeyIndexAdapter row and assigns it to the holder's tvIndex,
 * and unbind clears it again. unbind may run only once: it nulls target and throws if target is
 * already null.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class KeyIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeyIndexAdapter.ViewHolder target;

  public KeyIndexAdapter$ViewHolder_ViewBinding(KeyIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_water_patrol_time, "field 'tvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
  }
}
