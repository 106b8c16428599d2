/*
 * Binds the name and quantity text views of a StorageAdapter.ViewHolder to their views by id, and
 * clears both on unbind, which may run only once per binding.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class StorageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageAdapter.ViewHolder target;

  public StorageAdapter$ViewHolder_ViewBinding(StorageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'numText'", TextView.class);
  }

  @Override
  public void unbind() {
    StorageAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.numText = null;
  }
}
