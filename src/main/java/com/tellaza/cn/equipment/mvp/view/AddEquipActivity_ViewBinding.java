/*
 * Connects AddEquipActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's bound fields and routes taps on the save action to onViewClicked; unbind
 * reverses all of this.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AddEquipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddEquipActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View okView;

  @UiThread
  public AddEquipActivity_ViewBinding(AddEquipActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEquipActivity_ViewBinding(final AddEquipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent from the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    okView = view;
    // The debouncing listener drops taps that arrive in quick succession before onViewClicked sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assetGroup = Utils.findRequiredViewAsType(source, R.id.ll_asset_title_group, "field 'assetGroup'", LinearLayout.class);
    target.mEquipCodeEt = Utils.findRequiredViewAsType(source, R.id.et_equipCode, "field 'mEquipCodeEt'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_assetList, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEquipActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.assetGroup = null;
    target.mEquipCodeEt = null;
    target.mListView = null;

    // Detaches the listener so the view no longer calls into the activity.
    okView.setOnClickListener(null);
    okView = null;
  }
}
