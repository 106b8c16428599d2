/*
 * Assigns a device to a pond on the server and reports only success or failure. requestData puts
 * both ids into the request path and posts an empty JSON body, with this object as the result
 * callback. onResponse, onError and onTimeout then forward the outcome to the stored callback.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.request.SetEquipPondRequest;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

/**
 * 设备编辑塘口
 */
public class SetEquipPondPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private ISetEquipPondPCallback presenterCallback;

    public SetEquipPondPresenterImpl(ISetEquipPondPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {

        // Objects of any other type are ignored. No try block is needed here because no JSON is
        // parsed.
        if (object instanceof SetEquipPondRequest) {
            WaitingView.startSubmit(mContext);
            SetEquipPondRequest mSetEquipPondRequest = (SetEquipPondRequest) object;
            int deviceId = mSetEquipPondRequest.getDeviceId();
            int pondId = mSetEquipPondRequest.getPondId();
            // Device 7 and pond 3 give a path ending in devices/7/pond/3.
            String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/pond/{pondId}".replaceAll("\\{deviceId\\}", String.valueOf(deviceId));
            requestUrl2 = requestUrl2.replaceAll("\\{pondId\\}", String.valueOf(pondId));
            // The ids travel only in the path, so the body is an empty JSON object.
            httpPostModel.requestData(requestUrl, mContext, requestUrl2, new JSONObject(), this);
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
        BResponse mBasicResponse = new Gson().fromJson(result, BResponse.class);
        String code = mBasicResponse.getCode();
        // Code "0" means success with no payload.
        if ("0".equals(code)) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(mBasicResponse.getMessage());
        }
    }
}
