/*
 * Connects a PhotoelectricSensorAdapter.ViewHolder to the views inside one row, and later
 * disconnects it. The constructor looks up the layout, name and data views by id in the given row
 * and fails if any of them is missing or has the wrong type. unbind sets the same three fields to
 * null, so the holder no longer refers to the row's views.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PhotoelectricSensorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PhotoelectricSensorAdapter.ViewHolder target;

    public PhotoelectricSensorAdapter$ViewHolder_ViewBinding(PhotoelectricSensorAdapter.ViewHolder target,
                                                             View source) {
        this.target = target;

        target.lineLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'lineLayout'", LinearLayout.class);
        target.sensorName = Utils.findRequiredViewAsType(source, R.id.sensor_name, "field 'sensorName'", TextView.class);
        target.sensorData = Utils.findRequiredViewAsType(source, R.id.sensor_data, "field 'sensorData'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoelectricSensorAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineLayout = null;
        target.sensorName = null;
        target.sensorData = null;
    }
}
