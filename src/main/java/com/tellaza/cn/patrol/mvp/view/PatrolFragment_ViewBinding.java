/*
 * Binds PatrolFragment's annotated fields to views in the inflated layout and routes clicks on
 * four views to the fragment's getClick, in the Butter Knife style. The constructor looks up each
 * view by id and assigns it to the fragment. The clickable views are kept here as well, so that
 * unbind can later remove their listeners. unbind nulls every bound field and listener, and it may
 * run only once per binding.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class PatrolFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private PatrolFragment target;

  /**
   * Kept only so unbind can detach their click listeners. add_pond has no fragment field, so this
   * is its only reference.
   */
  private View searchView;
  private View rightAddView;
  private View vfView;
  private View addPondView;

  public PatrolFragment_ViewBinding(final PatrolFragment target, View source) {
    this.target = target;

    // The required-view helpers throw if the id is absent or of another type, naming the field in
    // the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'getClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // The debouncing listener ignores a click that follows another too quickly. The fragment adds
    // its own per-id fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    // rightAdd is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.action_add, "field 'rightAdd' and method 'getClick'");
    target.rightAdd = view;
    rightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.nopondLayout = Utils.findRequiredViewAsType(source, R.id.nopond_layout, "field 'nopondLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pond_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vf, "field 'vf' and method 'getClick'");
    target.vf = Utils.castView(view, R.id.vf, "field 'vf'", ViewFlipper.class);
    vfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Bound for its click only: getClick handles it the same way as action_add.
    view = Utils.findRequiredView(source, R.id.add_pond, "method 'getClick'");
    addPondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.search = null;
    target.rightAdd = null;
    target.refreshLayout = null;
    target.nopondLayout = null;
    target.mRecyclerView = null;
    target.vf = null;
    target.tv1 = null;
    target.tv2 = null;

    // Removing the listeners releases the anonymous classes that reference the fragment, so the
    // views no longer keep it alive.
    searchView.setOnClickListener(null);
    searchView = null;
    rightAddView.setOnClickListener(null);
    rightAddView = null;
    vfView.setOnClickListener(null);
    vfView = null;
    addPondView.setOnClickListener(null);
    addPondView = null;
  }
}
