/*
 * Loads a device's environment data and passes it to a typed callback. requestData reads
 * "deviceId" from the map, fills the environment path and sends a GET through httpGetModel, with
 * this presenter as callback. onResponse parses the reply with BResponse.fromJson, using
 * EquipEnvironmentBean as the result type. It hands the result to onSuccess on a "0" code, or the
 * message to onError otherwise. No cache is touched.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.equipment.bean.EquipEnvironmentBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class GetEquipEnvironmentImpl implements IHttpGetPresenter, IResultCallback {
    private NormalCallback<EquipEnvironmentBean> presenterCallback;

    public GetEquipEnvironmentImpl(NormalCallback<EquipEnvironmentBean> l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        WaitingView.startLoading(context);

        String deviceId = map.get("deviceId");
        String url0 = "https://api.example/v2/devices/{deviceId}/environment";
        // A missing "deviceId" gives null, and replaceAll then throws NullPointerException.
        String url = url0.replaceAll("\\{deviceId\\}", deviceId);

        httpGetModel.requestData(tag, context, url, null, this);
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
        BResponse response = BResponse.fromJson(result, EquipEnvironmentBean.class);
        if ("0".equals(response.getCode())) {
            // The cast depends on EquipEnvironmentBean.class being passed to fromJson above. If
            // one is changed without the other, this line fails with ClassCastException.
            presenterCallback.onSuccess((EquipEnvironmentBean) response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
