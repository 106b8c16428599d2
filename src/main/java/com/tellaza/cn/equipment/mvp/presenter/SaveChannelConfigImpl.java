/*
 * Saves a device's channel configuration on the server and refreshes that device in the app-wide
 * cache if it is already there. requestData turns a ConfectDeviceRequest into a JSON string with
 * Gson and posts it through httpPostModel to a path built from the request's id, with this
 * presenter as callback. onResponse parses a DeviceResponse. On a "0" code, saveDataToMemory
 * updates BaseApp's shared map and passes the returned device to onSuccess; otherwise the server
 * message goes to onError.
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

public class SaveChannelConfigImpl implements IHttpPostPresenter, IResultCallback {

    /**
     * NormalCallback is used as a raw type, so onSuccess accepts the Device without a generic type
     * check.
     */
    private NormalCallback presenterCallback;

    public SaveChannelConfigImpl(NormalCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object entity) {
        try {
            if (entity instanceof ConfectDeviceRequest) {
                WaitingView.startSubmit(context);

                ConfectDeviceRequest requestBean = (ConfectDeviceRequest) entity;

                // String.valueOf turns the id into the path segment. For example, an id of 5 gives
                // equipmentConfig/5.
                String deviceId = String.valueOf(requestBean.getId());

                Gson gson = new Gson();

                String bodyReq = gson.toJson(requestBean);

                String url = "https://api.example/v2/devices/equipmentConfig/{deviceId}";
                url = url.replaceAll("\\{deviceId\\}", deviceId);
                // The body is passed as a JSON string, whereas the other POST presenters pass a
                // JSONObject.
                httpPostModel.requestData(tag, context, url, bodyReq, this);
            }

        } catch (Exception e) {
            // Any exception while building or sending the request is printed and swallowed, so
            // presenterCallback gets no call in that case.
            e.printStackTrace();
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

        if ("0".equals(response.getCode())) {
            Device equip = response.getResult();
            saveDataToMemory(equip);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }

    private void saveDataToMemory(Device deviceInfo) {
        HashMap<Integer, Device> allDeviceListMap = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        // Only refresh devices that are already cached
        if (allDeviceListMap.containsKey(deviceInfo.getId())) {
            allDeviceListMap.put(deviceInfo.getId(), deviceInfo);
        }

        // onSuccess fires with the returned device even when it was not cached and so was not
        // stored.
        presenterCallback.onSuccess(deviceInfo);
    }
}
