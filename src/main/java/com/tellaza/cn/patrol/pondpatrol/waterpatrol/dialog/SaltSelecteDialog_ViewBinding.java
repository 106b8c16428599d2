/*
 * Finds the dialog's title and list views by id in a given view and stores them in its fields,
 * throwing if either is missing or has the wrong type. unbind clears both fields and may run only
 * once; a second call throws because the target is already cleared.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class SaltSelecteDialog_ViewBinding implements Unbinder {
  private SaltSelecteDialog target;

  public SaltSelecteDialog_ViewBinding(SaltSelecteDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    SaltSelecteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listview = null;
  }
}
