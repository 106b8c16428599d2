/*
 * Fetches the medication records of one pond as a list of InspectionMedicine for an
 * IQueryMedicationPCallback. The shared httpGetModel runs the request and calls back into this
 * object, which relays errors, timeouts and parsed results to the stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * 查询用药记录
 */

public class QueryMedicationPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IQueryMedicationPCallback callback;

    public QueryMedicationPresenterImpl(IHttpGetPresenter.IQueryMedicationPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String pondId = params.get("pondId");
        // Taking pondId out of the caller's map changes that map, and the id travels only in the
        // path, e.g. .../medicines/ponds/3 for "3".
        params.remove("pondId");
        String url = "https://api.service.example/v2/medicines/ponds/{pondId}".replaceAll("\\{pondId\\}", pondId);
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
        BListResponse<InspectionMedicine> responseBean = BListResponse.fromJson(response, InspectionMedicine.class);
        // Any code other than "0", including null, sends the server message to onError instead of
        // a list.
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
