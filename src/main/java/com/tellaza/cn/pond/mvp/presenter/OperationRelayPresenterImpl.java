/*
 * Sends a remote relay command as a POST and reports the outcome to the IOperationRelayPCallback.
 * requestData reads the ids, status and channel from an OperationRelayRequest, fills the path
 * template, appends the duration as a query parameter and posts an empty JSON body. The network
 * model then calls onResponse, onError or onTimeout here, and success carries no data.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.OperationRelayRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

/**
 * 远程操作继电器
 */

public class OperationRelayPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IOperationRelayPCallback presenterCallback;

    public OperationRelayPresenterImpl(IOperationRelayPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Object object) {
        // Any other argument type, including null, is ignored with no waiting view and no
        // callback.
        if(object instanceof OperationRelayRequest) {
            WaitingView.startSubmit(context);
            OperationRelayRequest request = (OperationRelayRequest) object;
            // These are boxed Integers, and toString is called on them below, so a null device,
            // relay or channel id throws NullPointerException before any request is sent.
            Integer deviceId = request.getDeviceId();
            Integer relayId = request.getRelayId();
            String status = request.getStatus();
            // Example: deviceId 12, relayId 2, status s, channel 1 and duration 30 give
            // .../devices/12/relay/2/s/1?duration=30. The duration is appended by concatenation,
            // after the regex replacements.
            Integer channel = request.getChannel();
            //拼接url
            String url = "https://api.pond-service.example/v2/devices/{deviceId}/relay/{relayId}/{status}/{channel}"
                    .replaceAll("\\{deviceId\\}", deviceId.toString())
                    .replaceAll("\\{relayId\\}", relayId.toString())
                    .replaceAll("\\{status\\}", status)
                    .replaceAll("\\{channel\\}", channel.toString())+"?duration="+request.getDuration();

            // The body is an empty JSON object; all of the command is in the URL.
            JSONObject jsonObject = new JSONObject();
            httpPostModel.requestData(baseUrl, context, url, jsonObject, this);
        }
    }

    @Override
    public void onError(String msg) {
        this.presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse = BResponse.fromJson(response, BResponse.class);
        // Only code "0" is success, and the callback gets no payload.
        if("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess();
        }else{
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
