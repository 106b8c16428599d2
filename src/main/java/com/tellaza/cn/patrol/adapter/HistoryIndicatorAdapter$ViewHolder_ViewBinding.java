/*
 * Connects the HistoryIndicatorAdapter row holder to its title text and line chart, which
 * ButterKnife.bind reaches by this class's name from the holder's constructor; unbind nulls both
 * fields again.
 */
package com.tellaza.cn.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.tellaza.cn.R;

public class HistoryIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryIndicatorAdapter.ViewHolder target;

  public HistoryIndicatorAdapter$ViewHolder_ViewBinding(HistoryIndicatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field.
    target.linechartName = Utils.findRequiredViewAsType(source, R.id.char_name, "field 'linechartName'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    HistoryIndicatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linechartName = null;
    target.lineChart = null;
  }
}
