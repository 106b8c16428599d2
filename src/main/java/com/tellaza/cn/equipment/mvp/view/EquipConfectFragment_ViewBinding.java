/*
 * Binds EquipConfectFragment's view fields to views found under the inflated layout, and routes
 * clicks on the ok action to onViewClicked. The constructor must run before the fragment touches
 * those fields, and each lookup fails if its id is missing or its view has another type. unbind
 * reverses the work and may be called only once.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class EquipConfectFragment_ViewBinding implements Unbinder {
    private EquipConfectFragment target;

    /**
     * Kept so unbind can detach the click listener from the ok view.
     */
    private View view7f09004d;

    public EquipConfectFragment_ViewBinding(final EquipConfectFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        // One lookup serves both the rightOk field and the click target, so the view is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
        target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
        view7f09004d = view;
        // The listener is wrapped in a DebouncingOnClickListener, whose doClick passes the clicked
        // view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mPassGroup = Utils.findRequiredViewAsType(source, R.id.ll_passageway_group, "field 'mPassGroup'", LinearLayout.class);
        target.mLLSensor = Utils.findRequiredViewAsType(source, R.id.ll_sensor, "field 'mLLSensor'", LinearLayout.class);
        target.mSensorLview = Utils.findRequiredViewAsType(source, R.id.sensor_list, "field 'mSensorLview'", MyListView.class);
        target.mPassagewayLview = Utils.findRequiredViewAsType(source, R.id.passageway_list, "field 'mPassagewayLview'", MyListView.class);
    }

    @Override
    public void unbind() {
        EquipConfectFragment target = this.target;
        // target is nulled below, so a second unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.rightOk = null;
        target.mPassGroup = null;
        target.mLLSensor = null;
        target.mSensorLview = null;
        target.mPassagewayLview = null;

        // Clearing the listener drops the anonymous class that still refers to the fragment.
        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
    }
}
