/*
 * Connects BaitCastingView to its layout. The constructor looks up the list and both buttons and
 * routes each button's click to click(), and unbind releases everything it set.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class BaitCastingView_ViewBinding implements Unbinder {
  private BaitCastingView target;

  /**
   * Kept only so unbind can detach this button's listener; the same holds for the next field.
   */
  private View view7f09008a;

  private View view7f090053;

  public BaitCastingView_ViewBinding(final BaitCastingView target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing from source, so the layout must contain all
    // three views.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.bait_myListView, "field 'mListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.bait_record, "method 'click'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bait, "method 'click'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaitCastingView target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
