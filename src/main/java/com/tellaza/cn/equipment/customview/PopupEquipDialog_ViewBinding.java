/*
 * Connects PopupEquipDialog to its content view. The constructor looks up ll_control_group into
 * the dialog's field and attaches debounced listeners to the five operation views, each of which
 * calls click. Every lookup is required, so the content layout must contain all six ids, even for
 * wired probes whose control group is hidden afterwards. unbind clears the field, detaches all
 * five listeners and nulls the stored views, and it throws if the bindings were already cleared.
 */
package com.tellaza.cn.equipment.customview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PopupEquipDialog_ViewBinding implements Unbinder {
  private PopupEquipDialog target;

  /**
   * There is one field per clickable view, kept only so unbind can detach its listener.
   */
  private View view7f090533;

  private View view7f090532;

  private View view7f090536;

  private View view7f090537;

  private View view7f090534;

  @UiThread
  public PopupEquipDialog_ViewBinding(final PopupEquipDialog target, View source) {
    this.target = target;

    View view;
    // PopupEquipDialog reads this field right after ButterKnife.bind returns, to hide the group
    // for WIRED_PROBE, so it must be assigned here first.
    target.llControlGoup = Utils.findRequiredViewAsType(source, R.id.ll_control_group, "field 'llControlGoup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_equip_set, "method 'click'");
    view7f090533 = view;
    // DebouncingOnClickListener filters out repeated clicks before click is called, and click then
    // applies its own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equip_reset, "method 'click'");
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equip_syn, "method 'click'");
    view7f090536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equip_timer, "method 'click'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equip_smart, "method 'click'");
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is set to null, so its field can
    // still be cleared.
    PopupEquipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llControlGoup = null;

    view7f090533.setOnClickListener(null);
    view7f090533 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
  }
}
