/*
 * Each row is a check box named after its sensor. A click copies the box's checked state into the
 * PackDeviceSensor, so the selection lives in the data rather than in the view. getSlecteSensors
 * later turns every checked entry into a new DeviceSensor carrying the sensor's type, name and pn,
 * with the probe set to 1.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.bean.event.EquipSensor;
import com.tellaza.cn.equipment.bean.PackDeviceSensor;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC: 传感器配置列表：设备型号支持的传感器，勾选的即设备所接的传感器
 */
public class EquipConfectSensorAdapter extends BaseCommonAdapter<PackDeviceSensor> {

    public EquipConfectSensorAdapter(Context context, List<PackDeviceSensor> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no view holder, so the check box is looked up on every call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_confect_sensor_item, parent, false);
        }
        final PackDeviceSensor item = datas.get(position);
        final CheckBox checkBox = convertView.findViewById(R.id.cb_confect_sensor);
        checkBox.setText(item.getSensorBean().getName());
        // The state is restored from the item before the listener is replaced. setChecked does not
        // fire an OnClickListener, so rebinding a recycled row leaves the item unchanged.
        checkBox.setChecked(item.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setCheck(checkBox.isChecked());
            }
        });
        return convertView;
    }

    /**
     * The checked sensors, as sensors of probe 1 of the device.
     */
    public List<DeviceSensor> getSlecteSensors() {
        List<DeviceSensor> sensors = new ArrayList<>();
        for (PackDeviceSensor pack : datas) {
            if (pack.isCheck()) {
                EquipSensor bean = pack.getSensorBean();
                sensors.add(new DeviceSensor(bean.getType(), bean.getName()).pn(bean.getPn()).probeId(1));
            }
        }
        return sensors;
    }
}
