/*
 * Binds RegionFragment's toolbar, title and list to the layout. The confirm text and the back row
 * are both fields and click sources for onViewClicked. unbind may run once; it clears the fields
 * and detaches both listeners.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class RegionFragment_ViewBinding implements Unbinder {
  private RegionFragment target;

  /**
   * Click-source views are kept here because unbind nulls the fragment's rightOk and layout before
   * it removes the listeners.
   */
  private View rightOkView;
  private View layoutView;

  public RegionFragment_ViewBinding(final RegionFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    // castView throws with the quoted field name if the view is not a TextView.
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_layout, "field 'layout' and method 'onViewClicked'");
    target.layout = Utils.castView(view, R.id.last_layout, "field 'layout'", LinearLayout.class);
    layoutView = view;
    // Both clickable views share onViewClicked, which branches on the view id. The debouncing
    // listener drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.region_listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    RegionFragment target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.layout = null;
    target.mListView = null;

    rightOkView.setOnClickListener(null);
    rightOkView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
