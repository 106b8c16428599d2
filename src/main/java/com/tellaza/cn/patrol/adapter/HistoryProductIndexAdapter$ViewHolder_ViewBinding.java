/*
 * Connects the HistoryProductIndexAdapter row holder to its five text views, used for name, spec,
 * weight, unit price and total, on binding, and nulls them all again on unbind.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class HistoryProductIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryProductIndexAdapter.ViewHolder target;

  public HistoryProductIndexAdapter$ViewHolder_ViewBinding(
      HistoryProductIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or holds a different view type; the
    // quoted name labels that error.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryProductIndexAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.numText = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mTvTotal = null;
  }
}
