/*
 * Finds the record time text, the nested list view and the remark text inside a production-record
 * row and assigns them to an AdapterProductList.Holder, nulling them again on unbind. A missing or
 * mistyped view fails in the constructor, and a second unbind throws because target is already
 * cleared.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class AdapterProductList$Holder_ViewBinding implements Unbinder {
  private AdapterProductList.Holder target;

  public AdapterProductList$Holder_ViewBinding(AdapterProductList.Holder target, View source) {
    this.target = target;

    // The tvIndex field is bound to the record_time view, so it holds the record time text.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bait_listView, "field 'listView'", MyListView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterProductList.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.listView = null;
    target.remake = null;
  }
}
