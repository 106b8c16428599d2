/*
 * Sends a relay switch command for one piece of equipment. requestData builds a URL from the
 * equipment's device id, probe id, status and channel, and it posts the same four values as an
 * OpenDeviceRequest body through httpPostModel, with this object as the listener. Outcomes are
 * forwarded to the IDeviceCallback, and on success the whole BResponse is handed over instead of a
 * typed result.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.DeviceStatusResponse;
import com.tellaza.cn.pond.bean.request.OpenDeviceRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTaskPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IDeviceCallback callback;

    public AddTaskPresenterImpl(IDeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object beanObj) {
        // The loading view starts before the type check, so it appears even when the argument is
        // not an Equipment and nothing is sent.
        WaitingView.startLoading(context);
        if (beanObj instanceof DeviceStatusResponse.Equipment) {
            DeviceStatusResponse.Equipment requestBean = (DeviceStatusResponse.Equipment) beanObj;
            // The probe id fills the relayId slot; device 7, probe 2, status "1" and channel 3
            // give .../devices/7/relay/2/1/3.
            String url = "https://api.pondfarm.example/v2/devices/{deviceId}/relay/{relayId}/{status}/{channel}"
                    .replaceAll("\\{deviceId\\}",
                            String.valueOf(requestBean.getDeviceId()))
                    .replaceAll("\\{relayId\\}",
                            String.valueOf(requestBean.getProbeId()))
                    .replaceAll("\\{status\\}", requestBean.getStatus())
                    .replaceAll("\\{channel\\}", String.valueOf(requestBean.getChannel()));
            try {
                // The body repeats the path values, with the probe id and the channel converted to
                // strings.
                OpenDeviceRequest requestBean1 = new OpenDeviceRequest(requestBean.getDeviceId(),
                        String.valueOf(requestBean.getProbeId()),
                        requestBean.getStatus(),
                        String.valueOf(requestBean.getChannel()));
                Gson gson = new Gson();
                String json = gson.toJson(requestBean1);
                JSONObject jsonObject = new JSONObject(json);
                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                // Here a JSON failure is rethrown as an unchecked exception; the record presenters
                // only print it.
                throw new RuntimeException(e);
            }


        }

    }

    @Override
    public void onError(String msg) {
        callback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String result) {
        // Object.class is used because the payload is not read here, and the caller receives the
        // raw BResponse.
        BResponse bResponse = BResponse.fromJson(result, Object.class);
        // A null code, or any code other than "0", goes to onError.
        if (bResponse.getCode() != null && "0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse);
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
