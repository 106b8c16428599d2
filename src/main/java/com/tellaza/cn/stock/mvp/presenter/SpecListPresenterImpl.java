/*
 * Fetches the spec list with a GET through httpGetModel, sending the caller's map as request
 * parameters, and relays the outcome to the SpecListCallback given at construction. Responses are
 * parsed as a list response of SpecBean, while network errors and timeouts pass straight through.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.SpecBean;

import java.util.Map;

public class SpecListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private SpecListCallback callback;


    public SpecListPresenterImpl(SpecListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String requestTag, Context context, Map<String, String> map) {
        httpGetModel.requestData(requestTag, context, "https://api.inventory.example/v2/base/spec/list", map, this);
    }

    @Override
    public void onError(String message) {
        callback.onError(message);
    }

    @Override
    public void onTimeout(String message) {
        callback.onTimeout(message);
    }

    @Override
    public void onResponse(String response) {
        BListResponse<SpecBean> baseResponse = BListResponse.fromJson(response, SpecBean.class);
        // A code of "0" hands the parsed list result to onSuccess; anything else, null included,
        // goes to onError with the response message.
        if ("0".equals(baseResponse.getCode())) {
            callback.onSuccess(baseResponse.getResult());
        } else {
            callback.onError(baseResponse.getMessage());
        }
    }
}
