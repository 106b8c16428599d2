/*
 * Deletes one weigh-feeding job of a device on the server. requestData takes "deviceId" and
 * "jobId" from the map, fills them into the deleteJob path and sends a DELETE with no body through
 * httpDeleteModel, with this presenter as callback. onResponse parses the reply with
 * BResponse.fromJson. It passes the entire BResponse to onSuccess when the code is "0", and only
 * the message to onError otherwise.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class DeleteTaskPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IDeviceCallback presenterCallback;

    public DeleteTaskPresenterImpl(IDeviceCallback l) {
        presenterCallback = l;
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
        BResponse response = BResponse.fromJson(result, Object.class);
        // A null code is checked first, so a reply without a code goes to onError instead of
        // throwing.
        if (response.getCode() != null && response.getCode().equals("0")) {
            presenterCallback.onSuccess(response);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        WaitingView.startLoading(context);

        String deviceId = map.get("deviceId");
        // Both keys are required. A null value makes replaceAll throw NullPointerException.
        String jobId = map.get("jobId");

        String url = "https://api.example/v2/weighFeeding/{deviceId}/deleteJob/{jobId}";
        // For example, deviceId "7" and jobId "12" give a path ending in 7/deleteJob/12.
        url = url.replaceAll("\\{deviceId\\}", deviceId)
                .replaceAll("\\{jobId\\}", jobId);

        httpDeleteModel.requestData(tag, context, url, null, this);
    }
}
