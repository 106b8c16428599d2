/*
 * Saves a device's sensor configuration to the server and, on success, puts the returned device
 * into the in-memory cache and hands it to the caller. requestData builds the request and passes
 * this object as the result callback, and the network layer answers through onResponse, onError or
 * onTimeout. Unlike the device-save presenter, the body goes out as the raw Gson JSON string
 * rather than a JSONObject, and onSuccess receives the Device.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.response.DeviceResponse;
import com.tellaza.cn.equipment.bean.request.ConfectDeviceRequest;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;

//保存设备传感器配置
public class SaveEquipConfigImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.NormalCallback presenterCallback;

    public SaveEquipConfigImpl(IHttpPostPresenter.NormalCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {
        try {
            // Objects of any other type are ignored, with no waiting view and no callback.
            if (object instanceof ConfectDeviceRequest) {
                WaitingView.startSubmit(mContext);

                ConfectDeviceRequest mConfectDeviceRequest = (ConfectDeviceRequest) object;
                int id = mConfectDeviceRequest.getId();
                String deviceId = String.valueOf(id);

                Gson gson = new Gson();
                String deviceJson = gson.toJson(mConfectDeviceRequest);



                // Device id 42 turns the template into a path ending in sensorConfig/42.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/sensorConfig/{deviceId}".replaceAll("\\{deviceId\\}", deviceId);

                httpPostModel.requestData(requestUrl, mContext, requestUrl2, deviceJson, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onError(String result) {
        presenterCallback.onError(result);

    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        DeviceResponse mDeviceResponse = new Gson().fromJson(result, DeviceResponse.class);
        String code = mDeviceResponse.getCode();
        if ("0".equals(code)) {
            Device mDevice = mDeviceResponse.getResult();
            saveDataToMemory(mDevice);
        } else {
            presenterCallback.onError(mDeviceResponse.getMessage());

        }
    }

    private void saveDataToMemory(Device mDevice) {
        HashMap<Integer, Device> allDeviceListMap = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        // A device id that is not already in the cache map is not inserted; the caller still gets
        // onSuccess with the returned device.
        if (allDeviceListMap.containsKey(mDevice.getId())) {
            allDeviceListMap.put(mDevice.getId(), mDevice);
        }
        presenterCallback.onSuccess(mDevice);

    }
}
