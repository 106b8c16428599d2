/*
 * Connects the HasAddProductAdapter row holder to its layout views. ButterKnife.bind, called from
 * the holder's constructor, reaches this class by its name. Its constructor finds each view by id
 * in the row and assigns it to the matching holder field, and unbind later clears those fields
 * again.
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

public class HasAddProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HasAddProductAdapter.ViewHolder target;

  public HasAddProductAdapter$ViewHolder_ViewBinding(HasAddProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted field name goes into that error message.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'nameText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'numText'", TextView.class);
    target.deleteAdd = Utils.findRequiredViewAsType(source, R.id.right, "field 'deleteAdd'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HasAddProductAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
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
