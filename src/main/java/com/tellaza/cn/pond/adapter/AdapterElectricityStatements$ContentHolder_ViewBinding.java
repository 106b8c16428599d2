/*
 * Looks up the four text views of a content row in the given root view, stores them in the
 * holder's fields, and clears them again on unbind. The constructor must run before unbind, and
 * unbind works only once: a second call finds the target already dropped and throws
 * IllegalStateException.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterElectricityStatements$ContentHolder_ViewBinding implements Unbinder {
  private AdapterElectricityStatements.ContentHolder target;

  public AdapterElectricityStatements$ContentHolder_ViewBinding(
      AdapterElectricityStatements.ContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the row or the view is not a TextView.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterElectricityStatements.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, which is what makes a repeated
    // unbind fail at the check above.
    this.target = null;

    target.gl = null;
    target.duration = null;
    target.amount = null;
    target.date = null;
  }
}
