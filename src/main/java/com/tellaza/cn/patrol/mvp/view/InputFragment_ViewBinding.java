/*
 * Connects InputFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it. Taps on the save, time and add-investment views
 * go to onViewClicked through DebouncingOnClickListener. unbind undoes this by nulling the
 * fragment's fields and detaching the three listeners. The clickable views are held in fields of
 * their own so unbind can still reach them after the target's fields are cleared.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class InputFragment_ViewBinding implements Unbinder {
  private InputFragment target;

  private View okView;

  private View timeView;

  private View addInvestmentView;

  /**
   * Every lookup uses the required variants, so a missing id or a wrong view type fails here with
   * an error that names the field.
   */
  public InputFragment_ViewBinding(final InputFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    okView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, before
    // onViewClicked's own double-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mtvTime' and method 'onViewClicked'");
    target.mtvTime = Utils.castView(view, R.id.time, "field 'mtvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    // The add-investment view has no field in the fragment; only its listener is set, and the view
    // is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.add_investment, "method 'onViewClicked'");
    addInvestmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mtvTime = null;
    target.mHead = null;
    target.mListview = null;
    target.editNote = null;

    okView.setOnClickListener(null);
    okView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    addInvestmentView.setOnClickListener(null);
    addInvestmentView = null;
  }
}
