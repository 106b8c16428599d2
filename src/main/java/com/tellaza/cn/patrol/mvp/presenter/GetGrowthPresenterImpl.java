/*
 * Loads one growth record by pond id and growth id. requestData moves both ids out of the params
 * map into the URL path and sends what is left as parameters through httpGetModel. onResponse then
 * passes the InspectionGrowth result or the server message to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

public class GetGrowthPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private final IHttpGetPresenter.IGetGrowthPCallback callback;

    public GetGrowthPresenterImpl(IGetGrowthPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        // Both keys must be present, because a null value makes replaceAll throw a
        // NullPointerException before any request is sent.
        String pondId = params.get("pondId");
        String growthId = params.get("growthId");
        // This changes the caller's map and keeps the ids out of the parameters. Example:
        // {pondId=3, growthId=9, page=1} gives .../ponds/3/9 and leaves only page=1.
        params.remove("pondId");
        params.remove("growthId");
        String url = "https://api.example/v2/growth/ponds/{pondId}/{growthId}".replaceAll("\\{pondId\\}", pondId)
                .replaceAll("\\{growthId\\}", growthId);
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        callback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BResponse<InspectionGrowth> response = BResponse.fromJson(data, InspectionGrowth.class);
        // Code "0" is success even when the result is null.
        if ("0".equals(response.getCode())) {
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
