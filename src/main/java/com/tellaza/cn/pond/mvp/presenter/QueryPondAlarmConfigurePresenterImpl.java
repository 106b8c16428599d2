/*
 * Loads a pond's alarm settings and turns them into the event model that the alarm settings screen
 * shows. requestData puts pondId into the path and sends no query parameters. On code "0",
 * onResponse passes handleData's result to onSuccess on the thread that delivered the response;
 * otherwise it passes the server message to onError. handleData copies the alert phone fields and
 * turns each device into an AlarmConfigEvent with offline, probe and equipment child alarms.
 * handleWaterAlert attaches water thresholds to the probe child only.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.event.AlarmConfigEvent;
import com.tellaza.cn.pond.bean.event.AlarmSettingEvent;
import com.tellaza.cn.pond.bean.response.AlarmSettingResponse;
import com.tellaza.cn.pond.mvp.view.AlarmSettingFragment;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryPondAlarmConfigurePresenterImpl implements IHttpGetPresenter, IResultCallback{
    private IPondAlarmConfigurePCallback presenterCallback;
    public QueryPondAlarmConfigurePresenterImpl(IPondAlarmConfigurePCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        // The loading view is started before the request goes out.
        WaitingView.startLoading(context);
        // pondId must be in the map. Null is passed for parameters, so nothing else in the map
        // reaches the server.
        String url= "https://api.fishfarm.example/v2/alerts/{pondId}/settings".replaceAll("\\{pondId\\}",map.get("pondId"));
        httpGetModel.requestData(tag, context, url, null, this);
    }

    @Override
    public void onError(String msg) {
        presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String s) {
        BResponse<AlarmSettingResponse> response=BResponse.fromJson(s,AlarmSettingResponse.class);
        if ("0".equals(response.getCode())){
            // handleData runs synchronously here, with no executor hop.
            presenterCallback.onSuccess(handleData(response.getResult()));
        }else {
            presenterCallback.onError(response.getMessage());
        }
    }

    /**
     * A null or empty device list still yields a non-null, empty alarm list. The response itself
     * must be non-null, because its phone fields are read first.
     */
    private AlarmSettingEvent handleData(AlarmSettingResponse response) {
        AlarmSettingEvent alarmSettingEvent=new AlarmSettingEvent();
        alarmSettingEvent.setAlertPhoneId(response.getAlertPhoneId());
        alarmSettingEvent.setAlertPhoneName(response.getAlertPhoneName());
        ArrayList<AlarmConfigEvent> list=new ArrayList<>();
        List<AlarmSettingResponse.DevicesResponse> devices=response.getDevices();
        if (null != devices && !devices.isEmpty()) {
            for (AlarmSettingResponse.DevicesResponse devicesResponse : devices) {
                AlarmConfigEvent alarmConfigEvent = new AlarmConfigEvent();
                alarmConfigEvent.setHasAirBlow(devicesResponse.isHasAirBlow());
                alarmConfigEvent.setHasProbe(devicesResponse.isHasProbe());
                alarmConfigEvent.setHasPump(devicesResponse.isHasPump());
                alarmConfigEvent.setHasRelay(devicesResponse.isHasRelay());
                alarmConfigEvent.setId(devicesResponse.getId());
                alarmConfigEvent.setName(devicesResponse.getName());
                alarmConfigEvent.setSn(devicesResponse.getSn());
                alarmConfigEvent.setEnableAlert(devicesResponse.isEnableAlert());
                // Every device gets exactly three children, at indexes 0, 1 and 2: offline, probe,
                // then equipment. Each child is named by an AlarmSettingFragment constant.
                List<AlarmConfigEvent.ChlidAlarmEvent> chlidAlarmEvents = new ArrayList<>();
                AlarmConfigEvent.ChlidAlarmEvent chlidAlarmEvent1 = new AlarmConfigEvent.ChlidAlarmEvent();
                chlidAlarmEvent1.setName(AlarmSettingFragment.ENABLEOFFLINEALERT);
                // Each child's enable flag comes from its own per-device flag. It is separate from
                // the device-level enableAlert set above.
                chlidAlarmEvent1.setEnable(devicesResponse.isEnableOfflineAlert());
                chlidAlarmEvents.add(chlidAlarmEvent1);
                AlarmConfigEvent.ChlidAlarmEvent chlidAlarmEvent2 = new AlarmConfigEvent.ChlidAlarmEvent();
                chlidAlarmEvent2.setName(AlarmSettingFragment.ENABLEPROBEALERT);
                chlidAlarmEvent2.setEnable(devicesResponse.isEnableProbeAlert());
                // The probe child gets a WaterAlertBean only when waterAlert has at least one
                // entry; otherwise that bean is left unset.
                if (null!=devicesResponse.getWaterAlert() && !devicesResponse.getWaterAlert().isEmpty()) {
                    AlarmConfigEvent.WaterAlertBean waterAlertBeans = handleWaterAlert(devicesResponse.getWaterAlert());
                    chlidAlarmEvent2.setWaterAlertBean(waterAlertBeans);
                }
                chlidAlarmEvents.add(chlidAlarmEvent2);
                AlarmConfigEvent.ChlidAlarmEvent chlidAlarmEvent3 = new AlarmConfigEvent.ChlidAlarmEvent();
                chlidAlarmEvent3.setName(AlarmSettingFragment.ENABLEEQUIPMENTALERT);
                chlidAlarmEvent3.setEnable(devicesResponse.isEnableEquipmentAlert());
                chlidAlarmEvents.add(chlidAlarmEvent3);
                alarmConfigEvent.setChlidAlarms(chlidAlarmEvents);
                list.add(alarmConfigEvent);
            }
        }
        alarmSettingEvent.setAlarmList(list);
        return alarmSettingEvent;
    }

    /**
     * Only the first entry of waterAlert is used; the caller passes only a non-empty list. Metrics
     * are added in the order oxygen, temperature, pH, chlorophyll, and any null metric is skipped,
     * so the list can hold fewer than four entries.
     */
    private AlarmConfigEvent.WaterAlertBean handleWaterAlert(List<AlarmSettingResponse.WaterAlertEntity> waterAlert) {
        AlarmSettingResponse.WaterAlertEntity waterAlertEntity = waterAlert.get(0);
        AlarmConfigEvent.WaterAlertBean waterAlertBean=new AlarmConfigEvent.WaterAlertBean();
        // The interval comes from the same first entry as the metric thresholds.
        waterAlertBean.setIntervalHour(waterAlertEntity.getIntervalHour());
        List<AlarmConfigEvent.WaterAlertEvent> alertEvents=new ArrayList<>();
        //        溶解氧
        if (null != waterAlertEntity.getOxygen()) {
            AlarmConfigEvent.WaterAlertEvent oxygenAlert = new AlarmConfigEvent.WaterAlertEvent();
            oxygenAlert.setEnable(waterAlertEntity.getOxygen().isEnable());
            // The name and unit are fixed here, not taken from the response; only enable, min and
            // max come from the server.
            oxygenAlert.setName("溶解氧");
            oxygenAlert.setUnit("mg/L");
            oxygenAlert.setMin(waterAlertEntity.getOxygen().getMin());
            oxygenAlert.setMax(waterAlertEntity.getOxygen().getMax());
            alertEvents.add(oxygenAlert);
        }
//        温度
        if (null!=waterAlertEntity.getTemperature()) {
            AlarmConfigEvent.WaterAlertEvent temperatureAlert = new AlarmConfigEvent.WaterAlertEvent();
            temperatureAlert.setEnable(waterAlertEntity.getTemperature().isEnable());
            temperatureAlert.setName("温度");
            temperatureAlert.setUnit("℃");
            temperatureAlert.setMin(waterAlertEntity.getTemperature().getMin());
            temperatureAlert.setMax(waterAlertEntity.getTemperature().getMax());
            alertEvents.add(temperatureAlert);
        }
//        ph
        if (null!=waterAlertEntity.getPh()) {
            AlarmConfigEvent.WaterAlertEvent phAlert = new AlarmConfigEvent.WaterAlertEvent();
            phAlert.setEnable(waterAlertEntity.getPh().isEnable());
            phAlert.setName("pH");
            // pH has no unit, so an empty string is stored rather than null.
            phAlert.setUnit("");
            phAlert.setMin(waterAlertEntity.getPh().getMin());
            phAlert.setMax(waterAlertEntity.getPh().getMax());
            alertEvents.add(phAlert);
        }
        //        叶绿素
        if (null!=waterAlertEntity.getChlorophyll()) {
            AlarmConfigEvent.WaterAlertEvent chlorophyllAlert = new AlarmConfigEvent.WaterAlertEvent();
            chlorophyllAlert.setEnable(waterAlertEntity.getChlorophyll().isEnable());
            // Chlorophyll is the last metric, so when all four are present it sits at index 3.
            chlorophyllAlert.setName("叶绿素A");
            chlorophyllAlert.setUnit("μg/L");
            chlorophyllAlert.setMin(waterAlertEntity.getChlorophyll().getMin());
            chlorophyllAlert.setMax(waterAlertEntity.getChlorophyll().getMax());
            alertEvents.add(chlorophyllAlert);
        }
        // The list can be empty when every metric is null, and the bean is still returned.
        waterAlertBean.setWaterAlert(alertEvents);
        return waterAlertBean;
    }
}
