/*
 * Binds the five row views of an advice list entry to their holder and later releases them. The
 * constructor looks up each required view by id in the row layout, checks it against the expected
 * type and stores it on the holder. unbind clears those same fields. Each binding object serves
 * one holder, and unbind works only once.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.ReadMessageTextView;

public class AdviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdviceAdapter.ViewHolder target;

  public AdviceAdapter$ViewHolder_ViewBinding(AdviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.waterScore = Utils.findRequiredViewAsType(source, R.id.water_score, "field 'waterScore'", TextView.class);
    target.messageRead = Utils.findRequiredViewAsType(source, R.id.message_read, "field 'messageRead'", ReadMessageTextView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviceAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails loudly rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waterScore = null;
    target.messageRead = null;
    target.messageTitle = null;
    target.messageContent = null;
    target.messageTime = null;
  }
}
