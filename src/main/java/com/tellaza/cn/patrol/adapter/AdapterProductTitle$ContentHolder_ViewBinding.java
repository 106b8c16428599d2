/*
 * Looks up the date, quantity, price and amount text views of a product table row and stores them
 * in an AdapterProductTitle.ContentHolder; unbind later drops those references. Each lookup is
 * required, so a row layout lacking any of the four ids fails when this binding is created. unbind
 * may run only once before it throws.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterProductTitle$ContentHolder_ViewBinding implements Unbinder {
  private AdapterProductTitle.ContentHolder target;

  public AdapterProductTitle$ContentHolder_ViewBinding(AdapterProductTitle.ContentHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // Lookups run in field order, and the first missing id stops construction with an exception
    // naming that field.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterProductTitle.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.num = null;
    target.price = null;
    target.amount = null;
  }
}
