/*
 * Binds the name, pond, medal image and score views of a ranking row into an
 * AdapterRanking.ViewHolder and clears them again on unbind. The holder is a plain object stored
 * in the row's tag rather than a RecyclerView holder, but the lookups work the same way. A missing
 * view fails at construction, and a second unbind throws.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterRanking$ViewHolder_ViewBinding implements Unbinder {
  private AdapterRanking.ViewHolder target;

  public AdapterRanking$ViewHolder_ViewBinding(AdapterRanking.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pond = Utils.findRequiredViewAsType(source, R.id.pond, "field 'pond'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRanking.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pond = null;
    target.iv = null;
    target.score = null;
  }
}
