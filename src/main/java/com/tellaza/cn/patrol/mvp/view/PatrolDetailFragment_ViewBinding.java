/*
 * Finds each view of PatrolDetailFragment's layout by id, stores it in the fragment's fields and
 * attaches click listeners that pass the tapped view on to the fragment, which tells the views
 * apart by id. The constructor does the whole job in one pass over the root view. unbind undoes
 * it: it clears every fragment field set here and removes every listener attached here. Each
 * binding can be unbound only once.
 */
package com.tellaza.cn.patrol.mvp.view;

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
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.patrol.customview.BadgeTextView;

/**
 * Binds PatrolDetailFragment's views and routes the date, indicator, advice and title taps to
 * onViewClicked and the menu, share and report taps to btnClick.
 */
public class PatrolDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, and a null here is how a second unbind is
   * detected.
   */
  private PatrolDetailFragment target;
  /**
   * Every view given a listener is kept in one of these fields so that unbind can remove the
   * listener. Five of these views have no field in the fragment, so these fields are the only way
   * to reach them.
   */
  private View keyIndicatorView;
  private View historyIndicatorView;
  private View tvAdviceView;
  private View tvToolbarTitleView;
  private View ivLeftView;
  private View ivRightView;
  private View tvCalendarView;
  private View actionOkView;
  private View shareView;
  private View llReportView;

  /**
   * source is the root view searched for each id. findRequiredView throws when an id is missing
   * and puts the quoted description in its message, so a layout without one of these views fails
   * while binding instead of leaving a null field.
   */
  public PatrolDetailFragment_ViewBinding(final PatrolDetailFragment target, View source) {
    this.target = target;

    View view;
    // The title is found once, cast into the fragment's field and kept in tvToolbarTitleView.
    // Every view below that is both a field and a click target follows the same three steps.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    tvToolbarTitleView = view;
    // DebouncingOnClickListener ignores a quick second tap, so one tap on the title reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is only stored in a field; it gets no click handler here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The right toolbar button goes to btnClick rather than onViewClicked, as do share and
    // ll_report further down.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'btnClick'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    actionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advice, "field 'mAdviceTv' and method 'onViewClicked'");
    // The advice entry is a LinearLayout. castView throws if the view with this id has a different
    // type.
    target.mAdviceTv = Utils.castView(view, R.id.tv_advice, "field 'mAdviceTv'", LinearLayout.class);
    tvAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", BadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tvCalendar' and method 'onViewClicked'");
    target.tvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    tvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section layouts, the grid, the score views and the ranking list are only stored in
    // fields; none of them gets a listener here.
    target.waterlayout = Utils.findRequiredViewAsType(source, R.id.ll_waterLayout, "field 'waterlayout'", LinearLayout.class);
    target.growthStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_growthStatusLayout, "field 'growthStatusLayout'", LinearLayout.class);
    target.baitlayout = Utils.findRequiredViewAsType(source, R.id.ll_baitLayout, "field 'baitlayout'", LinearLayout.class);
    target.medicationlayout = Utils.findRequiredViewAsType(source, R.id.ll_medicationLayout, "field 'medicationlayout'", LinearLayout.class);
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.ll_output, "field 'productLayout'", LinearLayout.class);
    target.deathLayout = Utils.findRequiredViewAsType(source, R.id.ll_deathLayout, "field 'deathLayout'", LinearLayout.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'inputLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_parent_layout, "field 'topLayout'", LinearLayout.class);
    target.keyGridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'keyGridView'", MyGridView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScoreTv'", TextView.class);
    target.noScoreLayout = Utils.findRequiredViewAsType(source, R.id.noScoreLayout, "field 'noScoreLayout'", LinearLayout.class);
    target.mPerfectTv = Utils.findRequiredViewAsType(source, R.id.tv_noPerfect, "field 'mPerfectTv'", TextView.class);
    // The fragment and this binding both have a field named shareView. The assignment below
    // without target sets this binding's own field, which unbind later uses to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareView' and method 'btnClick'");
    target.shareView = Utils.castView(view, R.id.share, "field 'shareView'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.rankingListView = Utils.findRequiredViewAsType(source, R.id.rankingList, "field 'rankingListView'", MyListView.class);
    target.llWaterRanking = Utils.findRequiredViewAsType(source, R.id.ll_waterRanking, "field 'llWaterRanking'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sx_scrollView, "field 'scrollView'", ScrollView.class);
    // key_indicator has no field in the fragment, only a listener. history_indicator, iv_left,
    // iv_right and ll_report below are the same.
    view = Utils.findRequiredView(source, R.id.key_indicator, "method 'onViewClicked'");
    keyIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_indicator, "method 'onViewClicked'");
    historyIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'btnClick'");
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Uses a local copy so the fragment's fields can still be cleared after this.target has been
    // set to null.
    PatrolDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field of the fragment that the constructor set, so the fragment holds no
    // views after it is unbound.
    target.mTitle = null;
    target.mToolbar = null;
    target.rightOk = null;
    target.mAdviceTv = null;
    target.redPoint = null;
    target.tvCalendar = null;
    target.waterlayout = null;
    target.growthStatusLayout = null;
    target.baitlayout = null;
    target.medicationlayout = null;
    target.productLayout = null;
    target.deathLayout = null;
    target.inputLayout = null;
    target.topLayout = null;
    target.keyGridView = null;
    target.mScoreTv = null;
    target.noScoreLayout = null;
    target.mPerfectTv = null;
    target.shareView = null;
    target.rankingListView = null;
    target.llWaterRanking = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the fragment.
    keyIndicatorView.setOnClickListener(null);
    keyIndicatorView = null;
    historyIndicatorView.setOnClickListener(null);
    historyIndicatorView = null;
    tvAdviceView.setOnClickListener(null);
    tvAdviceView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
    actionOkView.setOnClickListener(null);
    actionOkView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
  }
}
