/*
 * Connects a LineCharAdapter.ViewHolder to its row layout and later detaches it. ButterKnife.bind
 * looks this class up by the holder's binary name plus "_ViewBinding", so the class name has to
 * follow the nested class. The constructor fills the holder's three view fields, and unbind clears
 * them.
 */
package com.tellaza.cn.pond.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.tellaza.cn.R;

public class LineCharAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineCharAdapter.ViewHolder target;

  public LineCharAdapter$ViewHolder_ViewBinding(LineCharAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the ID is not under source or the
    // view has the wrong type, and the message names the field.
    target.linechartName = Utils.findRequiredViewAsType(source, R.id.char_name, "field 'linechartName'", TextView.class);
    target.minmax = Utils.findRequiredViewAsType(source, R.id.minmax, "field 'minmax'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    LineCharAdapter.ViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linechartName = null;
    target.minmax = null;
    target.lineChart = null;
  }
}
