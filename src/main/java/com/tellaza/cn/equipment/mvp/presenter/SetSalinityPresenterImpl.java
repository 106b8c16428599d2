/*
 * Sets the salinity value for one probe of a device and gives the caller the value the server
 * returns. requestData builds the path from the device and probe ids, posts the request's
 * device-versions part as the JSON body and names this object as the result callback. The network
 * layer then answers through onResponse, onError or onTimeout, and each is forwarded to the stored
 * callback.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.request.SetSalinityRequest;
import com.tellaza.cn.equipment.bean.response.SetSalinityResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置盐度值
 */
public class SetSalinityPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private ISetSalinityPCallback presenterCallback;

    public SetSalinityPresenterImpl(ISetSalinityPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {

        // Objects of any other type are ignored, with no waiting view and no callback.
        if (object instanceof SetSalinityRequest) {
            try {
                WaitingView.startSubmit(mContext);
                SetSalinityRequest mSetSalinityRequest = (SetSalinityRequest) object;
                int deviceId = mSetSalinityRequest.getDeviceId();
                int probeId = mSetSalinityRequest.getProbeId();
                // Device 7 and probe 2 give a path ending in devices/7/salinity/2.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/salinity/{probeId}".replaceAll("\\{deviceId\\}", String.valueOf(deviceId));
                requestUrl2 = requestUrl2.replaceAll("\\{probeId\\}", String.valueOf(probeId));
                Gson gson = new Gson();
                // Only the nested device-versions object is sent as the body, since the ids are
                // already in the path.
                String deviceVersionsReqJson = gson.toJson(mSetSalinityRequest.getDeviceVersionsReq());
                JSONObject deviceVersionsReqData = new JSONObject(deviceVersionsReqJson);
                httpPostModel.requestData(requestUrl, mContext, requestUrl2, deviceVersionsReqData, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
        // The reply is parsed into the salinity-specific response type, so the result field comes
        // back as an Integer.
        SetSalinityResponse mSalinityResponse = new Gson().fromJson(result, SetSalinityResponse.class);
        String code = mSalinityResponse.getCode();
        if ("0".equals(code)) {
            // The success payload is the salinity now set, under result, and goes to the caller
            // as is.
            Integer result1 = mSalinityResponse.getResult();
            presenterCallback.onSuccess(result1);
        } else {
            // Any code other than "0" ends here with the server's message.
            presenterCallback.onError(mSalinityResponse.getMessage());
        }
    }
}
