/*
 * Gets an equipment action for one relay of a device with a GET request. The device and relay ids
 * move from the parameter map into the path, the remaining entries are handed to httpGetModel, and
 * a successful reply is parsed into an OperationBean for IGetEquipmentActionWaterCallBack.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.OperationBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class EquipmentActionWaterPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private Context context;
    private IGetEquipmentActionWaterCallBack presenterCallback;

    public EquipmentActionWaterPresenterImpl(IGetEquipmentActionWaterCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Map<String, String> params) {
        //开始等待视图
        WaitingView.startLoading(context);
        // params must contain both "deviceId" and "relayId"; a missing one makes replaceAll throw
        // NullPointerException.
        String newUrl = "https://api.pondcloud.example/v2/devices/{deviceId}/equipmentAction/{relayId}"
                .replaceAll("\\{deviceId\\}", params.get("deviceId"))
                .replaceAll("\\{relayId\\}", params.get("relayId"));
        // After substitution the ids are removed so only the other entries reach httpGetModel. The
        // caller's map is changed in place and no longer holds them.
        params.remove("deviceId");
        params.remove("relayId");
        httpGetModel.requestData(url, context, newUrl, params, this);
    }

    @Override
    public void onError(String message) {
        presenterCallback.onError(message);
    }

    @Override
    public void onTimeout(String message) {
        presenterCallback.onTimeout(message);
    }

    @Override
    public void onResponse(String responseData) {
        // Code "0" passes the parsed OperationBean on; any other code goes to onError with the
        // server message.
        BResponse bResponse = BResponse.fromJson(responseData, OperationBean.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((OperationBean)bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
