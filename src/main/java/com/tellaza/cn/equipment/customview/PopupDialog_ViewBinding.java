/*
 * Wires PopupDialog's tv_add_equip and tv_scan_equip views to its click method through debounced
 * listeners. It throws if either id is absent from the source view. unbind removes both listeners
 * and throws if called a second time.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PopupDialog_ViewBinding implements Unbinder {
  private PopupDialog target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View view7f090515;

  private View view7f090594;

  @UiThread
  public PopupDialog_ViewBinding(final PopupDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_equip, "method 'click'");
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_equip, "method 'click'");
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No target fields are cleared here, because PopupDialog binds only a click method and no view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
  }
}
