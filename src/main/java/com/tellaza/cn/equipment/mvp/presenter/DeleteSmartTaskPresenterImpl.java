/*
 * Sends a DELETE for one entry under a device's limits path on the server. requestData fills four
 * path placeholders from the map's "deviceId", "probeId", "sensorType" and "limit" values. It
 * issues the request with no body through httpDeleteModel, with this presenter as callback. A "0"
 * reply code calls the argument-free onSuccess, and any other code passes the server message to
 * onError.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class DeleteSmartTaskPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IDeleteTaskCallback presenterCallback;

    public DeleteSmartTaskPresenterImpl(IDeleteTaskCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        WaitingView.startSubmit(context);

        String deviceId = map.get("deviceId");
        String probeId = map.get("probeId");
        String sensorType = map.get("sensorType");
        // All four keys must be present. A missing key gives null, and its replaceAll below then
        // throws NullPointerException.
        String limit = map.get("limit");

        String url = "https://api.example/v2/devices/{deviceId}/limits/{probeId}/{sensorType}/{limit}";
        // Each placeholder is replaced in turn. For example, deviceId "3", probeId "1", sensorType
        // "2" and limit "0" give a path ending in 3/limits/1/2/0.
        url = url.replaceAll("\\{deviceId\\}", deviceId)
                .replaceAll("\\{probeId\\}", probeId)
                .replaceAll("\\{sensorType\\}", sensorType)
                .replaceAll("\\{limit\\}", limit);

        httpDeleteModel.requestData(tag, context, url, null, this);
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
        BResponse response = BResponse.fromJson(result, BResponse.class);

        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
