/*
 * Butter Knife binding that fills the fragment's toolbar, title, save action and input fields from
 * the inflated layout and sends clicks on the save action to onViewClicked. unbind undoes this by
 * clearing those fields and detaching the listener.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class InputSizeFragment_ViewBinding implements Unbinder {
  private InputSizeFragment target;

  private View rightOkClickedView;

  @UiThread
  public InputSizeFragment_ViewBinding(final InputSizeFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // The save view is looked up once and serves both the rightOk field and the click handler; it
    // is kept in rightOkClickedView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.et_input_breed_size, "field 'mInputEt'", EditText.class);
  }

  @Override
  public void unbind() {
    InputSizeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mInputEt = null;

    rightOkClickedView.setOnClickListener(null);
    rightOkClickedView = null;
  }
}
