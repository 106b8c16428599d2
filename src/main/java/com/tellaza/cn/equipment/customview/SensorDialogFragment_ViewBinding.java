/*
 * Links SensorDialogFragment to its layout: it fills the list and title fields and routes the
 * cancel button's clicks to itemClick. unbind reverses this by clearing the fields and the click
 * listener.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SensorDialogFragment_ViewBinding implements Unbinder {
  private SensorDialogFragment target;

  private View cancelView;

  public SensorDialogFragment_ViewBinding(SensorDialogFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the given type, so every bound view must
    // exist in the layout.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.sensor_list, "field 'mListView'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'itemClick'");
    cancelView = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so itemClick does
    // not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.itemClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SensorDialogFragment target = this.target;
    // Works only once; a second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.title = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
