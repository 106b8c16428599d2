/*
 * Connects TimingControlFragment to its layout. The constructor finds fifteen required views and
 * writes them into the fragment's fields. It then wires each id in CLICK_IDS, including the
 * add-time view, to onViewClicked through debouncing listeners, and the fragment tells the taps
 * apart by the view it receives. unbind clears the same fields and listeners, and a second call
 * throws.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

/**
 * Binds the views of TimingControlFragment and routes the taps on its rows and save button to
 * onViewClicked.
 */
public class TimingControlFragment_ViewBinding implements Unbinder {
    /**
     * The views routed to onViewClicked, where index i here matches clickViews[i]. action_ok is
     * both rightOk and a click target, and layout_task is both mTaskLayout and a click target.
     */
    private static final int[] CLICK_IDS = {R.id.action_ok, R.id.layout_task, R.id.layout_action, R.id.tv_add_time,
            R.id.layout_sensor, R.id.layout_excute, R.id.layout_value, R.id.layout_instructions};

    private TimingControlFragment target;

    /**
     * Filled by the constructor and emptied by unbind; its length follows CLICK_IDS.
     */
    private View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public TimingControlFragment_ViewBinding(final TimingControlFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        target.rightOk = Utils.findRequiredViewAsType(source, R.id.action_ok, "field 'rightOk'", TextView.class);
        target.mTaskLayout = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'mTaskLayout'", LinearLayout.class);
        target.task_tv = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'task_tv'", TextView.class);
        target.mMainListView = Utils.findRequiredViewAsType(source, R.id.mian_listView, "field 'mMainListView'", MyListView.class);
        target.action_tv = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'action_tv'", TextView.class);
        target.mTimeListView = Utils.findRequiredViewAsType(source, R.id.time_listview, "field 'mTimeListView'", MyListView.class);
        // The checkbox and the limit group are bound only as fields. cb_limit is not in CLICK_IDS,
        // so taps on the checkbox do not reach onViewClicked through this class.
        target.mLimitCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_limit, "field 'mLimitCheckBox'", CheckBox.class);
        target.mLimitGroup = Utils.findRequiredViewAsType(source, R.id.layout_limit_group, "field 'mLimitGroup'", LinearLayout.class);
        target.sensorType_tv = Utils.findRequiredViewAsType(source, R.id.tv_sensor, "field 'sensorType_tv'", TextView.class);
        target.excute_tv = Utils.findRequiredViewAsType(source, R.id.tv_excute, "field 'excute_tv'", TextView.class);
        target.value_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_value_name, "field 'value_name_tv'", TextView.class);
        target.value_tv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'value_tv'", TextView.class);
        target.instruction_tv = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'instruction_tv'", TextView.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // Throws if the layout lacks any listed id, so any id added to CLICK_IDS must exist in
            // the layout.
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // Each listener captures the final target and ignores a tap that arrives before the
            // previous one has been handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        TimingControlFragment target = this.target;
        // target is the only state that records whether unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.rightOk = null;
        target.mTaskLayout = null;
        target.task_tv = null;
        target.mMainListView = null;
        target.action_tv = null;
        target.mTimeListView = null;
        target.mLimitCheckBox = null;
        target.mLimitGroup = null;
        target.sensorType_tv = null;
        target.excute_tv = null;
        target.value_name_tv = null;
        target.value_tv = null;
        target.instruction_tv = null;

        // Removing the listeners means the views stop holding the fragment through the anonymous
        // classes.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
