/*
 * Binds SelectAreaFragment's views by id in the constructor and routes clicks on both tappable
 * views to selectAreaClick. The views that carry listeners are kept in their own fields, so unbind
 * can detach the listeners after the target's fields are nulled. unbind must run at most once; a
 * second call throws.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SelectAreaFragment_ViewBinding implements Unbinder {
  private SelectAreaFragment target;

  /**
   * Kept separately from the target's fields so their listeners can still be removed in unbind.
   */
  private View rightOkView;
  private View selecteAddressView;

  public SelectAreaFragment_ViewBinding(final SelectAreaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type; the quoted text
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // The view is looked up once and then used both as the rightOk field and as the click source.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'selectAreaClick'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching selectAreaClick, which
    // adds its own per-id fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAreaClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'selecteAddress' and method 'selectAreaClick'");
    target.selecteAddress = Utils.castView(view, R.id.tv_select_area, "field 'selecteAddress'", TextView.class);
    selecteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAreaClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaFragment target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.selecteAddress = null;

    // Listeners are removed so the detached views no longer call back into the fragment.
    rightOkView.setOnClickListener(null);
    rightOkView = null;
    selecteAddressView.setOnClickListener(null);
    selecteAddressView = null;
  }
}
