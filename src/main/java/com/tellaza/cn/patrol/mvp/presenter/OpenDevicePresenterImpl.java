/*
 * Switches one relay channel of a device on or off and reports the result to IDeviceCallback.
 * requestData flips the status stored in the Equipment bean. It puts the device id, probe id, new
 * status and a ChannelUtils-converted channel into the URL, adds the duration as a query
 * parameter, and posts the same values as a JSON body through httpPostModel. onResponse passes the
 * raw response on success and the server message otherwise.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.DeviceStatusResponse;
import com.tellaza.cn.pond.bean.request.OpenDeviceRequest;
import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDevicePresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.IDeviceCallback callback;

    public OpenDevicePresenterImpl(IDeviceCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        WaitingView.startSubmit(context);
        // A request of any other type sends nothing, and no callback fires.
        if (request instanceof DeviceStatusResponse.Equipment ){
            DeviceStatusResponse.Equipment bean = (DeviceStatusResponse.Equipment) request;
            Log.i("request.getStatus()", bean.getStatus());
            // The bean passed in is changed in place, so the caller's object holds the new status
            // afterwards. "OFF" becomes "ON"; anything else, including null, becomes "OFF".
            if ("OFF".equals(bean.getStatus())) {
                bean.setStatus("ON");
            } else {
                bean.setStatus("OFF");
            }
            // Example: device 5, probe 2 and new status "ON" give
            // .../devices/5/relay/2/ON/<converted channel>?duration=, followed by the bean's
            // duration field.
            String urlString = "https://api.example/v2/devices/{deviceId}/relay/{relayId}/{status}/{channel}".replaceAll("\\{deviceId\\}", String.valueOf(bean.getDeviceId()))
                    .replaceAll("\\{relayId\\}", String.valueOf(bean.getProbeId()))
                    .replaceAll("\\{status\\}", bean.getStatus())
                    .replaceAll("\\{channel\\}", String.valueOf(ChannelUtils.getChannelByPositon(bean.getChannel())))
                    + "?duration=" + bean.duration;
            try {
                // The body carries the channel as the bean holds it, while the URL carries the
                // value ChannelUtils gives for it.
                OpenDeviceRequest requestObject = new OpenDeviceRequest(bean.getDeviceId(),
                        String.valueOf(bean.getProbeId()),
                        bean.getStatus(), String.valueOf(bean.getChannel()));
                String json = new Gson().toJson(requestObject);
                JSONObject jsonObject = new JSONObject(json);
                httpPostModel.requestData(tag, context, urlString, jsonObject, this);
            }catch (JSONException e){
                // Unlike the edit presenters, which print this exception, this one rethrows it
                // unchecked to the caller of requestData.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        callback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BResponse<Object> response = BResponse.fromJson(data,Object.class);
        // The code must be non-null and exactly "0"; the response itself goes to onSuccess.
        if (response.getCode() != null && response.getCode().equals("0")){
            callback.onSuccess(response);
        }else{
            callback.onError(response.getMessage());
        }
    }
}
