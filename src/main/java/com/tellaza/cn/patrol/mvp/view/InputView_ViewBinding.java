/*
 * Binds InputView to its root view: the list is assigned to mListview, and taps on the add and
 * situation views go to click through DebouncingOnClickListener. unbind clears the list field and
 * both listeners, and throws if called a second time.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  private View addView;

  private View situationView;

  public InputView_ViewBinding(final InputView target, View source) {
    this.target = target;

    View view;
    target.mListview = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'mListview'", MyListView.class);
    // The add and situation views have no fields in InputView; they are held here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.situation, "method 'click'");
    situationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    addView.setOnClickListener(null);
    addView = null;
    situationView.setOnClickListener(null);
    situationView = null;
  }
}
