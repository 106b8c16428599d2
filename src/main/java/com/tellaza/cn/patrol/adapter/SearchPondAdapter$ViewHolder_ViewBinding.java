/*
 * Binds the pond name text view of a SearchPondAdapter.ViewHolder by id, and clears it on unbind,
 * which may run only once per binding.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SearchPondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPondAdapter.ViewHolder target;

  public SearchPondAdapter$ViewHolder_ViewBinding(SearchPondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pondName = Utils.findRequiredViewAsType(source, R.id.pond_name, "field 'pondName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPondAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pondName = null;
  }
}
