/*
 * Binds the single AlarmTextView of an AlarmSettingAdapter.GroupViewHolder to the device_name view
 * of a group row, and unbind releases it.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.AlarmTextView;

public class AlarmSettingAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private AlarmSettingAdapter.GroupViewHolder target;

  @UiThread
  public AlarmSettingAdapter$GroupViewHolder_ViewBinding(AlarmSettingAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", AlarmTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingAdapter.GroupViewHolder target = this.target;
    // unbind can run only once per binding; the next call sees a null target and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
  }
}
