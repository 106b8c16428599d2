/*
 * Binds the row's ble_name TextView into a BleScanResultAdapter.ViewHolder and clears it again;
 * ButterKnife.bind in the holder finds this class by its name. A second unbind throws
 * IllegalStateException, because the first one clears the target.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class BleScanResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BleScanResultAdapter.ViewHolder target;

  public BleScanResultAdapter$ViewHolder_ViewBinding(BleScanResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.ble_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    BleScanResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
