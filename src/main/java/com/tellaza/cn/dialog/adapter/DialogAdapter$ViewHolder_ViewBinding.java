/*
 * Wires the holder's mData field to the TextView with id data inside the row view, and clears it
 * again on unbind. ButterKnife.bind finds this class by the holder's nested class name plus
 * _ViewBinding. Unbind works only once.
 */
package com.tellaza.cn.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class DialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogAdapter.ViewHolder target;

  public DialogAdapter$ViewHolder_ViewBinding(DialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming field 'mData' when the row has no view with this id or it is
    // not a TextView.
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mData = null;
  }
}
