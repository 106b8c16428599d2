/*
 * Fetches one device's details by id and stores them in the app-wide device cache. requestData
 * reads "deviceId" from the map, fills the device path and sends a GET through httpGetModel, with
 * this presenter as callback. onResponse parses a DeviceResponse. On a "0" code, saveDataToMemory
 * writes the device into BaseApp's shared map and then calls onSuccess, which carries no data.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.response.DeviceResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;
import java.util.Map;

public class GetEquipDetailPresenterImpl implements IHttpGetPresenter, IResultCallback {
    /**
     * The field is typed as IHttpPostPresenter's IDeviceResponsePCallback. Here it only receives
     * the no-argument onSuccess, onError and onTimeout.
     */
    private IHttpPostPresenter.IDeviceResponsePCallback presenterCallback;

    public GetEquipDetailPresenterImpl(IHttpPostPresenter.IDeviceResponsePCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requestMap) {
        WaitingView.startLoading(context);

        String url = "https://api.example/v2/devices/{deviceId}";
        String deviceId = requestMap.get("deviceId");
        url = url.replaceAll("\\{deviceId\\}", deviceId);

        // The fourth argument is null, so the id travels only in the path. The list fetch passes
        // its requestMap in this position instead.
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
    public void onResponse(String result) {
        Gson gson = new Gson();

        DeviceResponse response = gson.fromJson(result, DeviceResponse.class);
        if ("0".equals(response.getCode())) {
            Device equip = response.getResult();
            saveDataToMemory(equip);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }

    private void saveDataToMemory(Device equip) {
        HashMap<Integer, Device> allDeviceListMap = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        // The device is inserted whether or not its id was cached before, replacing any older
        // entry. Because onSuccess passes nothing, the fetched device reaches callers only through
        // this map.
        allDeviceListMap.put(equip.getId(), equip);

        presenterCallback.onSuccess();
    }
}
