/*
 * Connects HistoryIndicatorFragment to its layout by finding the toolbar, title, period radio
 * group, first period button and chart list, and storing them in the fragment's fields. Each
 * lookup is required. unbind nulls the same fields and may run only once.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class HistoryIndicatorFragment_ViewBinding implements Unbinder {
  private HistoryIndicatorFragment target;

  public HistoryIndicatorFragment_ViewBinding(HistoryIndicatorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.mSpanRadio = Utils.findRequiredViewAsType(source, R.id.spanRadio, "field 'mSpanRadio'", RadioGroup.class);
    target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.span1, "field 'mRadioButton1'", RadioButton.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.linechartlistview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    HistoryIndicatorFragment target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.mSpanRadio = null;
    target.mRadioButton1 = null;
    target.mListView = null;
  }
}
