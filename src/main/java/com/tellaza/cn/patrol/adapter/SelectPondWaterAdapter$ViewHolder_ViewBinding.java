/*
 * Binds the check box field of a SelectPondWaterAdapter.ViewHolder to its view by id, and clears
 * it on unbind, which may run only once per binding.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SelectPondWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPondWaterAdapter.ViewHolder target;

  public SelectPondWaterAdapter$ViewHolder_ViewBinding(SelectPondWaterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameCb = Utils.findRequiredViewAsType(source, R.id.cb_type_name, "field 'mNameCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectPondWaterAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameCb = null;
  }
}
