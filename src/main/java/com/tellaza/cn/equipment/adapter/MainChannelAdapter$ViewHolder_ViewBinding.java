/*
 * Finds the channel checkbox of one row inside the given root view and stores it in the holder,
 * throwing if it is missing or not a CheckBox; unbind clears it and throws if called twice.
 */
package com.tellaza.cn.equipment.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class MainChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainChannelAdapter.ViewHolder target;

  public MainChannelAdapter$ViewHolder_ViewBinding(MainChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.channel_checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MainChannelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
  }
}
