/*
 * Looks up a list of sensors for a given pn value. requestData puts the map's "pn" value into the
 * sensors dictionary path and sends a GET through httpGetModel, with this presenter as callback.
 * onResponse parses a BListResponse with EquipSensor as the element type. It passes the result
 * list to onSuccess on a "0" code, or the message to onError otherwise.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.EquipSensor;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QuerySensorPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IQuerySensorByPnPCallback presenterCallback;

    public QuerySensorPresenterImpl(IQuerySensorByPnPCallback l) {
        presenterCallback = l;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        WaitingView.startLoading(context);

        String pn = map.get("pn");
        String url = "https://api.example/v2/dictionaries/sensors/{pn}";
        // The map must contain "pn". A null value makes replaceAll throw NullPointerException.
        url = url.replaceAll("\\{pn\\}", pn);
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

        BListResponse response = BListResponse.fromJson(result, EquipSensor.class);

        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
