/*
 * Binds a phone row's name text and check box by id onto the fields of
 * SettingPhoneAdapter.ViewHolder, and nulls them again on unbind. Each lookup throws
 * IllegalStateException naming the field when the id is missing or the view is of another class. A
 * second call to unbind throws as well.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SettingPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingPhoneAdapter.ViewHolder target;

  public SettingPhoneAdapter$ViewHolder_ViewBinding(SettingPhoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.phoneName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'phoneName'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.citycheck, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SettingPhoneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneName = null;
    target.mCheckBox = null;
  }
}
