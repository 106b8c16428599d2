/*
 * Looks up the fragment's toolbar, title, confirm text, record-time text and grid in the given
 * root view and stores them in the fragment's fields. It then makes taps on the confirm text, the
 * record-time text and the save view all call onViewClicked with the tapped view. The constructor
 * must run after the layout holding these ids is inflated, and unbind must run once when the views
 * go away so the fragment stops holding them.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;

/**
 * Binds OnlinePatrolFragment's views and routes the portable, record-time and save taps to
 * onViewClicked.
 */
public class OnlinePatrolFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private OnlinePatrolFragment target;

  /**
   * The click views are kept so unbind can detach their listeners; the save view has no field on
   * the fragment and is reachable only here.
   */
  private View actionOkView;

  private View tvRecordTimeView;

  private View tvSaveView;

  public OnlinePatrolFragment_ViewBinding(final OnlinePatrolFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    actionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_time, "field 'mRecordTimeTv' and method 'onViewClicked'");
    target.mRecordTimeTv = Utils.castView(view, R.id.tv_record_time, "field 'mRecordTimeTv'", TextView.class);
    tvRecordTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlinePatrolFragment target = this.target;
    // Clearing target first makes a second call fail here, before it reaches the click views that
    // are already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mRecordTimeTv = null;
    target.mGridView = null;

    actionOkView.setOnClickListener(null);
    actionOkView = null;
    tvRecordTimeView.setOnClickListener(null);
    tvRecordTimeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
