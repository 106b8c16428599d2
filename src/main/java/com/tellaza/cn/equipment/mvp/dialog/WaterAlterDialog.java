/*
 * Builds editable alert-limit rows from the first alert configuration of the device cached in
 * BaseApp's memory data, then checks the rows and posts them as one SetWaterAlertRequest. initData
 * turns each configured sensor into an AlertDetailResponse row, and the WaterAlertAdapter edits
 * those rows. On OK, checkDataAndSave reads the same row objects back. The alert field is shared
 * by both steps and supplies the probe id and the interval on save. The dialog closes on a
 * successful reply; on error or timeout it stays open with a toast.
 */
package com.tellaza.cn.equipment.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.databinding.LayoutWaterAlertDialogBinding;
import com.tellaza.cn.equipment.adapter.WaterAlertAdapter;
import com.tellaza.cn.equipment.bean.request.SetWaterAlertRequest;
import com.tellaza.cn.equipment.bean.response.AlertDetailResponse;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.equipment.mvp.presenter.SetWaterAlertPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 变送器水质预警门限：溶氧、温度、pH、叶绿素A 各一行，可开关并设上下限。
 * 数据取自内存中该设备的第一条预警配置，保存时整体提交，告警间隔沿用原值。
 */
public class WaterAlterDialog extends Dialog {

    /**
     * TYPES, NAMES, LIMIT_MAX and PRECISION are read by the same index, so entry i of each array
     * belongs to the same sensor and their order must be kept in step.
     */
    private static final String[] TYPES = {"oxygen", "temperature", "ph", "chlorophyll"};
    private static final String[] NAMES = {"溶氧预警", "温度预警", "pH预警", "叶绿素A预警"};
    private static final int[] LIMIT_MAX = {100, 200, 14, 2000};
    private static final int[] PRECISION = {2, 1, 2, -1};

    /**
     * The context passed to the constructor, used on save to tag and run the request.
     */
    private Context context;
    private Integer deviceId;
    private AlertResponse alert;
    private List<AlertDetailResponse> dataList = new ArrayList<>();
    private LayoutWaterAlertDialogBinding binding;

    public WaterAlterDialog(Context context, Integer deviceId) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.deviceId = deviceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_water_alert_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.title.setText(getContext().getString(R.string.water_alarm));
        initData();
        binding.listview.setAdapter(new WaterAlertAdapter(getContext(), dataList, false));
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.listview.clearFocus();
                checkDataAndSave();
            }
        });
    }

    /**
     * One row for each sensor the device's alert configuration carries, in a fixed order.
     */
    private void initData() {
        List<AlertResponse> alertList = BaseApp.getBaseApp().getMemoryData().getDeviceById(deviceId).getAlerts();
        // With no alert configuration no row is added, alert stays null, and OK just closes the
        // dialog.
        if (alertList == null || alertList.isEmpty()) {
            return;
        }
        // Only the first configuration is edited; its probe id and interval are reused on save.
        alert = alertList.get(0);
        for (int i = 0; i < TYPES.length; i++) {
            AlertDetailResponse detail = getDetail(alert, TYPES[i]);
            // A sensor with no detail in the configuration gets no row, so its field is left unset
            // in the saved request.
            if (detail != null) {
                AlertDetailResponse model = new AlertDetailResponse();
                model.setAlertName(NAMES[i]);
                model.setAlertType(TYPES[i]);
                model.setLimitMax(LIMIT_MAX[i]);
                model.setPrecision(PRECISION[i]);
                // Min and max are carried over as strings and the enabled flag as it was, so the
                // rows open on the saved values.
                model.setMax(detail.getMax());
                model.setMin(detail.getMin());
                model.setEnable(detail.isEnable());
                dataList.add(model);
            }
        }
    }

    private AlertDetailResponse getDetail(AlertResponse alert, String type) {
        switch (type) {
            case "oxygen":
                return alert.getOxygen();
            case "temperature":
                return alert.getTemperature();
            case "ph":
                return alert.getPh();
            // Reached only by "chlorophyll" from TYPES.
            default:
                return alert.getChlorophyll();
        }
    }

    /**
     * An enabled row needs both limits and a lower limit below the upper one; the first row that
     * fails is reported and nothing is sent.
     */
    private void checkDataAndSave() {
        // The list is empty only when initData found nothing, and this return also keeps the null
        // alert from being read below.
        if (dataList.isEmpty()) {
            dismiss();
            return;
        }
        SetWaterAlertRequest.AlertRequest alertRequest = new SetWaterAlertRequest.AlertRequest();
        for (AlertDetailResponse model : dataList) {
            String name = model.getAlertName();
            SetWaterAlertRequest.AlertDetailRequest detail = new SetWaterAlertRequest.AlertDetailRequest();
            // A disabled row is sent with only its enabled flag and no limits, and its text is not
            // checked.
            detail.setEnable(model.isEnable());
            if (model.isEnable()) {
                // Both limits must be non-empty and contain at least one digit; for example, "."
                // fails the digit check and stops the save.
                if (TextUtils.isEmpty(model.getMin()) || TextUtils.isEmpty(model.getMax())
                        || !model.getMin().matches(".*\\d.*") || !model.getMax().matches(".*\\d.*")) {
                    ToastUtils.show(name + "上限或下限不能为空");
                    return;
                }
                // Equal limits are rejected too: min "5" and max "5" give 5 >= 5 and stop the save
                // before anything is sent.
                if (Double.valueOf(model.getMin()) >= Double.valueOf(model.getMax())) {
                    ToastUtils.show(name + "下限不应大于上限");
                    return;
                }
                detail.setMax(model.getMax());
                detail.setMin(model.getMin());
            }
            switch (model.getAlertType()) {
                case "oxygen":
                    alertRequest.setOxygen(detail);
                    break;
                case "temperature":
                    alertRequest.setTemperature(detail);
                    break;
                case "ph":
                    alertRequest.setPh(detail);
                    break;
                // Any type other than the first three goes to chlorophyll, matching getDetail.
                default:
                    alertRequest.setChlorophyll(detail);
                    break;
            }
        }
        // The interval is not edited here, so the value from the loaded configuration is sent back
        // unchanged.
        alertRequest.setIntervalHour(alert.getIntervalHour());
        SetWaterAlertRequest request = new SetWaterAlertRequest();
        request.setDeviceId(deviceId);
        request.setProbeId(alert.getProbeId());
        request.setDeviceControlJobReq(alertRequest);
        // On success the dialog closes; on error or timeout it stays open with the user's edits
        // kept, so OK can be pressed again.
        IHttpPostPresenter presenter = new SetWaterAlertPresenterImpl(new IHttpPostPresenter.ISetWaterAlertPCallback() {
            @Override
            public void onSuccess(AlertResponse response) {
                ToastUtils.show("变送器报警门限设置成功");
                dismiss();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
            }
        });
        // Tagged with the host screen, whose requests are cancelled when it closes.
        presenter.requestData(context.getClass().getName(), context, request);
    }
}
