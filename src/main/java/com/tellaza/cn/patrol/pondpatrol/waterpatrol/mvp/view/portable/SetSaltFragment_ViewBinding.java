/*
 * Binds SetSaltFragment's toolbar, title, save button and salt grid to a layout root and routes
 * save clicks through a debouncing listener to getClick; unbind clears them once.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SetSaltFragment_ViewBinding implements Unbinder {
  private SetSaltFragment target;

  private View actionOkView;

  public SetSaltFragment_ViewBinding(final SetSaltFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // The save button is both a field and a click target, so its view is also kept in actionOkView
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'getClick'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    actionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.salt_gridview, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    SetSaltFragment target = this.target;
    // Nulling target before clearing makes a repeated unbind throw rather than run on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mGridView = null;

    actionOkView.setOnClickListener(null);
    actionOkView = null;
  }
}
