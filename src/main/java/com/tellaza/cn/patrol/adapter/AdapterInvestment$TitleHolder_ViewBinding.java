/*
 * Binds the single name text view of an investment title row on construction and clears it on
 * unbind, which may run only once.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterInvestment$TitleHolder_ViewBinding implements Unbinder {
  private AdapterInvestment.TitleHolder target;

  public AdapterInvestment$TitleHolder_ViewBinding(AdapterInvestment.TitleHolder target,
      View source) {
    this.target = target;

    // The view is looked up by R.id.name and must exist and be a TextView, or construction throws.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterInvestment.TitleHolder target = this.target;
    // Calling unbind twice throws, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
