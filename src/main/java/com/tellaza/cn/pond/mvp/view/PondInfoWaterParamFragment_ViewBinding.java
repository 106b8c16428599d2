/*
 * Binds the fragment's annotated fields and its click handler to views in the inflated layout, and
 * releases them again. The constructor looks up each required view by id, casts it and stores it
 * in the target field. The action_ok view also gets a debouncing listener that forwards to
 * onViewClicked. unbind works once: it nulls the target, the fields and that listener, and a
 * second call throws IllegalStateException.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PondInfoWaterParamFragment_ViewBinding implements Unbinder {
  private PondInfoWaterParamFragment target;

  /**
   * Keeps the action_ok view so unbind can detach its click listener after the target field is
   * cleared.
   */
  private View view2131296333;

  @UiThread
  public PondInfoWaterParamFragment_ViewBinding(final PondInfoWaterParamFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no such id or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PondInfoWaterParamFragment target = this.target;
    // Clearing target first makes repeated unbind calls fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mListView = null;

    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
