package com.tellaza.cn.patrol.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds the dialog's views and routes every click to its onViewClicked; this must run after the
 * dialog's content view is set, or the required lookups throw.
 */
public class AddForecastPondDialog_ViewBinding implements Unbinder {
  private AddForecastPondDialog target;

  private View nameClickView;
  private View numUomClickView;
  private View resetView;
  private View okView;

  @UiThread
  public AddForecastPondDialog_ViewBinding(final AddForecastPondDialog target, View source) {
    this.target = target;

    View view;
    // Name and unit are both fields and click targets, so the same view is cast to a field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.name, "field 'mTvName'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_uom, "field 'mTvNumUom' and method 'onViewClicked'");
    target.mTvNumUom = Utils.castView(view, R.id.num_uom, "field 'mTvNumUom'", TextView.class);
    numUomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are fields only, with no click listener, so nothing about them is kept for
    // unbind.
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'mEtNum'", EditText.class);
    target.mEtNumPrice = Utils.findRequiredViewAsType(source, R.id.num_price_edit, "field 'mEtNumPrice'", EditText.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvPriceUom = Utils.findRequiredViewAsType(source, R.id.tv_price_uom, "field 'mTvPriceUom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    okView = view;
    // Every listener is debounced, so quick double taps on ok cannot run onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddForecastPondDialog target = this.target;
    // A second unbind throws rather than silently doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvNumUom = null;
    target.mEtNum = null;
    target.mEtNumPrice = null;
    target.mTvTotal = null;
    target.mTvPriceUom = null;

    // Listeners are cleared here because they capture the target, and clearing them stops the
    // views keeping the dialog alive.
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    numUomClickView.setOnClickListener(null);
    numUomClickView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
