/*
 * Binds five views of FeedingMachineActivity into its annotated fields and clears them again
 * later. The constructors find each view by id in the source view and assign it; unbind nulls the
 * same fields.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class FeedingMachineActivity_ViewBinding implements Unbinder {
  private FeedingMachineActivity target;

  @UiThread
  public FeedingMachineActivity_ViewBinding(FeedingMachineActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedingMachineActivity_ViewBinding(FeedingMachineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is absent or of another type, naming the field in its
    // message.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvRefer = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvRefer'", AppCompatTextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", AppCompatTextView.class);
    target.bgError = Utils.findRequiredViewAsType(source, R.id.bg_error, "field 'bgError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedingMachineActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRight = null;
    target.ivStart = null;
    target.tvRefer = null;
    target.tvWeight = null;
    target.bgError = null;
  }
}
