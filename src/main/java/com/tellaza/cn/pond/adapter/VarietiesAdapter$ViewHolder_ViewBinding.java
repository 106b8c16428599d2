/*
 * Connects a VarietiesAdapter.ViewHolder to the views of one inflated row, and can later detach
 * them. The constructor looks up eight views in the given row by id and stores each one, cast to
 * its expected type, in the matching holder field. unbind clears those fields and the stored
 * holder, so the row's views are no longer referenced through them.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;

public class VarietiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VarietiesAdapter.ViewHolder target;

  /**
   * Every lookup is required. If an id is absent from the row, or the view has another type, the
   * library call throws, and the quoted string names the field in that error.
   */
  public VarietiesAdapter$ViewHolder_ViewBinding(VarietiesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.eLayout = Utils.findRequiredViewAsType(source, R.id.easy_swipe_layout, "field 'eLayout'", EasySwipeMenuLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.fish = Utils.findRequiredViewAsType(source, R.id.fish_tv, "field 'fish'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'spec'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.right, "field 'delete'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_to_left, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VarietiesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eLayout = null;
    target.contentLayout = null;
    target.fish = null;
    target.spec = null;
    target.weight = null;
    target.quantity = null;
    target.delete = null;
    target.mImageView = null;
  }
}
