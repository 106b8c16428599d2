/*
 * Submits a new device to the server and caches the device the server returns. requestData turns
 * an AddDeviceResponse into JSON with Gson, rebuilds it as a JSONObject and posts it through
 * httpPostModel, with this presenter as the result callback. The reply comes back through
 * onResponse, onError or onTimeout. onResponse parses a DeviceResponse and, on a "0" code,
 * saveDataToMemory writes the device into BaseApp's shared map before telling presenterCallback.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.response.DeviceResponse;
import com.tellaza.cn.equipment.bean.response.AddDeviceResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.CreateJsonUtils;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class AddEquipmentPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private addDeviceResponsePCallback presenterCallback;

    public AddEquipmentPresenterImpl(addDeviceResponsePCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Object entity) {
        new CreateJsonUtils.Builder();
        JSONObject jsonObject = null;
        // Any entity that is not an AddDeviceResponse, including null, is ignored: no request is
        // sent and presenterCallback is never called.
        if (entity instanceof AddDeviceResponse) {
            WaitingView.startSubmit(context);
            AddDeviceResponse bean = (AddDeviceResponse) entity;

            Gson gson = new Gson();
            // The bean is serialized with Gson and then parsed again, so the posted body carries
            // the bean's Gson field names.
            String s = gson.toJson(bean);

            try {
                jsonObject = new JSONObject(s);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String url = "https://api.example/v2/devices";

            httpPostModel.requestData(tag, context, url, jsonObject, this);
        }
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
        // A missing or null code fails this equals test and takes the error branch, so only the
        // literal string "0" counts as success.
        if ("0".equals(response.getCode())) {
            Device equip = response.getResult();
            saveDataToMemory(equip);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }

    private void saveDataToMemory(Device equip) {
        HashMap<Integer, Device> allDeviceListMap = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        // The map is keyed by device id, so a device already cached under the same id is replaced
        // rather than duplicated.
        allDeviceListMap.put(equip.getId(), equip);

        presenterCallback.onSuccess(equip);
    }
}
