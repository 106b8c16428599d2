/*
 * Deletes one device on the server by its id. requestData reads "deviceId" from the map, puts it
 * into the device path and sends a DELETE with no body through httpDeleteModel, with this
 * presenter as callback. onResponse passes the server's message to onSuccess when the code is "0",
 * and the same message to onError for any other code.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class DeleteEquipPresenterImpl implements IHttpDeletePresenter, IResultCallback {

    private IDeleteEquipCallback presenterCallback;

    public DeleteEquipPresenterImpl(IDeleteEquipCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requestMap) {
        WaitingView.startLoading(context);

        // The map must contain "deviceId". A null value makes replaceAll throw
        // NullPointerException, because the placeholder always matches.
        String deviceId = requestMap.get("deviceId");
        String url = "https://api.example/v2/devices/{deviceId}";
        url = url.replaceAll("\\{deviceId\\}", deviceId);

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

        // A null code fails the equals on the literal and is treated as a failure.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getMessage());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
