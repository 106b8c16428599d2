/*
 * Binds the toolbar, title, OK button and text field of InputInstruction2Fragment and sends OK
 * clicks to its onViewClicked. unbind nulls those fields and removes the click listener, and it
 * can run only once.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class InputInstruction2Fragment_ViewBinding implements Unbinder {
  private InputInstruction2Fragment target;

  /**
   * Kept so unbind can detach the click listener from the OK button.
   */
  private View rightOkView;

  @UiThread
  public InputInstruction2Fragment_ViewBinding(final InputInstruction2Fragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkView = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked runs its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mInputEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInstruction2Fragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mInputEt = null;

    rightOkView.setOnClickListener(null);
    rightOkView = null;
  }
}
