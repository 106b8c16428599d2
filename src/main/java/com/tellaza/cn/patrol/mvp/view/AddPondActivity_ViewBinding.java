/*
 * Connects AddPondActivity's annotated fields and click handler to views. The constructors look up
 * each required view by id under the source view, cast it to the field's type and assign it. When
 * only the activity is given, the source is the window's decor view. The save action gets a
 * debouncing listener that calls getClick. unbind works once: it clears the fields, removes that
 * listener, and throws on a second call.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AddPondActivity_ViewBinding implements Unbinder {
  private AddPondActivity target;

  /**
   * Holds the save action view so unbind can detach its click listener after the activity's field
   * has been cleared.
   */
  private View view2131296333;

  @UiThread
  public AddPondActivity_ViewBinding(AddPondActivity target) {
    // Using the decor view as the root lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPondActivity_ViewBinding(final AddPondActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // Required lookups throw if the id is not found, and the cast throws if the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'getClick'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    view2131296333 = view;
    // The debouncing listener drops clicks that come in quick succession before handing the view
    // to getClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClick(p0);
      }
    });
    target.assetGroup = Utils.findRequiredViewAsType(source, R.id.ll_asset_title_group, "field 'assetGroup'", LinearLayout.class);
    target.mPondNameEt = Utils.findRequiredViewAsType(source, R.id.et_pondName, "field 'mPondNameEt'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_assetList, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AddPondActivity target = this.target;
    // Clearing target below makes a repeated unbind fail here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.assetGroup = null;
    target.mPondNameEt = null;
    target.mListView = null;

    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
