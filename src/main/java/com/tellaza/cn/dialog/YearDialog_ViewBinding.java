/*
 * Wires a YearDialog to its view tree. The constructor looks up the title text and picker
 * container into the dialog's fields and routes taps on the OK button to onViewClicked; unbind
 * reverses all of it once.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class YearDialog_ViewBinding implements Unbinder {
  private YearDialog target;

  /**
   * Holds the OK button so unbind can detach its click listener later.
   */
  private View view2131297152;

  public YearDialog_ViewBinding(YearDialog target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.calendar_top_show, "field 'titleName'", TextView.class);
    target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_dialog, "method 'onViewClicked'");
    view2131297152 = view;
    // Debounced, so a second tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YearDialog target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.pickerLayout = null;

    view2131297152.setOnClickListener(null);
    view2131297152 = null;
  }
}
