/*
 * Switches on an air pump for one probe of a device. The device and probe ids taken from the
 * caller's map fill the path, and the same map, ids included, is sent as a JSON object body. On
 * code "0" the server's message text is handed to onSuccess; other codes go to onError.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.BaseResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TurnOnAirPumPPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private StringCallback presenterCallback;

    public TurnOnAirPumPPresenterImpl(StringCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestTag, Context context, Object object) {
        // Arguments that are not a HashMap are ignored and produce no callback.
        if (object instanceof HashMap) {
            try {
                WaitingView.startSubmit(context);
                HashMap<String,String> params = (HashMap<String, String>) object;
                String deviceId = params.get("deviceId");
                String probeId = params.get("probeId");
                String url = "https://api.pondcloud.example/v2/devices/{deviceId}/airPump/{probeId}";
                url = url.replaceAll("\\{deviceId\\}",deviceId);
                url = url.replaceAll("\\{probeId\\}",probeId);

                Gson gson = new Gson();
                String json = gson.toJson(params);
                // The map goes through Gson to a JSON string and then into a JSONObject, because
                // this request passes the body as a JSONObject rather than a string.
                JSONObject obj = new JSONObject(json);

                httpPostModel.requestData(requestTag, context, url, obj, this);

            } catch (JSONException e) {
                // If parsing fails, the trace is printed and no request is sent, so the callback
                // gets no call.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String timMsg) {
        presenterCallback.onTimeout(timMsg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse = BResponse.fromJson(response,BaseResponse.class);
        if("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess(bResponse.getMessage());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
