/*
 * Binds the name and quantity text views of a feeding-detail row to their holder, and nulls them
 * in unbind. Each view is a required lookup by id, checked against the TextView type.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class CommonlyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonlyAdapter.ViewHolder target;

  public CommonlyAdapter$ViewHolder_ViewBinding(CommonlyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonlyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw rather than act again.
    this.target = null;

    target.nameText = null;
    target.numText = null;
  }
}
