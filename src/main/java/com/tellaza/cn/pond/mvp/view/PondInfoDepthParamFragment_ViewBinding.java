/*
 * Connects a PondInfoDepthParamFragment to its inflated layout. The constructor looks up the
 * toolbar, title, OK button and input field by id, stores them in the fragment's fields, and
 * routes OK clicks to the fragment's onViewClicked. unbind may run once afterwards and undoes both
 * the field assignments and the click listener.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PondInfoDepthParamFragment_ViewBinding implements Unbinder {
  private PondInfoDepthParamFragment target;

  /**
   * Kept only so unbind can remove the listener set on the OK button.
   */
  private View view2131296364;

  public PondInfoDepthParamFragment_ViewBinding(final PondInfoDepthParamFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // Fetched as a plain View first because the same view serves both as the rightOk field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    view2131296364 = view;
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
    PondInfoDepthParamFragment target = this.target;
    // A second unbind fails here because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mInputEt = null;

    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
