/*
 * Saves a timed job for one relay of a device and returns the job the server saved to the caller.
 * requestData fills the device, relay and job placeholders from a SetTimingTaskRequest, posts its
 * job part as the JSON body and names this object as the result callback. onResponse parses the
 * reply with TimingControlEvent as the payload type. Errors and timeouts pass to the stored
 * callback unchanged.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.bean.request.SetTimingTaskRequest;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

//定时设置
public class SetTimingTaskPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private ISetTimingTaskPCallback presenterCallback;

    public SetTimingTaskPresenterImpl(ISetTimingTaskPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {

        // Objects of any other type are ignored, with no waiting view and no callback.
        if (object instanceof SetTimingTaskRequest) {
            try {
                WaitingView.startSubmit(mContext);

                SetTimingTaskRequest mSetTimingTaskRequest = (SetTimingTaskRequest) object;
                // All three values must be non-null, since toString is called on each and only
                // JSONException is caught.
                Integer deviceId = mSetTimingTaskRequest.getDeviceId();
                Integer relayId = mSetTimingTaskRequest.getRelayId();
                Integer job = mSetTimingTaskRequest.getJob();

                // Device 7, relay 2 and job 1 give a path ending in devices/7/jobs/2/1.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/jobs/{relayId}/{job}".replaceAll("\\{deviceId\\}", deviceId.toString());
                requestUrl2 = requestUrl2.replaceAll("\\{relayId\\}", relayId.toString());
                requestUrl2 = requestUrl2.replaceAll("\\{job\\}", job.toString());
                Gson gson = new Gson();
                // Only the nested job request becomes the body, since the ids travel in the path.
                String deviceControlJobReqJson = gson.toJson(mSetTimingTaskRequest.getDeviceControlJobReq());
                JSONObject deviceControlJobReqData = new JSONObject(deviceControlJobReqJson);
                httpPostModel.requestData(requestUrl, mContext, requestUrl2, deviceControlJobReqData, this);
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
        // The cast on success relies on fromJson having built the result as a TimingControlEvent.
        BResponse mSetTimingTaskResponse = BResponse.fromJson(result, TimingControlEvent.class);
        String code = mSetTimingTaskResponse.getCode();
        if ("0".equals(code)) {
            TimingControlEvent timingControlEvent = (TimingControlEvent) mSetTimingTaskResponse.getResult();
            presenterCallback.onSuccess(timingControlEvent);
        } else {
            presenterCallback.onError(mSetTimingTaskResponse.getMessage());
        }
    }
}
