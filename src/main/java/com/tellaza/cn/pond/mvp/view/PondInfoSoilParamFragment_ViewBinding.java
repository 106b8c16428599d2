/*
 * Connects PondInfoSoilParamFragment's toolbar, title, save view and ListView fields to views by
 * id, and forwards save clicks to onViewClicked. The constructor sets every field and the
 * listener. unbind clears them and may run only once.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PondInfoSoilParamFragment_ViewBinding implements Unbinder {
  private PondInfoSoilParamFragment target;

  private View rightOkView;

  @UiThread
  public PondInfoSoilParamFragment_ViewBinding(final PondInfoSoilParamFragment target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has a different class, so a
    // layout problem shows up at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkView = view;
    // The debouncing listener filters repeated clicks before the fragment's fast-double-click
    // guard runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PondInfoSoilParamFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mListView = null;

    // Detaching the listener removes the last reference from the save view to the fragment.
    rightOkView.setOnClickListener(null);
    rightOkView = null;
  }
}
