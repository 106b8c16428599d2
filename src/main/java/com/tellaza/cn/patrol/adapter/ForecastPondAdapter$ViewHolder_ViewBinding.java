/*
 * Wires the views of a ForecastPondAdapter row holder to the row's view and releases them. The
 * constructor finds six views by id and casts each to its field's type, so a missing id or a
 * mismatched widget fails at bind time. unbind nulls all six fields and throws if called again
 * once target is cleared.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class ForecastPondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForecastPondAdapter.ViewHolder target;

  public ForecastPondAdapter$ViewHolder_ViewBinding(ForecastPondAdapter.ViewHolder target, View source) {
    this.target = target;

    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'numText'", TextView.class);
    // deleteAdd is looked up under the id right, the same id the feeding rows use for their delete
    // button.
    target.deleteAdd = Utils.findRequiredViewAsType(source, R.id.right, "field 'deleteAdd'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForecastPondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.contentLayout = null;
    target.nameText = null;
    target.numText = null;
    target.deleteAdd = null;
    target.imageView = null;
  }
}
