/*
 * Binds DialogCompleteInfo's three text views and sends taps on tv_ok and tv_cancel to itemClick.
 * It keeps the clickable views so unbind can detach their listeners and clear the fragment's
 * fields. ButterKnife.bind locates this class from the fragment's class name.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class DialogCompleteInfo_ViewBinding implements Unbinder {
  private DialogCompleteInfo target;

  private View tvCancelView;

  private View tvOkView;

  public DialogCompleteInfo_ViewBinding(final DialogCompleteInfo target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Each button view is looked up once and used twice: it is cast to TextView for the field and
    // also given the click listener. The description string appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'itemClick'");
    // castView throws if the view found under tv_cancel is not a TextView.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'itemClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogCompleteInfo target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvCancel = null;
    target.tvOk = null;

    // Listeners are removed so the views no longer hold references back to the fragment after
    // unbind.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
