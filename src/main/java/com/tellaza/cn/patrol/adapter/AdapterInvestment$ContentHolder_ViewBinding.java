/*
 * Binds the four text views of an investment content row to the views with matching ids in the row
 * layout, and clears them again on unbind. The constructor fills the holder's fields at once, and
 * unbind may run only once for each binding.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterInvestment$ContentHolder_ViewBinding implements Unbinder {
  private AdapterInvestment.ContentHolder target;

  public AdapterInvestment$ContentHolder_ViewBinding(AdapterInvestment.ContentHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not a
    // TextView, and puts the quoted field name in that error.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterInvestment.ContentHolder target = this.target;
    // A second unbind throws here, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later call fails fast and does not touch the
    // holder again.
    this.target = null;

    target.date = null;
    target.num = null;
    target.price = null;
    target.amount = null;
  }
}
