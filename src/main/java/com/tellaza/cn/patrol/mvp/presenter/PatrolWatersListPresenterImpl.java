/*
 * Loads the inspection data for one pond. requestData moves the pondId parameter into the URL path
 * and removes it from the map, then sends the remaining entries as parameters through
 * httpGetModel. onResponse forwards the Inspection result or the server message to
 * presenterCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.Inspection;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

public class PatrolWatersListPresenterImpl implements IHttpGetPresenter, IResultCallback{

    private IHttpGetPresenter.IPondDetailPCallback presenterCallback;

    public PatrolWatersListPresenterImpl(IPondDetailPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        // pondId must be present; a null value makes replaceAll throw before any request is sent.
        String url = "https://api.example/v2/store/ponds/{pondId}".replaceAll("\\{pondId\\}", params.get("pondId"));
        // This must follow the URL line, which reads the value first. It changes the caller's map,
        // so the id is not also sent as a parameter.
        params.remove("pondId");
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        presenterCallback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BResponse<Inspection> response = BResponse.fromJson(data,Inspection.class);

        // Only code "0" is success; a null result with code "0" still goes to onSuccess.
        if ("0".equals(response.getCode())){
            presenterCallback.onSuccess(response.getResult());
        }else {
            presenterCallback.onError(response.getMessage());
        }
    }



}
