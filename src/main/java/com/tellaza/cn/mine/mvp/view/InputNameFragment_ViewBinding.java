/*
 * Binds InputNameFragment's toolbar, title, save action and name field from the root view, and
 * forwards save clicks to onViewClicked. Unbind clears these fields and the listener, and throws
 * if called twice.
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

public class InputNameFragment_ViewBinding implements Unbinder {
  private InputNameFragment target;

  /**
   * Holds the save view so unbind can detach its listener independently of the fragment's fields.
   */
  private View rightOkClickedView;

  @UiThread
  public InputNameFragment_ViewBinding(final InputNameFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding fails here when the layout lacks et_input_name or that view is not an EditText.
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mInputEt'", EditText.class);
  }

  @Override
  public void unbind() {
    InputNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mInputEt = null;

    rightOkClickedView.setOnClickListener(null);
    rightOkClickedView = null;
  }
}
