/*
 * Connects the HistoryInvestmentIndexAdapter row holder to its name and amount text views on
 * binding, and nulls both fields again on unbind.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class HistoryInvestmentIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryInvestmentIndexAdapter.ViewHolder target;

  public HistoryInvestmentIndexAdapter$ViewHolder_ViewBinding(
      HistoryInvestmentIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view is of another type, naming the quoted
    // field.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryInvestmentIndexAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.numText = null;
  }
}
