/*
 * Wires the mData field of SingleSelectorAdapter.ViewHolder to the TextView with id data, and
 * clears it on unbind. ButterKnife.bind finds it by the holder's nested class name plus
 * _ViewBinding. A second unbind throws IllegalStateException because target is already null.
 */
package com.tellaza.cn.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SingleSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleSelectorAdapter.ViewHolder target;

  public SingleSelectorAdapter$ViewHolder_ViewBinding(SingleSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming 'mData' if the view with id data is missing or is not a
    // TextView.
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mData = null;
  }
}
