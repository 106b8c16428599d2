/*
 * Builds one editable row per water parameter from the thresholds passed in, checks the rows on
 * save, and posts them with the alarm interval for the device's probe. The rows list and the list
 * in waterAlertBean are filled together in onCreate, so row i always edits event i, and
 * checkDataAndSave relies on that pairing. The probe id is read from the in-memory device cache at
 * save time, and no request goes out while it is missing. A successful save sets RESULT_SAVED and
 * closes the screen. Errors only show a toast and keep the edits.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.equipment.bean.request.SetWaterAlertRequest;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.equipment.mvp.presenter.SetWaterAlertPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.event.AlarmConfigEvent;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Water-quality alarm thresholds of one device's probe, opened from the pond alarm settings with
 * the extras "deviceId" and "waterAlert" (the thresholds shown there). Saving sends every row and
 * the hours between two alarms; on success the result code 10 makes the settings reload.
 */
public class WaterAlertActivity extends BaseActivity {
    /**
     * The caller checks for this result code to know the thresholds changed.
     */
    public static final int RESULT_SAVED = 10;

    private EditText mIntervalEt;
    private AlarmConfigEvent.WaterAlertBean waterAlertBean;
    //每行：名称、开关、下限、上限
    private List<View> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_alert);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.water_alarm));
        TextView rightOk = findViewById(R.id.action_ok);
        rightOk.setText(getString(R.string.save));
        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(v -> {
            // isFastDoubleClick, keyed by the button's id, drops a second tap that follows the
            // first too quickly, so one save is not posted twice.
            if (!ButtonClickUtils.isFastDoubleClick(v.getId())) checkDataAndSave();
        });
        findViewById(R.id.tl_close).setOnClickListener(v -> onBackPressed());
        mIntervalEt = findViewById(R.id.interval_hour);

        // Without the extra, a new, empty bean is used instead, so the screen still opens and the
        // null check below decides whether any rows appear.
        waterAlertBean = getIntent().getParcelableExtra("waterAlert");
        if (waterAlertBean == null) {
            waterAlertBean = new AlarmConfigEvent.WaterAlertBean();
        }
        // String.valueOf is needed because setText with an int would be taken as a string resource
        // id.
        mIntervalEt.setText(String.valueOf(waterAlertBean.getIntervalHour()));
        LinearLayout container = findViewById(R.id.alert_container);
        if (waterAlertBean.getWaterAlert() != null) {
            for (AlarmConfigEvent.WaterAlertEvent event : waterAlertBean.getWaterAlert()) {
                // The row is inflated with the container as parent but not attached, so it gets
                // the container's layout params; it is added by hand below.
                View row = LayoutInflater.from(this).inflate(R.layout.item_water_alert_edit, container, false);
                ((TextView) row.findViewById(R.id.alert_name)).setText(event.getName()
                        + (TextUtils.isEmpty(event.getUnit()) ? "" : "(" + event.getUnit() + ")"));
                ((CheckBox) row.findViewById(R.id.alert_enable)).setChecked(event.isEnable());
                ((EditText) row.findViewById(R.id.alert_min)).setText(event.getMin());
                ((EditText) row.findViewById(R.id.alert_max)).setText(event.getMax());
                container.addView(row);
                rows.add(row);
            }
        }
    }

    private int getAlertDeviceId() {
        return getIntent().getIntExtra("deviceId", -1);
    }

    /**
     * The probe the thresholds belong to: the one of the device's first alert setting, else its
     * first sensor's; null when the device is not loaded.
     */
    private Integer getProbeId() {
        Device device = BaseApp.getBaseApp().getMemoryData().getDeviceById(getAlertDeviceId());
        if (device == null) return null;
        // Alert settings come first, so a device with both alerts and sensors uses its first
        // alert's probe.
        if (device.getAlerts() != null && !device.getAlerts().isEmpty()) {
            return device.getAlerts().get(0).getProbeId();
        }
        if (device.getSensors() != null && !device.getSensors().isEmpty()) {
            return device.getSensors().get(0).getProbeId();
        }
        return null;
    }

    /**
     * Stops at the first enabled row whose limits are missing or not in order, as the device's own
     * threshold page does; a disabled row is sent with its flag only.
     */
    private void checkDataAndSave() {
        String interval = mIntervalEt.getText().toString().trim();
        // An empty interval stops the save before any row is checked.
        if (TextUtils.isEmpty(interval)) {
            showToast("请设置告警间隔时间");
            return;
        }
        SetWaterAlertRequest.AlertRequest alertRequest = new SetWaterAlertRequest.AlertRequest();
        alertRequest.setIntervalHour(Integer.parseInt(interval));
        List<AlarmConfigEvent.WaterAlertEvent> events = waterAlertBean.getWaterAlert();
        for (int i = 0; i < rows.size(); i++) {
            AlarmConfigEvent.WaterAlertEvent event = events.get(i);
            View row = rows.get(i);
            SetWaterAlertRequest.AlertDetailRequest detail = new SetWaterAlertRequest.AlertDetailRequest();
            // A disabled row leaves min and max unset in its detail, whatever its fields hold.
            detail.setEnable(((CheckBox) row.findViewById(R.id.alert_enable)).isChecked());
            if (detail.isEnable()) {
                String min = ((EditText) row.findViewById(R.id.alert_min)).getText().toString().trim();
                String max = ((EditText) row.findViewById(R.id.alert_max)).getText().toString().trim();
                // Each limit must hold at least one digit; for example "-" or "." fails here,
                // while "7.5" goes on to the order check.
                if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max) || !min.matches(".*\\d.*") || !max.matches(".*\\d.*")) {
                    showToast(event.getName() + "预警上限或下限不能为空");
                    return;
                }
                // Equal limits are refused too: min "8" and max "8" give 8.0 >= 8.0 and stop the
                // save. Only the first failing row gets a toast.
                if (Double.valueOf(min) >= Double.valueOf(max)) {
                    showToast(event.getName() + "预警下限不应大于上限");
                    return;
                }
                detail.setMin(min);
                detail.setMax(max);
            }
            // The row names are the ones the alarm settings give the four water parameters.
            switch (event.getName()) {
                case "溶解氧":
                    alertRequest.setOxygen(detail);
                    break;
                case "温度":
                    alertRequest.setTemperature(detail);
                    break;
                case "pH":
                    alertRequest.setPh(detail);
                    break;
                case "叶绿素A":
                    alertRequest.setChlorophyll(detail);
                    break;
            }
        }
        SetWaterAlertRequest request = new SetWaterAlertRequest();
        request.setDeviceId(getAlertDeviceId());
        request.setProbeId(getProbeId());
        request.setDeviceControlJobReq(alertRequest);
        // The request is built first, but this check comes before the presenter is created, so
        // nothing is sent without a probe.
        if (request.getProbeId() == null) {
            showToast("未找到设备的探头");
            return;
        }
        // httpPostPresenter is an inherited field, and each save replaces it with a new presenter
        // for this request.
        httpPostPresenter = new SetWaterAlertPresenterImpl(new IHttpPostPresenter.ISetWaterAlertPCallback() {
            @Override
            public void onSuccess(AlertResponse response) {
                showToast("水质告警设置成功");
                // setResult must come before finish so the code reaches the caller.
                setResult(RESULT_SAVED);
                finish();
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
        httpPostPresenter.requestData(getClass().getName(), this, request);
    }
}
