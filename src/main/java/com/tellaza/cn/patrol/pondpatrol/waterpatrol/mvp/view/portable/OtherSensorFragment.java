/*
 * Shows one portable sensor's reading over BLE and lets the user save it as a patrol water record.
 * The sensor bean travels in the fragment arguments: init fills the static labels from it and
 * registers mBleOperationInterface with the hosting WaterPatrolActivity, whose callbacks then
 * drive live updates. Readings are requested on resume and after a probe type change while
 * connected; they arrive in notiy, which filters them by config and hands them to showSensorToUI,
 * which writes into dataNum. The text in dataNum then decides both what the save button posts and
 * whether back opens a confirm dialog. Reading is stopped on disconnect, on hide, before saving
 * and on a plain back.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.SensorDataTextView;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.PhotoelectricSensorBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.SaltTypeEvent;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble.BleOperationInterface;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.dialog.SaltSelecteDialog;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensor;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.SensorLimitValue;
import com.tellaza.cn.util.TextColorUtils;
import com.tellaza.cn.util.TimeUtills;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherSensorFragment extends BleFragment {

    /**
     * Key under which newInstance stores the bean and getSensor reads it back; both must use the
     * same key.
     */
    private static String SENSOR = "sensor";

    @BindView(R.id.tv_toolbar_title)
    TextView title;

    @BindView(R.id.probe_type)
    TextView probeType;

    @BindView(R.id.data_history)
    TextView dataHis;

    @BindView(R.id.data_num)
    SensorDataTextView dataNum;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.sensor_name)
    TextView sensorName;

    @BindView(R.id.range)
    TextView range;

    /**
     * Choices for the probe-type dialog, filled only in initShow when the config is 67108864, so
     * other sensors pass an empty list. Index 0 holds status 2 and index 1 holds status 1, and
     * initShow picks its labels by those indices.
     */
    private List<SaltTypeEvent> typeList = new ArrayList<>();

    /**
     * Create the fragment through this factory: getSensor reads the bean from these arguments
     * without a null check on the bundle.
     */
    public static OtherSensorFragment newInstance(PhotoelectricSensorBean bean) {
        OtherSensorFragment fragment = new OtherSensorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SENSOR, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_othersensor;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        // Both this cast and the one below assume the host is a WaterPatrolActivity and throw
        // otherwise; the second hands the activity's BLE events to mBleOperationInterface.
        title.setText(((WaterPatrolActivity) getActivity()).getPondName());

        initShow();

        ((WaterPatrolActivity) getActivity()).setBleOpertionInterface(mBleOperationInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only polls when a link is already up; a later connect goes through the connect callback
        // instead.
        if (isConnectBle()) {
            queryWaterDataFromBle();
        }
    }

    /**
     * 更新传感器历史数据、量程及名称
     */
    private void initShow() {
        PhotoelectricSensorBean sensor = getSensor();
        if (sensor != null) {
            //如果有历史数据，显示历史数据及单位
            if (!TextUtils.isEmpty(sensor.getData())) {
                dataHis.setText(getString(R.string.history) + TextColorUtils.changeHisSensorWaterData(sensor.getData(), sensor.getPrecision()));
                dataHis.setVisibility(View.VISIBLE);
            }
            // The probe-type row appears only for config 67108864. Probe status 2 shows the first
            // entry with the salt1 range, status 1 the second entry with the salt2 range, and any
            // other status leaves the label and range as the layout has them.
            if (67108864 == sensor.getConfig()) {
                probeType.setVisibility(View.VISIBLE);
                typeList.clear();
                typeList.add(0, new SaltTypeEvent("低亚盐", 2));
                typeList.add(1, new SaltTypeEvent("高亚盐", 1));
                probeType.setVisibility(View.VISIBLE);
                long probeStatus = sensor.getProbeStatus();
                if (probeStatus == 2) {
                    probeType.setText(typeList.get(0).getName());
                    range.setText(R.string.rang_salt1);
                } else if (probeStatus == 1) {
                    probeType.setText(typeList.get(1).getName());
                    range.setText(R.string.rang_salt2);
                }
            }

            // The icon loads asynchronously into target, which attaches it to the left of
            // sensorName when ready.
            Glide.with(getContext()).load(sensor.getDrawableId()).into(target);

            // Picks the range text by config; configs not listed, including 67108864, keep
            // whatever range was set before, so the salt range chosen above stays.
            if (sensor.getConfig() == 0x8000000) {
                range.setText(R.string.rang_nh3n);
            } else if (sensor.getConfig() == 0x800000) {
                range.setText(R.string.rang_alkali);
            } else if (sensor.getConfig() == 0x400000) {
                range.setText(R.string.rang_hardness);
            } else if (sensor.getConfig() == 0x200000) {
                range.setText(R.string.rang_calcium);
            } else if (sensor.getConfig() == 0x2000000) {
                range.setText(R.string.rang_phosphates);
            } else if (sensor.getConfig() == 64) {
                range.setText(R.string.rang_biomass);
            }
            sensorName.setText(sensor.getTitle());
        }
    }

    /**
     * Glide target for the sensor icon. setBounds is required because setCompoundDrawables draws
     * with the drawable's current bounds rather than computing intrinsic ones.
     */
    SimpleTarget target = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sensorName.setCompoundDrawables(drawable, null, null, null);
            sensorName.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    };

    /**
     * 获取配置的传感器对象
     *
     * @return 传感器对象
     */
    private PhotoelectricSensorBean getSensor() {
        Bundle bundle = getArguments();
        PhotoelectricSensorBean sensor = bundle.getParcelable(SENSOR);
        return sensor;
    }

    /**
     * 主动请求单个传感器数据
     */
    private void queryWaterDataFromBle() {
        // requestInstruction takes both config and probe status, so after a probe type switch the
        // request is built from the status stored on the bean.
        PhotoelectricSensorBean sensor = getSensor();
        if (sensor != null) {
            requestInstruction(sensor.getConfig(), sensor.getProbeStatus(), sensor);
        }
    }

    /**
     * 更新界面
     */
    private void showSensorToUI(ReadSensor sensor) {
        HashMap<Integer, ReadSensor.Sensor> results = sensor.getResults();
        // A packet without a results map leaves the display unchanged.
        if (results == null) {
            return;
        }
        for (Map.Entry<Integer, ReadSensor.Sensor> entry : results.entrySet()) {
            ReadSensor.Sensor val = entry.getValue();
            // Status 0 is a valid reading and is shown with the bean's precision, min and max, but
            // only when the packet's config matches this sensor. A nonzero status found in the
            // abnormal map shows its message and sets "?"; a status not in the map changes
            // nothing. Every entry is processed in map order, so with several entries the last one
            // to write wins.
            if (val.getStatus() == 0) {
                PhotoelectricSensorBean currentSensor = getSensor();
                if (currentSensor != null && currentSensor.getConfig() == sensor.getConfig()) {
                    dataNum.setSensorData(val.getValue(), currentSensor.getPrecision(), currentSensor.getMin(), currentSensor.getMax());
                }
            } else {
                if (SensorLimitValue.getAbnormalMap().containsKey(val.getStatus())) {
                    showToast(SensorLimitValue.getAbnormalMap().get(val.getStatus()));
                    dataNum.setSensorData("?", 0, 0.0, 0.0);
                }
            }
        }
    }

    @OnClick({R.id.probe_type, R.id.save_data})
    public void registerClick(View view) {
        int id = view.getId();
        // Repeated taps on the same view within the guard's interval are dropped.
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {

            case R.id.probe_type:
                showDialog(typeList, "请选择亚硝酸盐类型");
                break;
            case R.id.save_data:
                AddPatrolWaterBean bean = saveOtherSensor();
                // An empty data array means dataNum still holds the placeholder text, so only a
                // toast is shown; otherwise reading is stopped before savePatrolWater is called
                // with the built record.
                if (bean.getDataArray().size() != 0) {
                    stopReadSensor();
                    savePatrolWater(bean, false);
                } else {
                    showToast(getString(R.string.no_data_save));
                }
                break;
        }
    }

    private void showDialog(List<SaltTypeEvent> list, String title) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SaltSelecteDialog.class.getName());
        if (null != prev) {
            ft.remove(prev);
        }
        // A new dialog is shown under the class-name tag, and the user's choice returns through
        // selecteListener.
        SaltSelecteDialog fragment = new SaltSelecteDialog(list, title);
        fragment.setSelecteListener(selecteListener);
        fragment.show(getFragmentManager(), SaltSelecteDialog.class.getName());
    }

    private SaltSelecteDialog.SelecteListener selecteListener = new SaltSelecteDialog.SelecteListener() {
        @Override
        public void selecte(SaltTypeEvent selecteType) {
            // Choosing the current status does nothing. Otherwise reading stops, the label and
            // range are updated (2 gives salt1, anything else salt2) and the new status is written
            // with setProbeStatus. The query that follows reads the status through getSensor
            // again.
            if (selecteType.getStatus() != getSensor().getProbeStatus()) {
                stopReadSensor();
                probeType.setText(selecteType.getName());
                if (selecteType.getStatus() == 2) {
                    range.setText(R.string.rang_salt1);
                } else {
                    range.setText(R.string.rang_salt2);
                }
                getSensor().setProbeStatus(selecteType.getStatus());
                if (isConnectBle()) {
                    queryWaterDataFromBle();
                }
            }
        }
    };

    /**
     * Builds the record from the pond id, portable flag 1, the current time in ymdhmFormat and the
     * location when one is available. It adds a single entry, named after the sensor and holding
     * dataNum's text, unless that text equals the why string, in which case the list stays empty.
     */
    private AddPatrolWaterBean saveOtherSensor() {
        AddPatrolWaterBean bean = new AddPatrolWaterBean();
        bean.setPondId(((WaterPatrolActivity) getActivity()).getPondId());
        bean.setPortable(1);
        bean.setRecordTime(TimeUtills.ymdhmFormat.format(new Date()));
        List<AddPatrolWaterBean.DataArrayEntity> list = Lists.newArrayList();
        if (!getString(R.string.why).equals(dataNum.getText().toString())) {
            AddPatrolWaterBean.DataArrayEntity entity = new AddPatrolWaterBean.DataArrayEntity();

            entity.setName(getSensor().getName());
            entity.setValue(dataNum.getText().toString());
            list.add(entity);
        }
        Location location = ((WaterPatrolActivity) getActivity()).getLocation();
        if (location != null) {
            bean.setLat(String.valueOf(location.getLatitude()));
            bean.setLng(String.valueOf(location.getLongitude()));
        }
        bean.setDataArray(list);
        return bean;
    }

    /**
     * Every callback returns early while the fragment is not visible, so events for a hidden page
     * leave its views and reading state alone.
     */
    private BleOperationInterface mBleOperationInterface = new BleOperationInterface() {
        @Override
        public void connect() {
            if (!isVisible()) {
                return;
            }
            requestElectricity();
        }

        @Override
        public void disConnect() {
            if (!isVisible()) {
                return;
            }
            stopReadSensor();
        }

        @Override
        public void notiy(PackageData data) {
            if (!isVisible()) {
                return;
            }
            byte cmd = data.getCmd();
            // Command 1 carries a sensor read; packets whose config differs from this sensor are
            // dropped. An oper of -125 shows the probe error and "?" instead of a value. Command
            // 10 triggers a new query, and other commands are ignored.
            if (cmd == 1) {
                ReadSensor sensor = (ReadSensor) data.parse();
                if (getSensor().getConfig() == sensor.getConfig()) {
                    //探头异常时的提示
                    if (-125 == (data.getOper())) {
                        showToast(getString(R.string.probe_error));
                        dataNum.setSensorData("?", 0, 0.0, 0.0);
                    } else {
                        showSensorToUI(sensor);
                    }
                }
            } else if (cmd == 10) {
                queryWaterDataFromBle();

            }
        }
    };

    /**
     * 返回时判断
     *
     * @return 如果没有数据默认返回，如果有数据进行弹框显示
     */
    @Override
    public boolean onBackPressed() {
        // Uses the same placeholder test as saving: with a real value on screen, back opens
        // backDialog and is consumed by returning true. Without one, reading stops and the base
        // class handles back.
        if (!getString(R.string.why).equals(dataNum.getText().toString())) {
            backDialog();
            return true;
        } else {
            stopReadSensor();
            return super.onBackPressed();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops reading; becoming visible again does not restart it here.
        if (hidden) {
            stopReadSensor();
        }
    }
}
