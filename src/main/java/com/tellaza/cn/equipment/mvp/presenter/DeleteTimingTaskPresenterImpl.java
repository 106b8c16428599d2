/*
 * Sends a DELETE for one entry under a device's jobs path, chosen by relay and job values.
 * requestData reads "deviceId", "relayId" and "job" from the map, fills the path and sends the
 * request with no body through httpDeleteModel, with this presenter as callback. A "0" reply code
 * calls the no-argument onSuccess, and any other code passes the server message to onError.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class DeleteTimingTaskPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IDeleteTaskCallback presenterCallback;

    public DeleteTimingTaskPresenterImpl(IDeleteTaskCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        WaitingView.startSubmit(context);

        String deviceId = map.get("deviceId");
        String relayId = map.get("relayId");
        // All three keys must be present. A missing key yields null, and the toString call below
        // then throws NullPointerException before the request is made.
        String job = map.get("job");

        String url = "https://api.example/v2/devices/{deviceId}/jobs/{relayId}/{job}";
        // For example, deviceId "4", relayId "2" and job "1" give a path ending in 4/jobs/2/1.
        url = url.replaceAll("\\{deviceId\\}", deviceId.toString())
                .replaceAll("\\{relayId\\}", relayId.toString())
                .replaceAll("\\{job\\}", job.toString());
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
