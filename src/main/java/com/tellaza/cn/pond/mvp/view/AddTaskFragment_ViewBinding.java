/*
 * Binds the views of the AddTaskFragment layout into the fragment's fields and sends clicks on
 * seven of those views to its single onViewClicked method. The constructor finds each view by id
 * under the given root, casts it to the field's type and stores it on the target. Each clickable
 * view is also kept in a private field here so that unbind can detach its listener later. unbind
 * nulls the fragment's view fields and these listeners, and it can run only once per binding: a
 * second call throws.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class AddTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks this binding as already cleared.
   */
  private AddTaskFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners; the fragment itself
   * also holds most of these views in its own fields.
   */
  private View actionOkView;
  private View typeView;
  private View wayView;
  private View o2View;
  private View taskLayoutView;
  private View flAddTimeView;
  private View instructionsView;

  public AddTaskFragment_ViewBinding(final AddTaskFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the id is missing from the layout or
    // the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.highCl = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'highCl'", ConstraintLayout.class);
    target.groupSetting = Utils.findRequiredViewAsType(source, R.id.setting_group, "field 'groupSetting'", Group.class);
    // The view is looked up once and then cast, so the same object is used both as the fragment's
    // field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'actionOk' and method 'onViewClicked'");
    target.actionOk = Utils.castView(view, R.id.action_ok, "field 'actionOk'", TextView.class);
    actionOkView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the fragment must
    // tell the clicks apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.task_tv = Utils.findRequiredViewAsType(source, R.id.task_tv, "field 'task_tv'", TextView.class);
    target.mTimeListView = Utils.findRequiredViewAsType(source, R.id.time_listview, "field 'mTimeListView'", MyListView.class);
    target.mThresholdCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_wiredProbe, "field 'mThresholdCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.tv_type, "field 'typeTv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_way, "field 'wayTv' and method 'onViewClicked'");
    target.wayTv = Utils.castView(view, R.id.tv_way, "field 'wayTv'", TextView.class);
    wayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'o2Tv' and method 'onViewClicked'");
    target.o2Tv = Utils.castView(view, R.id.tv_02, "field 'o2Tv'", TextView.class);
    o2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.instructions_tv = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'instructions_tv'", TextView.class);
    target.number_name_tv = Utils.findRequiredViewAsType(source, R.id.number_name_tv, "field 'number_name_tv'", TextView.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'weightEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_task_num, "field 'mTaskLayout' and method 'onViewClicked'");
    target.mTaskLayout = Utils.castView(view, R.id.ll_task_num, "field 'mTaskLayout'", LinearLayout.class);
    taskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_time, "field 'flAddTime' and method 'onViewClicked'");
    target.flAddTime = Utils.castView(view, R.id.fl_add_time, "field 'flAddTime'", FrameLayout.class);
    flAddTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wired for clicks only and has no field on the fragment, so unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.layout_instructions, "method 'onViewClicked'");
    instructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTaskFragment target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any work on the views, so even if a later step throws, this binding
    // already counts as unbound.
    this.target = null;

    target.title = null;
    target.highCl = null;
    target.groupSetting = null;
    target.actionOk = null;
    target.task_tv = null;
    target.mTimeListView = null;
    target.mThresholdCheckBox = null;
    target.typeTv = null;
    target.wayTv = null;
    target.o2Tv = null;
    target.instructions_tv = null;
    target.number_name_tv = null;
    target.weightEt = null;
    target.mTaskLayout = null;
    target.flAddTime = null;

    // Each anonymous listener captures the fragment through the final target parameter, so
    // removing the listeners lets the views stop holding a reference to the fragment.
    actionOkView.setOnClickListener(null);
    actionOkView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    wayView.setOnClickListener(null);
    wayView = null;
    o2View.setOnClickListener(null);
    o2View = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    flAddTimeView.setOnClickListener(null);
    flAddTimeView = null;
    instructionsView.setOnClickListener(null);
    instructionsView = null;
  }
}
