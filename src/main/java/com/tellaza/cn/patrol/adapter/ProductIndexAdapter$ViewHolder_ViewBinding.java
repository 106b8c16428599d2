/*
 * Binds the name and number text views of a ProductIndexAdapter.ViewHolder to their views by id,
 * and clears both fields on unbind, which may run only once.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class ProductIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductIndexAdapter.ViewHolder target;

  public ProductIndexAdapter$ViewHolder_ViewBinding(ProductIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductIndexAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.numText = null;
  }
}
