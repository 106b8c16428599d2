/*
 * Fetches the water records of one pond as InspectionWater items for an IQueryWaterPCallback.
 * Requests go through the shared httpGetModel with this object as listener, and the results,
 * errors and timeouts it reports are forwarded to the stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionWater;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * 查询水质记录
 */

public class QueryWaterPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IQueryWaterPCallback callback;
    public QueryWaterPresenterImpl(IHttpGetPresenter.IQueryWaterPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String pondId = params.get("pondId");
        // The caller's map loses pondId, so the id is sent only in the path, e.g.
        // .../waters/ponds/6 for "6".
        params.remove("pondId");
        String url = "https://api.service.example/v2/waters/ponds/{pondId}".replaceAll("\\{pondId\\}", pondId);
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String timeout) {
        callback.onTimeout(timeout);
    }

    @Override
    public void onResponse(String response) {
        BListResponse<InspectionWater> responseBean = BListResponse.fromJson(response, InspectionWater.class);
        // A code of "0" passes the list on; any other code, or none, passes the server message to
        // onError.
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
