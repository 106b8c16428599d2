/*
 * Wires a ProductFragment to its inflated layout. It looks up the toolbar, title, time, head text,
 * list and note views by id and stores them in the fragment's fields. Taps on the confirm, time
 * and add views are routed to the fragment's onViewClicked, and those three views are kept here so
 * that unbind can detach their listeners again.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  private View addInvestment;

  private View timeView;

  private View actionOkView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws while this object
   * is being built; the quoted text names the field or method in that error.
   */
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    actionOkView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mtvTime' and method 'onViewClicked'");
    target.mtvTime = Utils.castView(view, R.id.time, "field 'mtvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_investment, "method 'onViewClicked'");
    addInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Clearing target first makes a second unbind fail here rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mtvTime = null;
    target.mHead = null;
    target.mListview = null;
    target.editNote = null;

    // Each anonymous listener holds the fragment, so the listeners are removed as well as the view
    // references.
    actionOkView.setOnClickListener(null);
    actionOkView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    addInvestment.setOnClickListener(null);
    addInvestment = null;
  }
}
