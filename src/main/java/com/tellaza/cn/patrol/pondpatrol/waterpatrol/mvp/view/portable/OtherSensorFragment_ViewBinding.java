/*
 * Connects OtherSensorFragment's view fields to their layout ids and sends clicks on probe_type
 * and save_data to registerClick through debouncing listeners. The constructor finds each required
 * view in source and assigns it to the matching field. unbind clears those fields and listeners,
 * and may run only once.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.SensorDataTextView;

public class OtherSensorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that as the sign that bindings are already cleared.
     */
    private OtherSensorFragment target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View probeTypeView;
    private View saveDataView;

    public OtherSensorFragment_ViewBinding(final OtherSensorFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        // probe_type is both a field and a click source, so it is looked up once as a View, cast
        // for the field and given the listener.
        View viewprobeType = Utils.findRequiredView(source, R.id.probe_type, "field 'probeType' and method 'registerClick'");
        target.probeType = Utils.castView(viewprobeType, R.id.probe_type, "field 'probeType'", TextView.class);
        probeTypeView = viewprobeType;
        viewprobeType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });

        target.dataHis = Utils.findRequiredViewAsType(source, R.id.data_history, "field 'dataHis'", TextView.class);
        target.dataNum = Utils.findRequiredViewAsType(source, R.id.data_num, "field 'dataNum'", SensorDataTextView.class);
        target.sensorName = Utils.findRequiredViewAsType(source, R.id.sensor_name, "field 'sensorName'", TextView.class);
        target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);

        // save_data is only a click source and has no field on the fragment.
        View viewsaveData = Utils.findRequiredView(source, R.id.save_data, "method 'registerClick'");
        saveDataView = viewsaveData;
        viewsaveData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OtherSensorFragment target = this.target;
        // A second call to unbind throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.probeType = null;
        target.dataHis = null;
        target.dataNum = null;
        target.sensorName = null;
        target.range = null;

        probeTypeView.setOnClickListener(null);
        probeTypeView = null;

        saveDataView.setOnClickListener(null);
        saveDataView = null;
    }
}
