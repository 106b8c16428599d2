/*
 * Connects the annotated fields and the click handler of BaitCastingFragment to views inside the
 * source view, and undoes this on unbind. The constructor looks up each required view and fails
 * with the field name in its message if the view is missing or has the wrong type. Clicks on the
 * save and add-date views reach onViewClicked through ButterKnife's debouncing listener.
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

public class BaitCastingFragment_ViewBinding implements Unbinder {
  private BaitCastingFragment target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View rightOkView;
  private View btnAddDateView;

  public BaitCastingFragment_ViewBinding(final BaitCastingFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    View view;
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
    BaitCastingFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.llDateBlocks = null;
    target.btnAddDate = null;

    // Removing the listeners stops the views from holding the fragment.
    rightOkView.setOnClickListener(null);
    rightOkView = null;
    btnAddDateView.setOnClickListener(null);
    btnAddDateView = null;
  }
}
