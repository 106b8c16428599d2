/*
 * Connects an AlarmInfoAdapter.ViewHolder to the views of one inflated alarm row, and later
 * disconnects them. The constructor looks up four child views of the source row by id and stores
 * them in the holder's fields. unbind clears those fields and the stored target, and it can
 * succeed only once.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AlarmInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmInfoAdapter.ViewHolder target;

  @UiThread
  public AlarmInfoAdapter$ViewHolder_ViewBinding(AlarmInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the row lacks the id or the view has another type, so
    // the layout and these fields must stay in step.
    target.alarmTitle = Utils.findRequiredViewAsType(source, R.id.alarm_title, "field 'alarmTitle'", TextView.class);
    target.alarmTime = Utils.findRequiredViewAsType(source, R.id.alarm_time, "field 'alarmTime'", TextView.class);
    target.alarmContent = Utils.findRequiredViewAsType(source, R.id.alarm_content, "field 'alarmContent'", TextView.class);
    target.alarmUnread = Utils.findRequiredViewAsType(source, R.id.alarm_unread, "field 'alarmUnread'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmTitle = null;
    target.alarmTime = null;
    target.alarmContent = null;
    target.alarmUnread = null;
  }
}
