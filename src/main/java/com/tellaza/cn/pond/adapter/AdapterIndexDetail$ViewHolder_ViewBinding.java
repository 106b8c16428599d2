/*
 * Binds the detail row holder's colour view and duration text view from the given root view, and
 * nulls both on unbind. The colour view is looked up as a plain View, while the duration must be a
 * TextView. A second unbind throws IllegalStateException because the target was already cleared.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AdapterIndexDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterIndexDetail.ViewHolder target;

  public AdapterIndexDetail$ViewHolder_ViewBinding(AdapterIndexDetail.ViewHolder target,
      View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterIndexDetail.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.duration = null;
  }
}
