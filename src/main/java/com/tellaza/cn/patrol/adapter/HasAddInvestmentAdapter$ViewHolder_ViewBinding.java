/*
 * Binds each view field of a HasAddInvestmentAdapter.ViewHolder to its child in a row view by id,
 * and nulls the fields again on unbind. It holds the same six views with the same ids as the
 * HasAddAdapter binding, and its required lookups fail at bind time, naming the field, when an id
 * is missing or a view has the wrong class. target is cleared first in unbind, so only one unbind
 * succeeds and any later call throws.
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

public class HasAddInvestmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HasAddInvestmentAdapter.ViewHolder target;

  public HasAddInvestmentAdapter$ViewHolder_ViewBinding(HasAddInvestmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'numText'", TextView.class);
    // deleteAdd comes from the view with id right, not from an id that matches the field name.
    target.deleteAdd = Utils.findRequiredViewAsType(source, R.id.right, "field 'deleteAdd'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HasAddInvestmentAdapter.ViewHolder target = this.target;
    // This check turns a second unbind into an exception, because target was set to null by the
    // first.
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
