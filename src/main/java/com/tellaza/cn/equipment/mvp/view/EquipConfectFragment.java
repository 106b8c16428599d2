/*
 * Shows a configuration screen for one device, with a sensor section when the device has probes
 * and a relay-channel section when it has relays. init reads the shared Device from the host
 * EquipDetailActivity through MyListener before initView runs, because both the section visibility
 * and saveData depend on it. The sensor rows arrive asynchronously from a query by the pn
 * argument, while the channel rows are built at once from the in-memory record found by the
 * activity's device id. Both lists are pre-checked from what that record already stores, and the
 * ok action posts the selections and pops the back stack on success.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.bean.event.EquipSensor;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.adapter.EquipConfectPassAdapter;
import com.tellaza.cn.equipment.adapter.EquipConfectSensorAdapter;
import com.tellaza.cn.equipment.bean.PackDeviceSensor;
import com.tellaza.cn.equipment.bean.request.ConfectDeviceRequest;
import com.tellaza.cn.equipment.mvp.presenter.QuerySensorPresenterImpl;
import com.tellaza.cn.equipment.mvp.presenter.SaveEquipConfectPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EquipConfectFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the pn and getEquipPn reads it back.
     */
    private static final String PN = "pn";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.ll_passageway_group)
    LinearLayout mPassGroup;
    @BindView(R.id.ll_sensor)
    LinearLayout mLLSensor;
    @BindView(R.id.sensor_list)
    MyListView mSensorLview;
    @BindView(R.id.passageway_list)
    MyListView mPassagewayLview;
    private Device device;
    /**
     * Shared by reference with sensorAdapter: the query callback clears and refills this same
     * list, then notifies, so the adapter never has to be replaced.
     */
    private List<PackDeviceSensor> sensorList = new ArrayList<>();
    private EquipConfectSensorAdapter sensorAdapter;
    private EquipConfectPassAdapter passAdapter;

    private EquipDetailActivity.MyListener myListener;

    /**
     * init() takes the listener from the host activity, so both share one Device.
     */
    public static EquipConfectFragment newInstance(String pn) {
        EquipConfectFragment fragment = new EquipConfectFragment();
        Bundle args = new Bundle();
        // The pn goes into the arguments Bundle, which Android keeps when it recreates the
        // fragment, so getEquipPn still finds it afterwards.
        args.putString(PN, pn);
        fragment.setArguments(args);
        return fragment;
    }

    private String getEquipPn() {
        // Relies on the arguments set in newInstance; if the key is absent, the empty string is
        // returned and sent as the pn query parameter.
        return getArguments().getString(PN, "");
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Returns early, without saving, whenever ButtonClickUtils.isFastDoubleClick reports true
        // for this view id.
        if (ButtonClickUtils.isFastDoubleClick(i)) {
            return;
        }
        switch (i) {
            case R.id.action_ok:
                saveData();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equip_confect;
    }

    @Override
    protected void init() {
        // The cast means this fragment can only be hosted by EquipDetailActivity; any other host
        // throws ClassCastException here.
        myListener = ((EquipDetailActivity) getActivity()).getMyListener();
        // Holds whatever Device reference the activity had at this moment; initView and saveData
        // both use this field.
        device = myListener.isSpecialEquipment();
        initView();
    }

    private void saveData() {
        List<DeviceSensor> sensors = new ArrayList<>();

        // Without probes the request carries an empty sensor list, and the adapter's selection is
        // never read.
        if (device.isHasProbe()) {
            sensors = sensorAdapter.getSlecteSensors();
        }
        List<FarmingEquipment> equipments = passAdapter.getSlecteEquips();

        // A device with probes needs at least one checked sensor. Relay channels may be left
        // empty, in which case setEquipments is never called.
        if (sensors.isEmpty() && device.isHasProbe()) {
            showToast("请配置传感器");
            return;
        }
        ConfectDeviceRequest request = new ConfectDeviceRequest();
        request.setId(getAssetId());
        request.setSensors(sensors);
        if (equipments != null && equipments.size() > 0) {
            List<FarmingEquipment> farmingEquipments = new ArrayList<>();
            // Only channel, type, name, probeId, kw and remarks are copied into fresh objects.
            // Fields such as id, status, time and deviceId are not sent.
            for (FarmingEquipment e : equipments) {
                FarmingEquipment f = new FarmingEquipment();
                f.setChannel(e.getChannel());
                f.setEquipmentType(e.getEquipmentType());
                f.setName(e.getName());
                f.setProbeId(e.getProbeId());
                f.setKw(e.getKw());
                f.setRemarks(e.getRemarks());
                farmingEquipments.add(f);
            }
            request.setEquipments(farmingEquipments);
        }

        httpPostPresenter = new SaveEquipConfectPresenterImpl(new IHttpPostPresenter.IDeviceResponsePCallback() {
            @Override
            public void onSuccess() {
                // getFragmentManager() is null once the fragment is detached, and popping after
                // the state is saved throws IllegalStateException, so both cases just skip leaving
                // the screen.
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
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
        httpPostPresenter.requestData(getTag(), getContext(), request);
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.equip_confect_menu));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);

        // Sections are only hidden; both adapters are still created below whatever the flags say.
        mLLSensor.setVisibility(device.isHasProbe() ? View.VISIBLE : View.GONE);
        mPassGroup.setVisibility(device.isHasRelay() ? View.VISIBLE : View.GONE);

        sensorAdapter = new EquipConfectSensorAdapter(getContext(), sensorList);
        mSensorLview.setAdapter(sensorAdapter);
        // The sensor list starts empty and is filled when the query callback succeeds.
        querySensorList(getEquipPn());

        // Channel rows are built synchronously from memory data, and the adapter also receives
        // this fragment.
        passAdapter = new EquipConfectPassAdapter(getContext(), this, initPassagewayList());
        mPassagewayLview.setAdapter(passAdapter);
    }

    private void querySensorList(String pn) {
        Map<String, String> params = new HashMap<>();
        params.put("pn", pn);
        httpGetPresenter = new QuerySensorPresenterImpl(new IHttpGetPresenter.IQuerySensorByPnPCallback() {
            @Override
            public void onSuccess(List<EquipSensor> result) {
                // A null or empty result leaves the current rows untouched instead of clearing
                // them.
                if (result == null || result.isEmpty()) {
                    return;
                }
                List<PackDeviceSensor> packDeviceSensors = Lists.newArrayList();
                for (EquipSensor e : result) {
                    packDeviceSensors.add(new PackDeviceSensor(e));
                }
                List<DeviceSensor> selected = getSelectedSensorList();

                // Each stored sensor checks the first query row whose type equals its sensorType
                // and copies its pn onto it. For example, with stored [TEMPERATURE_SENSOR, pn A]
                // and rows [TEMPERATURE_SENSOR, OXY_SENSOR], the first row is checked with pn A
                // and the oxygen row stays unchecked. Two stored sensors of one type both land on
                // the same first row, and the later pn wins.
                if (selected != null && !selected.isEmpty()) {
                    for (DeviceSensor deviceSensor : selected) {
                        for (PackDeviceSensor packDeviceSensor : packDeviceSensors) {
                            if (deviceSensor.getSensorType().equals(packDeviceSensor.getSensorBean().getType())) {
                                packDeviceSensor.setCheck(true);
                                packDeviceSensor.getSensorBean().setPn(deviceSensor.getPn());
                                break;
                            }
                        }
                    }
                }
                sensorList.clear();
                sensorList.addAll(packDeviceSensors);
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
        httpGetPresenter.requestData(getTag(), getContext(), params);
    }

    private List<FarmingEquipment> initPassagewayList() {
        // The LinkedHashMap keeps insertion order, so rows follow channels 1..size ascending. A
        // size of 0 yields no placeholders, so any stored equipment is dropped.
        Map<Integer, FarmingEquipment> map = new LinkedHashMap<>();
        int size = BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getChannelSize();
        for (int i = 1; i <= size; i++) {
            FarmingEquipment equipment = new FarmingEquipment(Integer.valueOf(i));
            map.put(i, equipment);
        }

        List<FarmingEquipment> selected = getSelectedEquipList();
        if (selected != null && !selected.isEmpty()) {
            // Stored equipment replaces the placeholder for its channel only when that channel
            // lies in 1..size. With size 4 and stored channels 2 and 6, the rows are placeholder
            // 1, stored 2, placeholder 3 and placeholder 4, and channel 6 is dropped. If two
            // stored entries share a channel, the later one wins.
            for (FarmingEquipment e : selected) {
                if (map.containsKey(e.getChannel())) {
                    // A new FarmingEquipment is built from the stored one's fields instead of
                    // putting the stored instance itself into the map.
                    FarmingEquipment equipment = new FarmingEquipment(e.getId(), e.getEquipmentType(), e.getName(),
                            Integer.valueOf(e.getProbeId()), Integer.valueOf(e.getChannel()), e.getStatus(), e.isOnButton(), e.getTime(), e.getKw(), e.getDeviceId(), e.getRemarks());
                    map.put(equipment.getChannel(), equipment);
                }
            }
        }
        List<FarmingEquipment> result = Lists.newArrayList();
        for (FarmingEquipment f : map.values()) {
            result.add(f);
        }
        return result;
    }

    private Integer getAssetId() {
        // Comes from the launching Intent and is -1 when the extra is missing.
        return ((EquipDetailActivity) getActivity()).getDeviceId_2();
    }

    private String getDeviceType() {
        return BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getDeviceType();
    }

    // 获取已选择的通道设备
    private List<FarmingEquipment> getSelectedEquipList() {
        // Each call looks the device up again, so the value reflects memory data at the moment
        // initPassagewayList runs.
        return BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getEquipments();
    }

    //获取已配置传感器列表
    private List<DeviceSensor> getSelectedSensorList() {
        // Read inside the query callback, so it reflects memory data when the response arrives,
        // not when the screen opened.
        return BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getSensors();
    }
}
