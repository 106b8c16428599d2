/*
 * Shows the sensors a device model offers as checkable rows and saves the checked set as the
 * device's sensors. onCreate reads the device, wires the toolbar and gives sensorList to the
 * adapter before querySensorList fetches the offered sensors by pn. The query callback refills
 * sensorList, pre-checks the sensors the device already has, and notifies the adapter. On save the
 * adapter's selection is posted in a ConfectDeviceRequest; success sets RESULT_OK and finishes,
 * while close finishes with no result.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.bean.event.EquipSensor;
import com.tellaza.cn.databinding.ActivitySensorConfectBinding;
import com.tellaza.cn.equipment.adapter.EquipConfectSensorAdapter;
import com.tellaza.cn.equipment.bean.PackDeviceSensor;
import com.tellaza.cn.equipment.bean.request.ConfectDeviceRequest;
import com.tellaza.cn.equipment.mvp.presenter.QuerySensorPresenterImpl;
import com.tellaza.cn.equipment.mvp.presenter.SaveEquipConfigImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick which of the sensors offered for the device's model (pn) are fitted to its
 * probe, and saves that set. The device comes in the "sensor_config" bundle; RESULT_OK tells the
 * detail screen to redraw.
 */
public class SensorConfigActivity extends BaseActivity {
    ActivitySensorConfectBinding binding;
    private Device device;
    private List<PackDeviceSensor> sensorList = new ArrayList<>();
    private EquipConfectSensorAdapter sensorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sensor_confect);
        // The intent must carry a bundle under "sensor_config" that holds the device as a
        // Parcelable under "device"; the pn and id used later come from it.
        device = getIntent().getBundleExtra("sensor_config").getParcelable("device");
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.equip_confect_cgq_menu));
        binding.toolbar.actionOk.setText("保存");
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ButtonClickUtils reports as a fast repeat on this button's id is
                // dropped, so one press sends one save.
                if (!ButtonClickUtils.isFastDoubleClick(v.getId())) {
                    saveData();
                }
            }
        });
        binding.toolbar.tlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes without setResult, so the caller gets no RESULT_OK.
                finish();
            }
        });
        sensorAdapter = new EquipConfectSensorAdapter(this, sensorList);
        binding.sensorList.setAdapter(sensorAdapter);
        querySensorList();
    }

    /**
     * The offered sensors come from the dictionary of the device's pn; those the device already
     * has are checked, matched by sensor type.
     */
    private void querySensorList() {
        httpGetPresenter = new QuerySensorPresenterImpl(new IHttpGetPresenter.IQuerySensorByPnPCallback() {
            @Override
            public void onSuccess(List<EquipSensor> result) {
                // Cleared first so that a repeated reply replaces the rows rather than adding to
                // them.
                sensorList.clear();
                for (EquipSensor e : result) {
                    PackDeviceSensor pack = new PackDeviceSensor(e);
                    // A device with no sensor list leaves every row unchecked.
                    if (device.getSensors() != null) {
                        for (DeviceSensor sensor : device.getSensors()) {
                            if (sensor.getSensorType().equals(e.getType())) {
                                pack.setCheck(true);
                                // One matching type is enough: an offered sensor of type T is
                                // checked when any of the device's sensors has type T.
                                break;
                            }
                        }
                    }
                    sensorList.add(pack);
                }
                sensorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        Map<String, String> params = new HashMap<>();
        // The query is keyed only on the device's pn, so devices of the same model get the same
        // list.
        params.put("pn", device.getPn());
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    private void saveData() {
        List<DeviceSensor> sensors = sensorAdapter.getSlecteSensors();
        // A probe needs at least one sensor.
        if (sensors.isEmpty()) {
            showToast("请配置传感器");
            return;
        }
        ConfectDeviceRequest request = new ConfectDeviceRequest();
        // Carries the device id and the whole checked set, not a list of changes.
        request.setId(device.getId());
        request.setSensors(sensors);
        httpPostPresenter = new SaveEquipConfigImpl(new IHttpPostPresenter.NormalCallback<Device>() {
            @Override
            public void onSuccess(Device device) {
                ToastUtils.show("传感器配置成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message) {
                // On error or timeout the screen stays open with the checks kept, so the user can
                // save again.
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        httpPostPresenter.requestData(getClass().getName(), this, request);
    }
}
