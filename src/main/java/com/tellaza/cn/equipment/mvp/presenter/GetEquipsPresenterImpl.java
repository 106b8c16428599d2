/*
 * Fetches the full device list and replaces the app-wide device cache with it. requestData sends a
 * GET on the devices path through httpGetModel, passing the caller's requestMap as the fourth
 * argument and this presenter as callback. Unlike the detail fetch, it starts no WaitingView.
 * onResponse parses a DevicesResponse. On a "0" code, saveDataToMemory rebuilds BaseApp's shared
 * map and calls onSuccess without data.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.response.DevicesResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetEquipsPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IGetDevicesPCallback presenterCallback;

    public GetEquipsPresenterImpl(IHttpGetPresenter.IGetDevicesPCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requestMap) {
        String url = "https://api.example/v2/devices";
        httpGetModel.requestData(tag, context, url, requestMap, this);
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
        DevicesResponse bean = gson.fromJson(result, DevicesResponse.class);

        if ("0".equals(bean.getCode())) {
            List<Device> devices = bean.getResult();
            saveDataToMemory(devices);
        } else {
            presenterCallback.onError(bean.getMessage());
        }
    }

    private void saveDataToMemory(List<Device> devices) {
        HashMap<Integer, Device> allDeviceListMap = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
        // The map is cleared first, so devices missing from this reply drop out of the cache.
        // Afterwards it holds one entry for each distinct id in the reply.
        allDeviceListMap.clear();

        for (Device equipBean : devices) {
            Integer id = equipBean.getId();
            // When ids repeat, the later device in the list wins. An empty list leaves the map
            // empty and still reports success.
            allDeviceListMap.put(id, equipBean);
        }
        presenterCallback.onSuccess();
    }
}
