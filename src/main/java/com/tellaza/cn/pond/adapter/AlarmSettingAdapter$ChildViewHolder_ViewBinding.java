/*
 * Fills the four view fields of an AlarmSettingAdapter.ChildViewHolder from one inflated child
 * row, and clears them again on unbind. Each lookup goes by id and expected class, including the
 * custom AlarmTextView and MyListView types. A lookup fails if the row lacks the view or holds it
 * under another class.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.pond.custom.AlarmTextView;

public class AlarmSettingAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private AlarmSettingAdapter.ChildViewHolder target;

  @UiThread
  public AlarmSettingAdapter$ChildViewHolder_ViewBinding(AlarmSettingAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", AlarmTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.noDataTextView, "field 'noDataTextView'", TextView.class);
    target.mMyListView = Utils.findRequiredViewAsType(source, R.id.alert_listview, "field 'mMyListView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingAdapter.ChildViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice; the
    // holder must not be used after this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.frameLayout = null;
    target.noDataTextView = null;
    target.mMyListView = null;
  }
}
