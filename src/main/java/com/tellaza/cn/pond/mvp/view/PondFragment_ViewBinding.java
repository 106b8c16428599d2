/*
 * Connects PondFragment's view fields to the views in its inflated layout and routes clicks on six
 * views to getClick; unbind undoes all of it. The constructor must receive the inflated root view.
 * findRequiredView throws if an id is missing, with the given description in the message. The
 * clickable views are also kept in private fields, so their listeners can be removed after the
 * fragment's fields are nulled.
 */
package com.tellaza.cn.pond.mvp.view;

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

public class PondFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means bindings are already gone, and a second unbind throws.
   */
  private PondFragment target;

  /**
   * Held so unbind can remove this view's listener. add_pond has no fragment field, so addPondView
   * is its only reference.
   */
  private View tvMoreView;

  private View tvAddAddressView;

  private View vfView;

  private View searchView;

  private View rightAddView;

  private View addPondView;

  public PondFragment_ViewBinding(final PondFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'getClick'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops clicks that come right after another bound click; getClick
    // also debounces by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'getClick'");
    target.mTvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mIvWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'mIvWeather'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'getClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_add, "field 'rightAdd' and method 'getClick'");
    // action_add is bound as a plain View, so no cast is needed.
    target.rightAdd = view;
    rightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.LlWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'LlWeather'", LinearLayout.class);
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
    // add_pond is bound only for its click and is not stored on the fragment.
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
    PondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referencing views it no longer owns.
    target.mToolbar = null;
    target.mTvMore = null;
    target.mTvAddAddress = null;
    target.title = null;
    target.mTvWeather = null;
    target.mIvWeather = null;
    target.search = null;
    target.rightAdd = null;
    target.refreshLayout = null;
    target.LlWeather = null;
    target.nopondLayout = null;
    target.mRecyclerView = null;
    target.vf = null;
    target.tv1 = null;
    target.tv2 = null;

    // Removes each click listener; each one captures target, so leaving them would keep the
    // fragment reachable through the views.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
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
