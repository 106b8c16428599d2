package com.tellaza.cn.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Fills each annotated holder field from the row view; a missing id or wrong view type fails at
 * bind time.
 */
public class RegionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegionAdapter.ViewHolder target;

  public RegionAdapter$ViewHolder_ViewBinding(RegionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mName'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.citycheck, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegionAdapter.ViewHolder target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields so the holder is no longer referenced even if later
    // code is added.
    this.target = null;

    target.mName = null;
    target.mCheckBox = null;
  }
}
