/*
 * Wires PersonInfoFragment's views to its layout. The constructor finds the toolbar, the title and
 * seven info text views and stores them in the fragment's fields. It then finds eight clickable
 * rows and sends each row's clicks to the fragment's single onViewClicked handler. The row views
 * are kept in this object's fields only so unbind can detach their listeners later. unbind may run
 * once per instance and clears both the fragment's fields and the listeners.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private PersonInfoFragment target;

  /**
   * Row views held only so unbind can remove the click listeners attached to them; the fragment
   * has no fields for these rows.
   */
  private View llNameInfoView;
  private View llIdCardView;
  private View llAddressView;
  private View llSalesmanView;
  private View llStartYearView;
  private View llBreedSizeView;
  private View llPondNumberView;
  private View llCancellationView;

  public PersonInfoFragment_ViewBinding(final PersonInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // type; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_nameInfo, "field 'tvNameInfo'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvBreedSize = Utils.findRequiredViewAsType(source, R.id.tv_breed_size, "field 'tvBreedSize'", TextView.class);
    target.tvPondNumber = Utils.findRequiredViewAsType(source, R.id.tv_pond_number, "field 'tvPondNumber'", TextView.class);
    // The rows have no field on the fragment, so only findRequiredView is used and the view is
    // kept in this object's own field.
    view = Utils.findRequiredView(source, R.id.ll_name_info, "method 'onViewClicked'");
    llNameInfoView = view;
    // All eight rows share target.onViewClicked, which must tell them apart by the clicked view's
    // id. The debouncing listener drops repeated clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_card, "method 'onViewClicked'");
    llIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salesman, "method 'onViewClicked'");
    llSalesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_year, "method 'onViewClicked'");
    llStartYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_breed_size, "method 'onViewClicked'");
    llBreedSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pond_number, "method 'onViewClicked'");
    llPondNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "method 'onViewClicked'");
    llCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoFragment target = this.target;
    // A null target means unbind already ran. Throwing here makes a double unbind visible instead
    // of failing on the null row fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected once the fragment's view
    // hierarchy is gone.
    target.mToolbar = null;
    target.title = null;
    target.tvNameInfo = null;
    target.tvIdCard = null;
    target.tvAddress = null;
    target.tvSalesman = null;
    target.tvStartYear = null;
    target.tvBreedSize = null;
    target.tvPondNumber = null;

    // Removing each listener breaks the reference from the view back to the fragment, held by the
    // anonymous listener, before the field is dropped.
    llNameInfoView.setOnClickListener(null);
    llNameInfoView = null;
    llIdCardView.setOnClickListener(null);
    llIdCardView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llSalesmanView.setOnClickListener(null);
    llSalesmanView = null;
    llStartYearView.setOnClickListener(null);
    llStartYearView = null;
    llBreedSizeView.setOnClickListener(null);
    llBreedSizeView = null;
    llPondNumberView.setOnClickListener(null);
    llPondNumberView = null;
    llCancellationView.setOnClickListener(null);
    llCancellationView = null;
  }
}
