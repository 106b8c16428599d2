/*
 * Connects AddAlarmFragment's bound fields to views found in the given root and routes clicks on
 * the save action to onViewClicked. The constructor binds everything at once, and unbind undoes
 * it, clearing the fields and the click listener. A second unbind throws IllegalStateException.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AddAlarmFragment_ViewBinding implements Unbinder {
  private AddAlarmFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view after the fragment's field is
   * cleared.
   */
  private View rightOkClickedView;

  @UiThread
  public AddAlarmFragment_ViewBinding(final AddAlarmFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkClickedView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, on top of the
    // fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_alarm_name, "field 'etName'", EditText.class);
    target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.et_alarm_phone1, "field 'etPhone1'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_alarm_phone2, "field 'etPhone2'", EditText.class);
    target.etPhone3 = Utils.findRequiredViewAsType(source, R.id.et_alarm_phone3, "field 'etPhone3'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.etName = null;
    target.etPhone1 = null;
    target.etPhone2 = null;
    target.etPhone3 = null;

    rightOkClickedView.setOnClickListener(null);
    rightOkClickedView = null;
  }
}
