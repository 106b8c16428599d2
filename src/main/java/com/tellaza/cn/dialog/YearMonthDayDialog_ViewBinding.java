/*
 * Connects a YearMonthDayDialog to its views. The constructor fills the header, weekday and picker
 * container fields and sends taps on both the cancel and OK buttons to onViewClicked, which tells
 * them apart by view id; unbind clears the fields and detaches both listeners.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class YearMonthDayDialog_ViewBinding implements Unbinder {
  private YearMonthDayDialog target;

  /**
   * Kept so unbind can remove the cancel button's listener; the next field does the same for OK.
   */
  private View view2131296460;

  private View view2131297152;

  public YearMonthDayDialog_ViewBinding(YearMonthDayDialog target, View source) {
    this.target = target;

    View view;
    target.selecteTime = Utils.findRequiredViewAsType(source, R.id.calendar_top_show, "field 'selecteTime'", TextView.class);
    target.selecteWeek = Utils.findRequiredViewAsType(source, R.id.week_top_show, "field 'selecteWeek'", TextView.class);
    target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
    view2131296460 = view;
    // Debounced, so a rapid repeat tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_dialog, "method 'onViewClicked'");
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YearMonthDayDialog target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selecteTime = null;
    target.selecteWeek = null;
    target.pickerLayout = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
  }
}
