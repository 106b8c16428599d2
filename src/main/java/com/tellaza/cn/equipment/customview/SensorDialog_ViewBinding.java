/*
 * Connects SensorDialog to its views: it fills the list and title fields and sends cancel clicks
 * to itemClick through a debouncing listener. unbind clears the fields and listener, and a second
 * call throws.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SensorDialog_ViewBinding implements Unbinder {
  private SensorDialog target;

  private View cancelView;

  public SensorDialog_ViewBinding(SensorDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public SensorDialog_ViewBinding(SensorDialog target, View source) {
    this.target = target;

    // A missing view or a wrong type throws here, naming the field, instead of failing later with
    // a null reference.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.sensor_list, "field 'mListView'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'itemClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.itemClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SensorDialog target = this.target;
    // Clearing target first means a repeat call is caught rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.title = null;

    // Detaching the listener frees the reference to the dialog held by the anonymous class.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
