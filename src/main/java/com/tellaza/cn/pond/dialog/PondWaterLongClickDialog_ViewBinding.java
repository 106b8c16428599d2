/*
 * Connects the refresh view inside a PondWaterLongClickDialog to its onViewClicked handler, using
 * a click listener that ignores rapid repeat taps, and disconnects it on unbind.
 */
package com.tellaza.cn.pond.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PondWaterLongClickDialog_ViewBinding implements Unbinder {
  private PondWaterLongClickDialog target;

  private View refreshView;

  public PondWaterLongClickDialog_ViewBinding(PondWaterLongClickDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with R.id.refresh; the message names the handler that needs
    // it.
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of using the view reference that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
