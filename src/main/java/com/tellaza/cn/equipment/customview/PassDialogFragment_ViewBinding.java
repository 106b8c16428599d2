/*
 * Wires PassDialogFragment to its inflated layout. The constructor looks up sensor_list and
 * tv_title into the fragment's fields and sets debounced click listeners on tv_title and tv_cancel
 * that call itemClick. Each required lookup throws if its id is missing from the source view.
 * unbind clears the fragment fields and listeners and may run only once.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PassDialogFragment_ViewBinding implements Unbinder {
  private PassDialogFragment target;

  /**
   * Holds the tv_title view so unbind can remove its listener.
   */
  private View view7f0905b7;

  private View view7f090521;

  @UiThread
  public PassDialogFragment_ViewBinding(final PassDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.sensor_list, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'itemClick'");
    // tv_title is both a field and a click source, so one lookup serves both.
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'itemClick'");
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvTitle = null;

    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
  }
}
