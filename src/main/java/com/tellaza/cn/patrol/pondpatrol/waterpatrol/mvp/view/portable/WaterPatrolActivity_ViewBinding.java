/*
 * Binds views from the activity's layout into its fields and sends clicks on the connect and
 * disconnect views to registerClick. unbind reverses every step: it clears the fields and
 * listeners and can run only once.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class WaterPatrolActivity_ViewBinding implements Unbinder {
  private WaterPatrolActivity target;

  private View connectBleView;
  private View disconnectView;

  public WaterPatrolActivity_ViewBinding(WaterPatrolActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WaterPatrolActivity_ViewBinding(final WaterPatrolActivity target, View source) {
    this.target = target;

    target.mShutterView = Utils.findRequiredView(source, R.id.shutter, "field \'mShutterView\'");
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.connect_ble, "field 'connectBle' and method 'registerClick'");
    target.connectBle = Utils.castView(view, R.id.connect_ble, "field 'connectBle'", TextView.class);
    connectBleView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so registerClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
    target.connectlayout = Utils.findRequiredViewAsType(source, R.id.conn_layout, "field 'connectlayout'", LinearLayout.class);
    target.bleName = Utils.findRequiredViewAsType(source, R.id.ble_name, "field 'bleName'", TextView.class);
    target.bleElec = Utils.findRequiredViewAsType(source, R.id.ble_elec, "field 'bleElec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disconnect, "method 'registerClick'");
    disconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterPatrolActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShutterView = null;
    target.connectBle = null;
    target.connectlayout = null;
    target.bleName = null;
    target.bleElec = null;

    // The listeners are removed so the views no longer hold the anonymous classes that reference
    // the activity.
    connectBleView.setOnClickListener(null);
    connectBleView = null;
    disconnectView.setOnClickListener(null);
    disconnectView = null;
  }
}
