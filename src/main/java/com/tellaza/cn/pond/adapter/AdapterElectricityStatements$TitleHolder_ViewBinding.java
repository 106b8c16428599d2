/*
 * Finds the title row's name text view in the given root view, stores it in the holder, and clears
 * it on unbind. Unbinding twice throws IllegalStateException because the first call drops the
 * target reference.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterElectricityStatements$TitleHolder_ViewBinding implements Unbinder {
  private AdapterElectricityStatements.TitleHolder target;

  public AdapterElectricityStatements$TitleHolder_ViewBinding(
      AdapterElectricityStatements.TitleHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterElectricityStatements.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
