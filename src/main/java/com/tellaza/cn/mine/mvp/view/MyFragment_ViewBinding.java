/*
 * Binds the views of a MyFragment layout into the fragment's fields and sends clicks from many
 * rows to the fragment's single onViewClicked method, and unbind undoes all of it. The constructor
 * looks up each id under the given root view and assigns typed references into the target. It also
 * keeps its own reference to every clickable view, so unbind can detach each listener later,
 * including for views the target never stores. Construct it once the layout is inflated. unbind
 * may be called only once per instance, and a second call throws.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.BadgeTextView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and later treats null as the
   * sign that the bindings were already cleared.
   */
  private MyFragment target;

  /**
   * Each of these View fields keeps the exact view a click listener was attached to, whether or
   * not the target also holds it, so unbind can remove the listener without going through the
   * target.
   */
  private View vAvatarIconView;

  private View verInfoView;

  private View comSalesView;

  private View tvDealerView;

  private View tvJtmView;

  private View alertPhoneView;

  private View tvPersonInfoView;

  private View gotoPhoneView;

  private View comIntroduceView;

  private View comAgreementView;

  private View tvQuitLoginView;

  private View gotoInformationView;

  private View gotoWikiView;

  private View helpView;

  private View linearShopView;

  private View messageView;

  private View serviceOutletsView;

  private View toolView;

  private View orderView;

  private View llSizeScanView;

  private View llImView;

  private View tvRenewalView;

  private View dyView;

  private View tzjView;

  private View zyywView;

  /**
   * The source root must contain every id requested below. If one is missing or has the wrong
   * class, ButterKnife throws with the quoted field and method text in the message, and any target
   * fields assigned before that point stay set.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup feeds the target field, the private field and
    // the listener.
    View view;
    // findRequiredViewAsType finds and casts in one call; it is used where the view is only stored
    // and gets no listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // vAvatarIcon is kept as a plain View, so no cast step is needed before storing it.
    view = Utils.findRequiredView(source, R.id.v_avatar_icon, "field 'vAvatarIcon' and method 'onViewClicked'");
    target.vAvatarIcon = view;
    vAvatarIconView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // post, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, so the target has to tell the
        // rows apart itself, for example by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tvFarmerName'", TextView.class);
    target.tvFarmerPhone = Utils.findRequiredViewAsType(source, R.id.tv_farmer_phone, "field 'tvFarmerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ver_info, "field 'verInfoLayout' and method 'onViewClicked'");
    // Found and cast in two steps because the uncast view is also needed for the listener and the
    // private field. The cast fails if ver_info is not a TextView in the layout.
    target.verInfoLayout = Utils.castView(view, R.id.ver_info, "field 'verInfoLayout'", TextView.class);
    verInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only container, so no private field or listener is kept for it.
    target.salesLayout = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'salesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.com_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.com_sales, "field 'tvSales'", TextView.class);
    comSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDealer and tvJtm follow the same find, cast, store and listen sequence as tvSales, and
    // both report to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_dealer, "field 'tvDealer' and method 'onViewClicked'");
    target.tvDealer = Utils.castView(view, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
    tvDealerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jtm, "field 'tvJtm' and method 'onViewClicked'");
    target.tvJtm = Utils.castView(view, R.id.tv_jtm, "field 'tvJtm'", TextView.class);
    tvJtmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBlank and redCircle are stored for display only; redCircle must be inflated as the
    // project's BadgeTextView or the cast fails.
    target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_blank, "field 'tvBlank'", TextView.class);
    target.redCircle = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redCircle'", BadgeTextView.class);
    // From here on, views are bound only for clicks. The target gets no field for them, so the
    // private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.alert_phone, "method 'onViewClicked'");
    alertPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_info, "method 'onViewClicked'");
    tvPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_phone, "method 'onViewClicked'");
    gotoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_introduce, "method 'onViewClicked'");
    comIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_agreement, "method 'onViewClicked'");
    comAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_login, "method 'onViewClicked'");
    tvQuitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_information, "method 'onViewClicked'");
    gotoInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_wiki, "method 'onViewClicked'");
    gotoWikiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_shop, "method 'onViewClicked'");
    linearShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_outlets, "method 'onViewClicked'");
    serviceOutletsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool, "method 'onViewClicked'");
    toolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size_scan, "method 'onViewClicked'");
    llSizeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im, "method 'onViewClicked'");
    llImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renewal, "method 'onViewClicked'");
    tvRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy, "method 'onViewClicked'");
    dyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tzj, "method 'onViewClicked'");
    tzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. A new clickable view needs a matching private field here and a matching
    // release in unbind, or its listener would outlive the binding.
    view = Utils.findRequiredView(source, R.id.zyyw, "method 'onViewClicked'");
    zyywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the old target stays reachable for
    // nulling its fields.
    MyFragment target = this.target;
    // A second call fails here with a clear message, instead of failing later on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields leaves the fragment holding no views from the old layout after
    // unbind.
    target.mToolbar = null;
    target.title = null;
    target.vAvatarIcon = null;
    target.tvFarmerName = null;
    target.tvFarmerPhone = null;
    target.verInfoLayout = null;
    target.salesLayout = null;
    target.tvSales = null;
    target.tvDealer = null;
    target.tvJtm = null;
    target.tvBlank = null;
    target.redCircle = null;

    // Detaching each listener drops that anonymous listener's reference to the target, and then
    // the view reference itself is released.
    vAvatarIconView.setOnClickListener(null);
    vAvatarIconView = null;
    verInfoView.setOnClickListener(null);
    verInfoView = null;
    comSalesView.setOnClickListener(null);
    comSalesView = null;
    tvDealerView.setOnClickListener(null);
    tvDealerView = null;
    tvJtmView.setOnClickListener(null);
    tvJtmView = null;
    alertPhoneView.setOnClickListener(null);
    alertPhoneView = null;
    tvPersonInfoView.setOnClickListener(null);
    tvPersonInfoView = null;
    gotoPhoneView.setOnClickListener(null);
    gotoPhoneView = null;
    comIntroduceView.setOnClickListener(null);
    comIntroduceView = null;
    comAgreementView.setOnClickListener(null);
    comAgreementView = null;
    tvQuitLoginView.setOnClickListener(null);
    tvQuitLoginView = null;
    gotoInformationView.setOnClickListener(null);
    gotoInformationView = null;
    gotoWikiView.setOnClickListener(null);
    gotoWikiView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    linearShopView.setOnClickListener(null);
    linearShopView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    serviceOutletsView.setOnClickListener(null);
    serviceOutletsView = null;
    toolView.setOnClickListener(null);
    toolView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    llSizeScanView.setOnClickListener(null);
    llSizeScanView = null;
    llImView.setOnClickListener(null);
    llImView = null;
    tvRenewalView.setOnClickListener(null);
    tvRenewalView = null;
    dyView.setOnClickListener(null);
    dyView = null;
    tzjView.setOnClickListener(null);
    tzjView = null;
    zyywView.setOnClickListener(null);
    zyywView = null;
  }
}
