/*
 * Finds the single pond checkbox of a row inside the given root view and stores it in the holder,
 * throwing if it is absent or of the wrong type; unbind clears it and throws on a second call.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PondListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PondListAdapter.ViewHolder target;

  public PondListAdapter$ViewHolder_ViewBinding(PondListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameCb = Utils.findRequiredViewAsType(source, R.id.cb_wiredProbe, "field 'nameCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PondListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCb = null;
  }
}
