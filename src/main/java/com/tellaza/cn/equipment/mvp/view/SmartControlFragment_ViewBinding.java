/*
 * Connects SmartControlFragment to its layout. The constructor finds fourteen required views in
 * source and writes them into the fragment's fields. It then gives each id in CLICK_IDS a
 * debouncing listener that forwards to onViewClicked, and the fragment tells the taps apart by the
 * view it receives. unbind clears the same fields and listeners, and it throws if it has already
 * run.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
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
 * Binds the views of SmartControlFragment and routes the taps on its rows and save button to
 * onViewClicked.
 */
public class SmartControlFragment_ViewBinding implements Unbinder {
    /**
     * The views whose taps go to onViewClicked. The order only fixes each view's slot in
     * clickViews. action_ok and layout_task are also bound as fields above, so those two are
     * looked up twice.
     */
    private static final int[] CLICK_IDS = {R.id.action_ok, R.id.layout_task, R.id.layout_sensor, R.id.layout_action,
            R.id.layout_max, R.id.layout_min, R.id.layout_instructions};

    private SmartControlFragment target;

    /**
     * Holds the view found for CLICK_IDS[i] at index i so that unbind can remove each listener.
     * Its length always equals that of CLICK_IDS.
     */
    private View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public SmartControlFragment_ViewBinding(final SmartControlFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        target.rightOk = Utils.findRequiredViewAsType(source, R.id.action_ok, "field 'rightOk'", TextView.class);
        target.max_tv = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'max_tv'", TextView.class);
        target.min_tv = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'min_tv'", TextView.class);
        target.sensorType_tv = Utils.findRequiredViewAsType(source, R.id.tv_sensor, "field 'sensorType_tv'", TextView.class);
        target.task_tv = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'task_tv'", TextView.class);
        target.max_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_max_name, "field 'max_name_tv'", TextView.class);
        target.min_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_min_name, "field 'min_name_tv'", TextView.class);
        target.instruction_tv = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'instruction_tv'", TextView.class);
        target.action_tv = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'action_tv'", TextView.class);
        target.sensorLayout = Utils.findRequiredViewAsType(source, R.id.layout_sensor, "field 'sensorLayout'", LinearLayout.class);
        target.mTaskLayout = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'mTaskLayout'", LinearLayout.class);
        target.mMainListView = Utils.findRequiredViewAsType(source, R.id.mian_listView, "field 'mMainListView'", MyListView.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // findRequiredView throws if the id is missing, so every id listed in CLICK_IDS must
            // exist in the fragment's layout.
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // A new listener is made for each view, and each captures the final target. The
            // debouncing listener drops a tap that arrives before the previous one has been
            // handled.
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
        SmartControlFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.rightOk = null;
        target.max_tv = null;
        target.min_tv = null;
        target.sensorType_tv = null;
        target.task_tv = null;
        target.max_name_tv = null;
        target.min_name_tv = null;
        target.instruction_tv = null;
        target.action_tv = null;
        target.sensorLayout = null;
        target.mTaskLayout = null;
        target.mMainListView = null;

        // Relies on the constructor having filled every slot, which holds once the constructor has
        // returned without throwing.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
