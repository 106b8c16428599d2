/*
 * Binds the phone-setting fragment's fields and its two click targets to views in the inflated
 * layout, and releases them. The constructor finds each required view by id, casts it and stores
 * it on the target. Both action_ok and add_new_phone_group get debouncing listeners that forward
 * to the same onViewClicked, which tells them apart by view id. unbind may run once: it clears the
 * target, the fields and both listeners, and a repeated call throws IllegalStateException.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SettingPhoneFragment_ViewBinding implements Unbinder {
  private SettingPhoneFragment target;

  /**
   * Kept so unbind can remove the click listener from the action_ok view.
   */
  private View view2131296333;

  /**
   * Kept so unbind can remove the click listener from the add_new_phone_group view.
   */
  private View view2131296346;

  @UiThread
  public SettingPhoneFragment_ViewBinding(final SettingPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails while binding if the id is absent from the layout or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.phone_listview, "field 'mListView'", ListView.class);
    // The local view variable is reused here; the earlier view is already stored in
    // view2131296333.
    view = Utils.findRequiredView(source, R.id.add_new_phone_group, "field 'addPhoneGroup' and method 'onViewClicked'");
    target.addPhoneGroup = Utils.castView(view, R.id.add_new_phone_group, "field 'addPhoneGroup'", TextView.class);
    view2131296346 = view;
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
    SettingPhoneFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of writing to nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.mListView = null;
    target.addPhoneGroup = null;

    // Both listeners are removed so the views no longer forward clicks to this fragment.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
