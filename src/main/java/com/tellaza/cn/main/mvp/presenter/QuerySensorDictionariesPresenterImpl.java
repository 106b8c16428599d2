/*
 * Fetches the sensor dictionary with a GET and passes the decoded result to the screen's callback.
 * requestData hands the caller's parameters to the get model without showing a waiting view, and
 * the model answers through this object's onError, onTimeout or onResponse. onResponse decodes the
 * envelope with SensorDictionaryResponse as the result type and sends only the result to
 * onSuccess.
 */
package com.tellaza.cn.main.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.response.SensorDictionaryResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * @Description: 获取传感器字典 presenterImpl
 */

public class QuerySensorDictionariesPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQuerySensorDicPCallback presenterCallback;

    public QuerySensorDictionariesPresenterImpl(IQuerySensorDicPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> paramsMap) {
        httpGetModel.requestData(tag, context, "https://api.pondapp.example/v2/dictionaries/sensors", paramsMap, this);
    }

    @Override
    public void onError(String result) {
        presenterCallback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        // The result maps each sensor type to its sensors; any code other than "0" is an error.
        BResponse<SensorDictionaryResponse> response = BResponse.fromJson(result, SensorDictionaryResponse.class);
        // The code is compared as text; only "0" delivers the result, and any other code delivers
        // the server's message to onError.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
