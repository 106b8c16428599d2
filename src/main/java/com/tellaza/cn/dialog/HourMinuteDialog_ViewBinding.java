/*
 * Connects HourMinuteDialog to its layout. The constructor finds picker_content and stores it in
 * the dialog's pickerLayout, then attaches debouncing click listeners to cancel_dialog and
 * ok_dialog that both call onViewClicked. unbind reverses this by clearing the field and both
 * listeners.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class HourMinuteDialog_ViewBinding implements Unbinder {
  private HourMinuteDialog target;

  /**
   * Kept so that unbind can remove the cancel and ok listeners later.
   */
  private View view7f0900cc;

  private View view7f090380;

  @UiThread
  public HourMinuteDialog_ViewBinding(HourMinuteDialog target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout makes the lookup throw, with the quoted
    // description naming the field or method.
    target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_dialog, "method 'onViewClicked'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HourMinuteDialog target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerLayout = null;

    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
  }
}
