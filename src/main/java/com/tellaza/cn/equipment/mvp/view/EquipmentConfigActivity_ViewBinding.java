/*
 * Connects an EquipmentConfigActivity's save button, found by id under a root view, to its
 * onViewClicked through a debounced click listener. unbind detaches that listener, and it may run
 * only once per instance; a second call throws IllegalStateException.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class EquipmentConfigActivity_ViewBinding implements Unbinder {
  private EquipmentConfigActivity target;

  private View okView;

  public EquipmentConfigActivity_ViewBinding(EquipmentConfigActivity target) {
    // The activity form binds against the window's decor view, so action_ok is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentConfigActivity_ViewBinding(final EquipmentConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentConfigActivity target = this.target;
    // The first unbind nulls target, which makes this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
