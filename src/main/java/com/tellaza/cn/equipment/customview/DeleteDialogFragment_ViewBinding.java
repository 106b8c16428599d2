/*
 * Connects DeleteDialogFragment to its inflated layout: it fills tvHint and routes taps on tv_ok
 * and tv_cancel to itemClick, then undoes all of this in unbind. ButterKnife.bind finds this class
 * from the fragment's class name, so the two names must stay paired.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class DeleteDialogFragment_ViewBinding implements Unbinder {
  private DeleteDialogFragment target;

  private View tvOkView;

  private View tvCancelView;

  public DeleteDialogFragment_ViewBinding(final DeleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, quoting the given description, when the id is absent from
    // the layout, so a missing view fails at bind time rather than on first use.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'itemClick'");
    tvOkView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls itemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'itemClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteDialogFragment target = this.target;
    // unbind can run once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
