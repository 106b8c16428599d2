/*
 * Finds the single name text view of a product title row and assigns it to an
 * AdapterProductTitle.TitleHolder, then clears it on unbind. A missing view fails at construction,
 * and a repeated unbind throws because the first call nulls target.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterProductTitle$TitleHolder_ViewBinding implements Unbinder {
  private AdapterProductTitle.TitleHolder target;

  public AdapterProductTitle$TitleHolder_ViewBinding(AdapterProductTitle.TitleHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterProductTitle.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
