/*
 * Binds EquipmentFragment's annotated view fields from the inflated layout and sends clicks on
 * action_ok and vf to its onViewClicked. The constructor looks up and casts each required view,
 * and it keeps the two clickable views so unbind can remove their listeners. unbind nulls every
 * bound field and can run only once.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class EquipmentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private EquipmentFragment target;

  private View rightAddView;

  private View vfView;

  @UiThread
  public EquipmentFragment_ViewBinding(final EquipmentFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // The description string only appears in the exception raised when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightAdd' and method 'onViewClicked'");
    target.rightAdd = Utils.castView(view, R.id.action_ok, "field 'rightAdd'", TextView.class);
    rightAddView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly,
    // before the fragment's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.noEquip = Utils.findRequiredViewAsType(source, R.id.no_equip, "field 'noEquip'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vf, "field 'vf' and method 'onViewClicked'");
    target.vf = Utils.castView(view, R.id.vf, "field 'vf'", ViewFlipper.class);
    vfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightAdd = null;
    target.refreshLayout = null;
    target.noEquip = null;
    target.mRecyclerView = null;
    target.vf = null;
    target.tv1 = null;
    target.tv2 = null;

    // Removing the listeners stops these views from keeping a reference to the unbound fragment.
    rightAddView.setOnClickListener(null);
    rightAddView = null;
    vfView.setOnClickListener(null);
    vfView = null;
  }
}
