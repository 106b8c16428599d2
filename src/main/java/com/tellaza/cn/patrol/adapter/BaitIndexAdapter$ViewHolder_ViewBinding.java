/*
 * Binds the name and number text views of a feeding-detail row to their holder, and clears them
 * again in unbind. The views are looked up by id and type-checked when the binding is built.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class BaitIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaitIndexAdapter.ViewHolder target;

  public BaitIndexAdapter$ViewHolder_ViewBinding(BaitIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
  }

  @Override
  public void unbind() {
    BaitIndexAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.numText = null;
  }
}
