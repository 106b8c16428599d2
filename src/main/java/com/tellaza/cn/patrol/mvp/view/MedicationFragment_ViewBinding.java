/*
 * Connects MedicationFragment's annotated fields to views found by id in the source view, failing
 * when a required view is missing or of the wrong type. Clicks on the save and add-date views go
 * to onViewClicked through a debouncing listener. unbind clears these fields and listeners once.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class MedicationFragment_ViewBinding implements Unbinder {
  private MedicationFragment target;

  /**
   * These clickable views are kept so unbind can detach their listeners.
   */
  private View rightOkView;
  private View btnAddDateView;

  public MedicationFragment_ViewBinding(final MedicationFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDateBlocks = Utils.findRequiredViewAsType(source, R.id.ll_date_blocks, "field 'llDateBlocks'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_date, "field 'btnAddDate' and method 'onViewClicked'");
    target.btnAddDate = Utils.castView(view, R.id.btn_add_date, "field 'btnAddDate'", TextView.class);
    btnAddDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicationFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.llDateBlocks = null;
    target.btnAddDate = null;

    rightOkView.setOnClickListener(null);
    rightOkView = null;
    btnAddDateView.setOnClickListener(null);
    btnAddDateView = null;
  }
}
