/*
 * Binds PortablePatrolFragment's views and click handlers to a layout root under ButterKnife's
 * Unbinder contract. The constructor looks up each required view, casts it to the field's type and
 * stores it in the fragment. Clicks on action_ok, temoxPh_layout and goto_online go through
 * debouncing listeners to registerClick. unbind reverses this once, clearing each field and
 * listener.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;

public class PortablePatrolFragment_ViewBinding implements Unbinder {
  private PortablePatrolFragment target;

  /**
   * These views are kept only so unbind can remove their listeners. goto_online has no field in
   * the fragment, so gotoOnlineView is its only reference here.
   */
  private View actionOkView;

  private View temoxPhLayoutView;

  private View gotoOnlineView;

  public PortablePatrolFragment_ViewBinding(final PortablePatrolFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is missing from the layout, so a layout without any of these ids fails at bind
    // time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'registerClick'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    actionOkView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one;
    // registerClick then applies its own per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.temoxPh_layout, "field 'temoxPhLayout' and method 'registerClick'");
    target.temoxPhLayout = Utils.castView(view, R.id.temoxPh_layout, "field 'temoxPhLayout'", LinearLayout.class);
    temoxPhLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
    target.rongyang = Utils.findRequiredViewAsType(source, R.id.his_oxy, "field 'rongyang'", TextView.class);
    target.wendu = Utils.findRequiredViewAsType(source, R.id.his_tem, "field 'wendu'", TextView.class);
    target.ph = Utils.findRequiredViewAsType(source, R.id.his_ph, "field 'ph'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_group, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.goto_online, "method 'registerClick'");
    gotoOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PortablePatrolFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mGridView = null;
    target.temoxPhLayout = null;
    target.rongyang = null;
    target.wendu = null;
    target.ph = null;
    target.scrollView = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // fragment.
    actionOkView.setOnClickListener(null);
    actionOkView = null;
    temoxPhLayoutView.setOnClickListener(null);
    temoxPhLayoutView = null;
    gotoOnlineView.setOnClickListener(null);
    gotoOnlineView = null;
  }
}
