/*
 * Saves a smart control limit for one sensor on one probe of a device and returns the control the
 * server saved to the caller. requestData fills four path placeholders from a SetSmartTaskRequest,
 * posts its control-limit part as the JSON body and names this object as the result callback.
 * onResponse parses the reply with SmartControlEvent as the payload type. Errors and timeouts are
 * forwarded to the stored callback unchanged.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.request.SetSmartTaskRequest;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

//智能限制类型
public class SetSmartTaskPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private ISetSmartTaskPCallback presenterCallback;

    public SetSmartTaskPresenterImpl(ISetSmartTaskPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {

        // Objects of any other type are ignored.
        if (object instanceof SetSmartTaskRequest) {
            try {
                WaitingView.startSubmit(mContext);

                SetSmartTaskRequest mSetSmartTaskRequest = (SetSmartTaskRequest) object;
                // The ids and the limit are boxed Integers and must be non-null: toString below
                // throws a NullPointerException on null, and the JSONException catch does not take
                // it.
                Integer deviceId = mSetSmartTaskRequest.getDeviceId();
                Integer probeId = mSetSmartTaskRequest.getProbeId();
                String sensorType = mSetSmartTaskRequest.getSensorType();
                Integer limit = mSetSmartTaskRequest.getLimit();

                // Replacement runs in template order, so device 7, probe 2, sensor type T and
                // limit 1 give devices/7/limits/2/T/1.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/limits/{probeId}/{sensorType}/{limit}".replaceAll("\\{deviceId\\}", deviceId.toString());
                requestUrl2 = requestUrl2.replaceAll("\\{probeId\\}", probeId.toString());
                requestUrl2 = requestUrl2.replaceAll("\\{sensorType\\}", sensorType);
                requestUrl2 = requestUrl2.replaceAll("\\{limit\\}", limit.toString());
                Gson gson = new Gson();
                String deviceControlLimitReqJson = gson.toJson(mSetSmartTaskRequest.getDeviceControlLimitReq());
                JSONObject deviceControlLimitReqData = new JSONObject(deviceControlLimitReqJson);
                httpPostModel.requestData(requestUrl, mContext, requestUrl2, deviceControlLimitReqData, this);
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
        // The payload class is passed to BResponse.fromJson, and the cast below relies on the
        // result holding that type.
        BResponse mESetSmartTaskResponse = BResponse.fromJson(result, SmartControlEvent.class);
        String code = mESetSmartTaskResponse.getCode();
        if ("0".equals(code)) {
            SmartControlEvent SmartControlEvent = (SmartControlEvent) mESetSmartTaskResponse.getResult();
            presenterCallback.onSuccess(SmartControlEvent);
        } else {
            presenterCallback.onError(mESetSmartTaskResponse.getMessage());
        }
    }
}
