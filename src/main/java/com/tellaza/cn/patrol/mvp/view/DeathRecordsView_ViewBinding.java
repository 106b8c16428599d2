/*
 * Connects the view's list field and click handler when constructed and undoes this in unbind,
 * which may run only once. Both clickable views get their own debounced listener, and both forward
 * to the same click method. The binding keeps both views so that unbind can detach their
 * listeners.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

/**
 * Binds DeathRecordsView's list and routes clicks on add_death and death_situation to its click
 * method.
 */
public class DeathRecordsView_ViewBinding implements Unbinder {
  private DeathRecordsView target;

  private View addDeathRecordsView;

  private View deathSituationView;

  public DeathRecordsView_ViewBinding(final DeathRecordsView target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout, naming the field or
    // method in the message.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.death_myListView, "field 'mListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.add_death, "method 'click'");
    addDeathRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.death_situation, "method 'click'");
    deathSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeathRecordsView target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    addDeathRecordsView.setOnClickListener(null);
    addDeathRecordsView = null;
    deathSituationView.setOnClickListener(null);
    deathSituationView = null;
  }
}
