/*
 * A single process-wide object binds to MQTTService, subscribes it to one topic per device ("M/"
 * plus the device id) and receives MQTT messages through EventBus on the main thread. The name
 * field of each message envelope picks one of four payload types. The matching updata method then
 * writes the values into the pond map and the device map that BaseApp's memory data shares, and a
 * broadcast with an action for that type tells other components to read them again. Subscribing
 * only has an effect after bindMQTTService has been called and the service connection has
 * completed.
 */
package com.tellaza.cn.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.mqtt.DevicePumpEvent;
import com.tellaza.cn.mqtt.MQTTMessage;
import com.tellaza.cn.mqtt.MQTTResponseBean;
import com.tellaza.cn.mqtt.MQTTService;
import com.tellaza.cn.mqtt.OnlineDataEvent;
import com.tellaza.cn.mqtt.RelayDataEvent;
import com.tellaza.cn.mqtt.SensorDataEvent;
import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MQTTHandle {
    /**
     * Created on the first getInstance call; every later call returns the same object.
     */
    private static MQTTHandle mMQTTHandle;
    /**
     * Null until the binding completes; each method that talks to the service checks it and does
     * nothing while it is null.
     */
    private MQTTService mMQTTService;
    private boolean isBind = false;

    /**
     * Values of the envelope's name field that decide how getWaterMqttMessage reads the data;
     * online and offline share one handler.
     */
    private static String DEVICE_SENSOR = "device_sensor";
    private static String DEVICE_RELAY = "device_relay";
    private static String DEVICE_OFFLINE = "device_offline";
    private static String DEVICE_ONLINE = "device_online";
    private static String DEVICE_PUMP = "device_l6_status";


    public static MQTTHandle getInstance() {
        if (mMQTTHandle == null) {
            mMQTTHandle = new MQTTHandle();
        }
        return mMQTTHandle;
    }

    /**
     * Registers this object so EventBus delivers MQTTMessage posts to getWaterMqttMessage, then
     * binds the service with auto-create. mMQTTService stays null until onServiceConnected runs,
     * so subscribe calls made before then do nothing.
     */
    public void bindMQTTService() {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(BaseApp.getBaseApp(), MQTTService.class);
        BaseApp.getBaseApp().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unBindMQTTService() {
    }

    /**
     * Takes only a binder of type MQTTService.MQTTServiceBinder; any other binder leaves
     * mMQTTService unchanged.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MQTTService.MQTTServiceBinder) {
                isBind = true;
                MQTTService.MQTTServiceBinder binder = (MQTTService.MQTTServiceBinder) service;
                mMQTTService = binder.getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBind = false;
            Log.i(MQTTService.TAG, "连接断开");
        }
    };

    /**
     * Builds one topic per key of the all-device map, so keys 12 and 40 give "M/12" and "M/40",
     * and hands the whole list to the service in one call. An empty map or an unbound service
     * leads to no call.
     */
    public void mqttWaterSubscribe() {
        List<String> subscribeList = Lists.newArrayList();
        Set<Integer> key = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap().keySet();
        for (Integer keyInteger: key) {
            subscribeList.add("M/" + keyInteger);
        }
        if (subscribeList.size() > 0 && mMQTTService != null) {
            mMQTTService.updateSubscribe(subscribeList);
        }
    }

    /**
     * Works like mqttWaterSubscribe but covers only the devices of one pond, taking each topic id
     * from a DeviceResponse in that pond's devices list. An unknown pondId, a pond without devices
     * or an unbound service leads to no call.
     */
    public void mqttWaterSubscribe3(Integer pondId) {
        List<String> subscribeList = Lists.newArrayList();
        HashMap<Integer, PondInfoEvent> allPond = BaseApp.getBaseApp().getMemoryData().getPondMap();
        if (allPond != null && allPond.containsKey(pondId)) {
            PondInfoEvent pond = allPond.get(pondId);
            List<PondAllDetailResponse.DeviceResponse> allDeviceList = pond.getDevices();
            if (allDeviceList != null &&  !allDeviceList.isEmpty()) {
                for (PondAllDetailResponse.DeviceResponse keyInteger : allDeviceList) {
                    subscribeList.add("M/" + keyInteger.getId());
                }
            }
        }
        if (subscribeList.size() > 0 && mMQTTService != null) {
            mMQTTService.updateSubscribe(subscribeList);
        }
    }

    public void mqttClearSubscribe() {
        if (mMQTTService != null) {
            mMQTTService.clearSubscribe();
        }
    }


    /**
     * EventBus calls this on the main thread for each posted MQTTMessage, so the map updates below
     * run on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMqttMessage(MQTTMessage mqttMessage) {
        Log.i(MQTTService.TAG, "get message:" + mqttMessage.getMessage());

        Intent intent = null;

        // Parses the payload twice: first the envelope, then its data field is serialized again
        // and read as the type chosen by name. A malformed or empty payload is logged and dropped.
        MQTTResponseBean mqttResponseBean;
        try {
            mqttResponseBean = new Gson().fromJson(mqttMessage.getMessage(), MQTTResponseBean.class);
        } catch (JsonParseException e) {
            Log.e(MQTTService.TAG, "parse message failed", e);
            return;
        }
        // Stops before any payload type is read if the envelope or its data is missing, or if the
        // data is not a JSON object, such as an array or a plain number.
        if (mqttResponseBean == null || mqttResponseBean.getData() == null || !mqttResponseBean.getData().isJsonObject()) {
            return;
        }

        // The envelope name picks the payload type. A name that matches none of the five constants
        // changes nothing and sends no broadcast, because intent stays null.
        if (DEVICE_SENSOR.equals(mqttResponseBean.getName())) {
            SensorDataEvent sensorDataEvent = new Gson().fromJson(new Gson().toJson(mqttResponseBean.getData()), SensorDataEvent.class);
            updataSensorData(sensorDataEvent);
            intent = new Intent("com.zy.ACTION_REAL_TIME_SENSOR");
        } else if (DEVICE_RELAY.equals(mqttResponseBean.getName())) {
            RelayDataEvent relayDataEvent = new Gson().fromJson(new Gson().toJson(mqttResponseBean.getData()), RelayDataEvent.class);
            updataRelayData(relayDataEvent);
            intent = new Intent("com.zy.ACTION_REAL_TIME_RELAY");
        } else if (DEVICE_OFFLINE.equals(mqttResponseBean.getName()) || DEVICE_ONLINE.equals(mqttResponseBean.getName())) {
            OnlineDataEvent onlinerDataEvent = new Gson().fromJson(new Gson().toJson(mqttResponseBean.getData()), OnlineDataEvent.class);
            // Online, offline and pump messages take the device from the envelope's deviceId, not
            // from an id inside the data.
            updataOnlineData(mqttResponseBean.getDeviceId(), onlinerDataEvent);
            intent = new Intent("com.zy.ACTION_REAL_TIME_ONLINE");
        }  else if (DEVICE_PUMP.equals(mqttResponseBean.getName())) {
            DevicePumpEvent devicePumpEvent = new Gson().fromJson(new Gson().toJson(mqttResponseBean.getData()), DevicePumpEvent.class);
            updataPumpData(mqttResponseBean.getDeviceId(), devicePumpEvent);
            intent = new Intent("com.zy.ACTION_REAL_TIME_PUMP");
        }

        // The broadcast carries only its action; listeners find the new values in the shared
        // memory data changed above.
        if (intent != null) {
            BaseApp.getBaseApp().sendBroadcast(intent);
        }
    }




    /**
     * Checks every pond, not just the first match. It updates the pond's summary device, then the
     * sensor with the matching device id and probe id in the pond's device list.
     */
    private void updataSensorData(SensorDataEvent sensorDataEvent) {

        HashMap<Integer, PondInfoEvent> allPond = BaseApp.getBaseApp().getMemoryData().getPondMap();
        if (allPond == null || allPond.isEmpty()) {
            return;
        }
        for (PondInfoEvent pond : allPond.values()) {
            // The summary device must match both the device id and the probe id, so a message for
            // another probe of the same device leaves it unchanged.
            if (pond.getDevice() != null && pond.getDevice().getId() == sensorDataEvent.getId() && pond.getDevice().getProbeId() == sensorDataEvent.getProbeId()) {
                pond.getDevice().setTemperature(sensorDataEvent.getTemperature());
                pond.getDevice().setOxygen(sensorDataEvent.getOxygen());
                pond.getDevice().setPh(sensorDataEvent.getPh());
                pond.getDevice().setChlorophyll(sensorDataEvent.getChlorophyll());
                pond.getDevice().setCod(sensorDataEvent.getCod());
                pond.getDevice().setNh3n(sensorDataEvent.getNh3n());
                pond.getDevice().setLevel(sensorDataEvent.getLevel());
                pond.getDevice().setRedox(sensorDataEvent.getRedox());
                pond.getDevice().setTurbidity(sensorDataEvent.getTurbidity());
                pond.getDevice().setConductivity(sensorDataEvent.getConductivity());
                pond.getDevice().setTime("刚刚");
            }
            List<PondAllDetailResponse.DeviceResponse> allDeviceList = pond.getDevices();
            if (allDeviceList != null && !allDeviceList.isEmpty()) {

                PondAllDetailResponse.DeviceResponse device = null;

                // Only the first device in this pond's list with the message's id is used; any
                // later entry with the same id is untouched.
                for(PondAllDetailResponse.DeviceResponse responseDevice : allDeviceList) {
                    if (responseDevice.getId() == sensorDataEvent.getId()) {
                        device = responseDevice;
                        break;
                    }
                }
                if (device != null) {
                    List<PondAllDetailResponse.SensorResponse> sensorList = device.getSensors();
                    if (sensorList != null && !sensorList.isEmpty()) {
                        PondAllDetailResponse.SensorResponse sensor = null;
                        // Likewise, only the first sensor with the message's probe id is used.
                        for(PondAllDetailResponse.SensorResponse responseEquipment : sensorList) {
                            if (responseEquipment.getProbeId() == sensorDataEvent.getProbeId()) {
                                sensor = responseEquipment;
                                break;
                            }
                        }
                        if (sensor != null) {
                            sensor.setTemperature(sensorDataEvent.getTemperature());
                            sensor.setOxygen(sensorDataEvent.getOxygen());
                            sensor.setPh(sensorDataEvent.getPh());
                            sensor.setChlorophyll(sensorDataEvent.getChlorophyll());
                            sensor.setCod(sensorDataEvent.getCod());
                            sensor.setNh3n(sensorDataEvent.getNh3n());
                            sensor.setLevel(sensorDataEvent.getLevel());
                            sensor.setRedox(sensorDataEvent.getRedox());
                            sensor.setTurbidity(sensorDataEvent.getTurbidity());
                            sensor.setConductivity(sensorDataEvent.getConductivity());
                            sensor.setTime("刚刚");

                            // The message's pump and air pump lists replace the sensor's lists,
                            // renamed with fixed labels, but only when the device reports having
                            // that kind of equipment. A null or empty list in the message keeps
                            // the old one.
                            List<PondAllDetailResponse.PumpResponse> pumpList = sensorDataEvent.getPump();
                            if (pumpList != null && !pumpList.isEmpty() && device.isHasPump()) {
                                for(PondAllDetailResponse.PumpResponse equip : pumpList) {
                                    equip.setName("清洗水泵");
                                }
                                sensor.setPump(pumpList);
                            }
                            List<PondAllDetailResponse.AirPumpResponse> airPumpListlist = sensorDataEvent.getAirPump();
                            if (airPumpListlist != null && !airPumpListlist.isEmpty() && device.isHasAirBlow()) {
                                for(PondAllDetailResponse.AirPumpResponse equip : airPumpListlist) {
                                    equip.setName("清洗装置");
                                }
                                sensor.setAirPump(airPumpListlist);
                            }

                            // The sensor and device entries were already changed in place; these
                            // setters store the same list objects back.
                            device.setSensors(sensorList);
                        }
                    }
                }
                pond.setDevices(allDeviceList);
            }
            // Replaces the value of an existing key, so the iteration stays valid
            allPond.put(pond.getId(), pond);
        }
    }

    /**
     * Runs in two passes. The first covers pond devices: each equipment is matched by channel
     * alone and takes status, time, tip and on-button flag. The second covers the all-device map:
     * each equipment is matched by probe id and channel and takes status, on-button flag and time.
     * Each equipment takes the first message entry that matches; for example, equipment on channel
     * 2 with message entries for channels 1 and 2 takes the channel 2 entry.
     */
    private void updataRelayData(RelayDataEvent relayDataEvent) {
        HashMap<Integer, PondInfoEvent> allPond = BaseApp.getBaseApp().getMemoryData().getPondMap();
        if (allPond != null && !allPond.isEmpty()) {
            for (PondInfoEvent pond : allPond.values()) {
                List<PondAllDetailResponse.DeviceResponse> allDeviceList = pond.getDevices();
                if (allDeviceList == null || allDeviceList.isEmpty()) {
                    continue;
                }
                for(PondAllDetailResponse.DeviceResponse device : allDeviceList) {
                    // Once the first device with this id in a pond is handled, the search moves to
                    // the next pond, so a device listed in several ponds is updated in each of
                    // them.
                    if (device.getId() == relayDataEvent.getId()) {
                        List<PondAllDetailResponse.EquipmentResponse> equipmentList = device.getEquipments();
                        if (equipmentList == null || equipmentList.isEmpty() || relayDataEvent.getEquipments() == null) {
                            break;
                        }
                        for(PondAllDetailResponse.EquipmentResponse equipment : equipmentList) {
                            // A null equipment list in the message is skipped by the check above.
                            for(PondAllDetailResponse.EquipmentResponse responseEquipment : relayDataEvent.getEquipments()) {
                                if (equipment.getChannel() == responseEquipment.getChannel()) {
                                    equipment.setStatus(responseEquipment.getStatus());
                                    equipment.setTime(responseEquipment.getTime());
                                    equipment.setTip(responseEquipment.getTip());
                                    equipment.setOnButton(responseEquipment.isOnButton());
                                    break;
                                }
                            }

                        }
                        break;
                    }
                }

            }
        }

        // This pass runs even when the pond map is null or empty, because only the pond pass is
        // guarded by that check.
        HashMap<Integer, Device> parentOrSelf = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        if (parentOrSelf == null || parentOrSelf.isEmpty()) {
            return;
        }
        for(Device device : parentOrSelf.values()) {
            if (device.getId() == relayDataEvent.getId()) {
                List<FarmingEquipment> listEquipment = device.getEquipments();

                List<PondAllDetailResponse.EquipmentResponse> equipmentList = relayDataEvent.getEquipments();
                if (equipmentList == null || equipmentList.isEmpty() || listEquipment == null) {
                    break;
                }
                // A device with a null equipment list is skipped by the check above.
                for(FarmingEquipment equipment : listEquipment) {
                    for(PondAllDetailResponse.EquipmentResponse responseEquipment : equipmentList) {
                        if (equipment.getProbeId() == responseEquipment.getProbeId() && equipment.getChannel() == responseEquipment.getChannel()) {
                            equipment.setStatus(responseEquipment.getStatus());
                            equipment.setOnButton(responseEquipment.isOnButton());
                            equipment.setTime(responseEquipment.getTime());
                            break;
                        }
                    }

                }
                // Only the first device in the map with this id is updated.
                break;
            }
        }
    }

    //更新离线数据
    private void updataOnlineData(int deviceId, OnlineDataEvent onlineDataEvent) {
        // The status comes from the payload's handle status, and the envelope's deviceId picks the
        // devices. A status of "OFF" also resets equipment to "UNKNOW" in the pond lists and in
        // the device map, but the pond's summary device only gets the new status.
        HashMap<Integer, PondInfoEvent> allPond = BaseApp.getBaseApp().getMemoryData().getPondMap();
        if (allPond != null && !allPond.isEmpty()) {
            for (PondInfoEvent pond : allPond.values()) {
                if (pond.getDevice() != null && pond.getDevice().getId() == deviceId) {
                    pond.getDevice().setStatus(onlineDataEvent.getHandleStatus());
                }
                List<PondAllDetailResponse.DeviceResponse> allDeviceList = pond.getDevices();
                if (allDeviceList == null || allDeviceList.isEmpty()) {
                    continue;
                }
                for(PondAllDetailResponse.DeviceResponse device : allDeviceList) {
                    if (device.getId() == deviceId) {
                        device.setStatus(onlineDataEvent.getHandleStatus());
                        if ("OFF".equals(onlineDataEvent.getHandleStatus())) {
                            changePondEquipmentStatus(device);
                        }
                        break;
                    }
                }

            }
        }

        HashMap<Integer, Device> parentOrSelf = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        if (parentOrSelf == null || parentOrSelf.isEmpty()) {
            return;
        }
        for(Device device : parentOrSelf.values()) {
            if (device.getId() == deviceId) {
                device.setStatus(onlineDataEvent.getHandleStatus());
                if ("OFF".equals(onlineDataEvent.getHandleStatus())) {
                    changeEquipmentStatus(device);
                }
                break;
            }
        }
    }


    //更新清洗装置状态
    private void updataPumpData(int deviceId, DevicePumpEvent devicePumpEvent) {
        // Sets only the first air pump of the first sensor of a matching device. A device status
        // of 1 gives "BROKEN", and any other value, such as 0, gives "ON". A matching device
        // without sensors does not stop the search in that pond; the first matching device that
        // has sensors does.
        HashMap<Integer, PondInfoEvent> allPond = BaseApp.getBaseApp().getMemoryData().getPondMap();
        if (allPond == null || allPond.isEmpty()) {
            return;
        }
        for (PondInfoEvent pond : allPond.values()) {
            List<PondAllDetailResponse.DeviceResponse> allDeviceList = pond.getDevices();
            if (allDeviceList == null || allDeviceList.isEmpty()) {
                continue;
            }
            for(PondAllDetailResponse.DeviceResponse device : allDeviceList) {
                if (device.getId() == deviceId) {
                    if (device.getSensors() != null && !device.getSensors().isEmpty()) {
                        PondAllDetailResponse.SensorResponse sensorResponse = device.getSensors().get(0);
                        // Nothing is changed if the first sensor has a null or empty air pump list.
                        if (sensorResponse.getAirPump() != null && !sensorResponse.getAirPump().isEmpty()) {
                            PondAllDetailResponse.AirPumpResponse airPump = sensorResponse.getAirPump().get(0);
                            airPump.setStatus(devicePumpEvent.getDeviceStatus() == 1 ? "BROKEN" : "ON");
                        }
                        break;
                    }
                }
            }
        }
    }


    //池塘离线改变设备状态
    private void changePondEquipmentStatus(PondAllDetailResponse.DeviceResponse device) {
        // Pump and air pump statuses are reset only when the device's flags say it has them. Relay
        // equipment is reset whatever the flags say.
        List<PondAllDetailResponse.SensorResponse> listSensor = device.getSensors();
        if (listSensor != null && !listSensor.isEmpty()) {
            for (PondAllDetailResponse.SensorResponse sensor : listSensor) {
                List<PondAllDetailResponse.PumpResponse> listPump = sensor.getPump();
                if (listPump != null && !listPump.isEmpty() && device.isHasPump()) {
                    for (PondAllDetailResponse.PumpResponse pump : listPump) {
                        pump.setStatus("UNKNOW");
                    }
                }

                List<PondAllDetailResponse.AirPumpResponse> listAirPump = sensor.getAirPump();
                if (listAirPump != null && !listAirPump.isEmpty() && device.isHasAirBlow()) {
                    for (PondAllDetailResponse.AirPumpResponse airPump : listAirPump) {
                        airPump.setStatus("UNKNOW");
                    }
                }
            }
        }

        List<PondAllDetailResponse.EquipmentResponse> listEquipment = device.getEquipments();
        if (listEquipment != null && !listEquipment.isEmpty()) {
            for (PondAllDetailResponse.EquipmentResponse equipment : listEquipment) {
                equipment.setStatus("UNKNOW");
            }
        }
    }

    //设备离线改变设备状态
    private void changeEquipmentStatus(Device device) {
        // Used for the all-device map when a device goes OFF; the status of each of its equipment
        // items becomes "UNKNOW".
        List<FarmingEquipment> listEquipment = device.getEquipments();
        if (listEquipment != null && !listEquipment.isEmpty()) {
            for (FarmingEquipment equipment : listEquipment) {
                equipment.setStatus("UNKNOW");
            }
        }
    }
}
