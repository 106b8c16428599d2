/*
 * Sends an edited device record to the server and, on success, refreshes the app's in-memory
 * device cache before notifying the caller. requestData turns a ConfectDeviceRequest into a JSON
 * body and hands it to httpPostModel with this object as the result callback. The network layer
 * then answers through onResponse, onError or onTimeout. Errors and timeouts go straight to the
 * stored callback, while a response is parsed and split on its code.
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

import org.json.JSONObject;

//保存设备设置
public class SaveEquipConfectPresenterImpl implements IHttpPostPresenter, IResultCallback {
    /**
     * Receives every outcome; onSuccess carries no data here, because the returned device goes
     * into the cache instead.
     */
    private IHttpPostPresenter.IDeviceResponsePCallback presenterCallback;

    public SaveEquipConfectPresenterImpl(IHttpPostPresenter.IDeviceResponsePCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    /**
     * Objects of any other type are ignored, so no waiting view appears and no callback fires.
     */
    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {
        try {
            if (object instanceof ConfectDeviceRequest) {
                WaitingView.startSubmit(mContext);

                ConfectDeviceRequest mConfectDeviceRequest = (ConfectDeviceRequest) object;
                int id = mConfectDeviceRequest.getId();
                String deviceId = String.valueOf(id);

                Gson gson = new Gson();
                String ConfectDeviceJson = gson.toJson(mConfectDeviceRequest);
                JSONObject ConfectDeviceData = new JSONObject(ConfectDeviceJson);


                // The device id fills the path placeholder, so id 42 gives a path ending in
                // devices/42.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}".replaceAll("\\{deviceId\\}", deviceId);

                // The body is the whole request serialized by Gson, id included.
                httpPostModel.requestData(requestUrl, mContext, requestUrl2, ConfectDeviceData, this);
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
        // Only a device that is already cached is replaced; a device missing from the map is not
        // added, yet onSuccess still fires.
        if (allDeviceListMap.containsKey(mDevice.getId())) {
            allDeviceListMap.put(mDevice.getId(), mDevice);
        }
        presenterCallback.onSuccess();

    }
}
