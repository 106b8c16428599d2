/*
 * Looks up each view of an AdapterDeathList.Holder row by resource ID and stores it in the
 * matching holder field, and on unbind clears those fields again so the holder no longer refers to
 * the row's views.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class AdapterDeathList$Holder_ViewBinding implements Unbinder {
  private AdapterDeathList.Holder target;

  @UiThread
  public AdapterDeathList$Holder_ViewBinding(AdapterDeathList.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is absent from source or
    // the view is not of the requested class.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'tvIndex'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bait_listView, "field 'listView'", MyListView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'tvTotalPrice'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'photo'", BGANinePhotoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDeathList.Holder target = this.target;
    // The field is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.listView = null;
    target.remake = null;
    target.tvTotalPrice = null;
    target.photo = null;
  }
}
