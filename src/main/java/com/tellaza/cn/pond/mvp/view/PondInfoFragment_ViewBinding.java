/*
 * Connects a PondInfoFragment to its inflated layout. The constructor finds each required view by
 * id, stores 18 of them in the fragment's fields, and attaches click listeners to 9 views. Every
 * listener forwards to the fragment's onViewClicked, which tells the views apart by id. A missing
 * view or a wrong type makes the lookup throw, with the quoted description in its message. unbind
 * reverses all of this and may run only once per binding.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.pond.custom.FarmingAddTextView;

public class PondInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PondInfoFragment target;

  /**
   * This field and the eight below hold the views that received click listeners, so unbind can
   * remove them; the fragment keeps no field for eight of these views.
   */
  private View view2131297006;

  private View view2131296973;

  private View view2131296985;

  private View view2131296987;

  private View view2131297002;

  private View view2131297018;

  private View view2131297046;

  private View view2131297020;

  private View view2131296998;

  public PondInfoFragment_ViewBinding(final PondInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    target.mNameTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nameInfo_name, "field 'mNameTvTitle'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nameInfo, "field 'mNameTv'", TextView.class);
    target.mSizeTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sizeInfo_name, "field 'mSizeTvTitle'", TextView.class);
    target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.tv_sizeInfo, "field 'mSizeTv'", TextView.class);
    target.mDepthTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_depthInfo_name, "field 'mDepthTvTitle'", TextView.class);
    target.mDepthTv = Utils.findRequiredViewAsType(source, R.id.tv_depthInfo, "field 'mDepthTv'", TextView.class);
    target.mWaterheadTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_waterheadInfo_name, "field 'mWaterheadTvTitle'", TextView.class);
    target.mWaterheadTv = Utils.findRequiredViewAsType(source, R.id.tv_waterheadInfo, "field 'mWaterheadTv'", TextView.class);
    target.mZymoliteTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_zymoliteInfo_name, "field 'mZymoliteTvTitle'", TextView.class);
    target.mZymoliteTv = Utils.findRequiredViewAsType(source, R.id.tv_zymoliteInfo, "field 'mZymoliteTv'", TextView.class);
    target.mMainfish = Utils.findRequiredViewAsType(source, R.id.tv_mainfish, "field 'mMainfish'", TextView.class);
    target.mSaltTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_salt_name, "field 'mSaltTvTitle'", TextView.class);
    target.mSaltTv = Utils.findRequiredViewAsType(source, R.id.tv_salt, "field 'mSaltTv'", TextView.class);
    // main_title is both a bound field and a click target, so it is looked up once as a View and
    // then cast to FarmingAddTextView.
    view = Utils.findRequiredView(source, R.id.main_title, "field 'addFarming' and method 'onViewClicked'");
    target.addFarming = Utils.castView(view, R.id.main_title, "field 'addFarming'", FarmingAddTextView.class);
    view2131297046 = view;
    // Each anonymous listener captures target, so these views keep the fragment reachable until
    // unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'mListView'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pond_info_scrollView, "field 'scrollView'", ScrollView.class);
    // The rows from here on are click targets only; nothing is stored in the fragment for them.
    view = Utils.findRequiredView(source, R.id.ll_nameInfo, "method 'onViewClicked'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sizeInfo, "method 'onViewClicked'");
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_depthInfo, "method 'onViewClicked'");
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mainfish, "method 'onViewClicked'");
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waterheadInfo, "method 'onViewClicked'");
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zymoliteInfo, "method 'onViewClicked'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saltInfo, "method 'onViewClicked'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: target is read and nulled first, so a second call throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    PondInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a destroyed layout.
    target.mToolbar = null;
    target.mTitle = null;
    target.mNameTvTitle = null;
    target.mNameTv = null;
    target.mSizeTvTitle = null;
    target.mSizeTv = null;
    target.mDepthTvTitle = null;
    target.mDepthTv = null;
    target.mWaterheadTvTitle = null;
    target.mWaterheadTv = null;
    target.mZymoliteTvTitle = null;
    target.mZymoliteTv = null;
    target.mMainfish = null;
    target.mSaltTvTitle = null;
    target.mSaltTv = null;
    target.addFarming = null;
    target.mListView = null;
    target.scrollView = null;

    // Removing each listener drops the view's reference to the fragment, and the stored view field
    // is then nulled as well.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
  }
}
