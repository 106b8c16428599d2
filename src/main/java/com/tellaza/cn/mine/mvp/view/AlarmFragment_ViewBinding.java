/*
 * Connects AlarmFragment's annotated fields to views in its layout and routes clicks on the add
 * view to onViewClicked. The constructor does every lookup; unbind undoes them and may run once.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's rightAdd field is cleared.
   */
  private View view2131296315;

  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    // findRequiredView throws when the id is missing from source, so a layout lacking any of these
    // views fails at bind time.
    view = Utils.findRequiredView(source, R.id.action_add, "field 'rightAdd' and method 'onViewClicked'");
    target.rightAdd = view;
    view2131296315 = view;
    // Debounces repeated clicks before the fragment's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.alarm_listview, "field 'mListView'", ListView.class);
    target.noTextview = Utils.findRequiredViewAsType(source, R.id.no_alarm_textview, "field 'noTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.rightAdd = null;
    target.mListView = null;
    target.noTextview = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
