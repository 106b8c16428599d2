/*
 * Binds the record time text, the nested detail list and the description text of an investment
 * record row, and clears them on unbind. The field names differ from the ids: tvIndex comes from
 * record_time and remake comes from remake_text.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class AdapterInvestmentList$Holder_ViewBinding implements Unbinder {
  private AdapterInvestmentList.Holder target;

  public AdapterInvestmentList$Holder_ViewBinding(AdapterInvestmentList.Holder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    // The nested list must be a MyListView, or the lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.bait_listView, "field 'listView'", MyListView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterInvestmentList.Holder target = this.target;
    // Unbinding a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.listView = null;
    target.remake = null;
  }
}
