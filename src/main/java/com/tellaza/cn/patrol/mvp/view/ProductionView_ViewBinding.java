/*
 * Binds a ProductionView to its layout. The list is found by id and stored in mListview, and both
 * the add and situation views forward debounced taps to the same click method, which tells them
 * apart by view id. The two clickable views are kept so that unbind can remove their listeners.
 * unbind nulls target first, so a second call throws.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class ProductionView_ViewBinding implements Unbinder {
  private ProductionView target;

  private View addView;

  private View situationView;

  public ProductionView_ViewBinding(final ProductionView target, View source) {
    this.target = target;

    View view;
    target.mListview = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'mListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.situation, "method 'click'");
    situationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    addView.setOnClickListener(null);
    addView = null;
    situationView.setOnClickListener(null);
    situationView = null;
  }
}
