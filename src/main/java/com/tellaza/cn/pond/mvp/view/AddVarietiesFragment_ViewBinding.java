/*
 * Connects AddVarietiesFragment to its layout. The constructor fills thirteen fragment fields by
 * id, and six of those views (rightOk, fishPz and the four unit views) also get a debouncing
 * listener that hands the tapped view to onViewClicked. The five number inputs get no listener.
 * unbind clears the fields, then the listeners, and may be called only once.
 */
package com.tellaza.cn.pond.mvp.view;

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

/**
 * Binds the variety form (fish, size, weight, quantity, unit price with their units, amount) and
 * its toolbar; the fish, the unit fields and save go to onViewClicked, which switches on the view id.
 */
public class AddVarietiesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null there is what makes a repeated
   * unbind detectable.
   */
  private AddVarietiesFragment target;

  /**
   * Held only for detaching listeners in unbind; the binding never reads them otherwise.
   */
  private View view_fish_pinzhong;

  private View view_fish_guige_uom;

  private View view_fish_weight_uom;

  private View view_fish_num_uom;

  private View view_unit_price_uom;

  private View view_action_ok;

  /**
   * source is the fragment's inflated root; every lookup searches it, so each id below has to
   * exist in that layout.
   */
  @UiThread
  public AddVarietiesFragment_ViewBinding(final AddVarietiesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, failing with the quoted field name if the id is
    // missing or the type differs.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    view_action_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fish_pinzhong, "field 'fishPz' and method 'onViewClicked'");
    target.fishPz = Utils.castView(view, R.id.fish_pinzhong, "field 'fishPz'", TextView.class);
    view_fish_pinzhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each EditText gets no listener; the paired unit view bound right after it does.
    target.guigeEdit = Utils.findRequiredViewAsType(source, R.id.fish_guige_num, "field 'guigeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fish_guige_uom, "field 'guigeUom' and method 'onViewClicked'");
    target.guigeUom = Utils.castView(view, R.id.fish_guige_uom, "field 'guigeUom'", TextView.class);
    view_fish_guige_uom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.fish_weight_num, "field 'weightEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fish_weight_uom, "field 'weightUom' and method 'onViewClicked'");
    target.weightUom = Utils.castView(view, R.id.fish_weight_uom, "field 'weightUom'", TextView.class);
    view_fish_weight_uom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.fish_num, "field 'numEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fish_num_uom, "field 'numUom' and method 'onViewClicked'");
    target.numUom = Utils.castView(view, R.id.fish_num_uom, "field 'numUom'", TextView.class);
    view_fish_num_uom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'priceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.unit_price_uom, "field 'priceUom' and method 'onViewClicked'");
    target.priceUom = Utils.castView(view, R.id.unit_price_uom, "field 'priceUom'", TextView.class);
    view_unit_price_uom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // amountEdit has no unit view and no listener, and is the last lookup.
    target.amountEdit = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVarietiesFragment target = this.target;
    // Throws on a second call rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are released before listeners; both steps only write null, so their order does not
    // change the result.
    target.mToolbar = null;
    target.mTitle = null;
    target.rightOk = null;
    target.fishPz = null;
    target.guigeEdit = null;
    target.guigeUom = null;
    target.weightEdit = null;
    target.weightUom = null;
    target.numEdit = null;
    target.numUom = null;
    target.priceEdit = null;
    target.priceUom = null;
    target.amountEdit = null;

    // setOnClickListener(null) makes each view drop its listener, whose anonymous class keeps
    // target reachable.
    view_fish_pinzhong.setOnClickListener(null);
    view_fish_pinzhong = null;
    view_fish_guige_uom.setOnClickListener(null);
    view_fish_guige_uom = null;
    view_fish_weight_uom.setOnClickListener(null);
    view_fish_weight_uom = null;
    view_fish_num_uom.setOnClickListener(null);
    view_fish_num_uom = null;
    view_unit_price_uom.setOnClickListener(null);
    view_unit_price_uom = null;
    view_action_ok.setOnClickListener(null);
    view_action_ok = null;
  }
}
