/*
 * Connects HistoryFragment's bound view fields and its end_time click handler to views found in
 * the inflated layout, and clears them again on unbind.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.pond.custom.HistoryTimeTextView;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Kept so unbind can remove the click listener from the end_time view.
   */
  private View view7f090183;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_continuous, "field 'mCheckBox'", CheckBox.class);
    target.mSpanRadio = Utils.findRequiredViewAsType(source, R.id.spanRadio, "field 'mSpanRadio'", RadioGroup.class);
    target.mCheckBoxDate = Utils.findRequiredViewAsType(source, R.id.checkBox_date, "field 'mCheckBoxDate'", CheckBox.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", HistoryTimeTextView.class);
    view7f090183 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before onViewClicked applies its own
    // per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.linechartlistview, "field 'mListView'", MyListView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sensor, "field 'mSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mSpanRadio = null;
    target.mCheckBoxDate = null;
    target.mFrameLayout = null;
    target.mEndTime = null;
    target.mListView = null;
    target.mSwitch = null;

    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}
