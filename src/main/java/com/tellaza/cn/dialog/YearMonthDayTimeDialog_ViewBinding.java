/*
 * Connects a YearMonthDayTimeDialog to its views. The header text and picker container go into the
 * dialog's fields, and taps on cancel and OK both reach onViewClicked; unbind undoes this and may
 * run only once.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class YearMonthDayTimeDialog_ViewBinding implements Unbinder {
  private YearMonthDayTimeDialog target;

  /**
   * The cancel button, kept so unbind can detach its listener; the next field holds the OK button.
   */
  private View view2131296460;

  private View view2131297152;

  public YearMonthDayTimeDialog_ViewBinding(YearMonthDayTimeDialog target, View source) {
    this.target = target;

    View view;
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.calendar_top_show, "field 'titleTime'", TextView.class);
    target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
    view2131296460 = view;
    // Debounced, so a rapid second tap is ignored.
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
    YearMonthDayTimeDialog target = this.target;
    // The first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTime = null;
    target.pickerLayout = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
  }
}
