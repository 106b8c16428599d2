/*
 * Connects AddFarmingFragment to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the fragment's fields. The seven tappable views also get a private
 * reference here and a debouncing listener that forwards the tapped view to the fragment's
 * onViewClicked. unbind undoes this by nulling the fragment's fourteen fields and detaching the
 * seven listeners. A binding is built once and unbound once; a second unbind throws.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.pond.custom.FarmingAddTextView;
import com.tellaza.cn.pond.custom.FarmingTextView;

/**
 * Binds the season form (season, start date, main and secondary varieties, end and reopen) and
 * its toolbar; every clickable view goes to onViewClicked, which switches on the view id.
 */
public class AddFarmingFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: set in the constructor, cleared first thing in unbind.
   */
  private AddFarmingFragment target;

  /**
   * These seven fields exist only so unbind can reach the clickable views and remove their
   * listeners.
   */
  private View view_end_farming;

  private View view_farm_season_layout;

  private View view_farm_time_layout;

  private View view_main_title;

  private View view_aux_title;

  private View view_action_ok;

  private View view_reset;

  /**
   * Runs on the main thread after source has been inflated with every id used below.
   */
  @UiThread
  public AddFarmingFragment_ViewBinding(final AddFarmingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one local holds the view while it is cast, stored and
    // given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws IllegalStateException if the id is absent; the quoted description
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    // castView fails the same way if the found view is not a TextView.
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    view_action_ok = view;
    // All seven listeners call the same onViewClicked, so the fragment tells taps apart by the id
    // of p0; the debouncing base class drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_farming, "field 'endFarming' and method 'onViewClicked'");
    target.endFarming = Utils.castView(view, R.id.end_farming, "field 'endFarming'", TextView.class);
    view_end_farming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The season and date texts get no listener of their own; taps land on their enclosing rows,
    // bound further down.
    target.startSeason = Utils.findRequiredViewAsType(source, R.id.farm_season, "field 'startSeason'", FarmingTextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.farm_time, "field 'startTime'", FarmingTextView.class);
    // Lookup-only lists for the main and secondary varieties; their add headers are bound next
    // with listeners.
    target.mainListView = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'mainListView'", MyListView.class);
    target.auxListView = Utils.findRequiredViewAsType(source, R.id.aux_listview, "field 'auxListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.main_title, "field 'addMain' and method 'onViewClicked'");
    target.addMain = Utils.castView(view, R.id.main_title, "field 'addMain'", FarmingAddTextView.class);
    view_main_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aux_title, "field 'addAux' and method 'onViewClicked'");
    target.addAux = Utils.castView(view, R.id.aux_title, "field 'addAux'", FarmingAddTextView.class);
    view_aux_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'BtnReset' and method 'onViewClicked'");
    target.BtnReset = Utils.castView(view, R.id.reset, "field 'BtnReset'", Button.class);
    view_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row, not the inner startSeason text, receives the click.
    view = Utils.findRequiredView(source, R.id.farm_season_layout, "field 'startSeasonLayout' and method 'onViewClicked'");
    target.startSeasonLayout = Utils.castView(view, R.id.farm_season_layout, "field 'startSeasonLayout'", LinearLayout.class);
    view_farm_season_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_time_layout, "field 'startTimeLayout' and method 'onViewClicked'");
    target.startTimeLayout = Utils.castView(view, R.id.farm_time_layout, "field 'startTimeLayout'", LinearLayout.class);
    view_farm_time_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and with no listener; the lookup order only decides which missing id fails first.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are.
    AddFarmingFragment target = this.target;
    // A second call finds null and throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding on to a view tree that is no longer
    // shown.
    target.title = null;
    target.mToolbar = null;
    target.rightOk = null;
    target.endFarming = null;
    target.startSeason = null;
    target.startTime = null;
    target.mainListView = null;
    target.auxListView = null;
    target.addMain = null;
    target.addAux = null;
    target.BtnReset = null;
    target.startSeasonLayout = null;
    target.startTimeLayout = null;
    target.mScrollView = null;

    // Removing each listener detaches the anonymous class, which holds target, from the view
    // before the view reference itself is released.
    view_end_farming.setOnClickListener(null);
    view_end_farming = null;
    view_farm_season_layout.setOnClickListener(null);
    view_farm_season_layout = null;
    view_farm_time_layout.setOnClickListener(null);
    view_farm_time_layout = null;
    view_main_title.setOnClickListener(null);
    view_main_title = null;
    view_aux_title.setOnClickListener(null);
    view_aux_title = null;
    view_action_ok.setOnClickListener(null);
    view_action_ok = null;
    view_reset.setOnClickListener(null);
    view_reset = null;
  }
}
