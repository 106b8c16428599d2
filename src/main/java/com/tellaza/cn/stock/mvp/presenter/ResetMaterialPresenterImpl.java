/*
 * Restores a material through a GET request with the material id in the path, and reports the
 * result to a MaterialResetCallback as a String, or reports the error.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

public class ResetMaterialPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private MaterialResetCallback callback;

    public ResetMaterialPresenterImpl(MaterialResetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String key, Context context, Map<String, String> params) {
        // materielId fills the resume path, so "42" gives .../materiel/resume/42. A missing entry
        // throws NullPointerException inside replaceAll.
        String url = "https://api.stock.example/v2/materiel/resume/{materielId}".replaceAll("\\{materielId\\}", params.get(
                "materielId"));
        // The id is removed from the caller's map so it is not repeated in the query.
        params.remove("materielId");
        httpGetModel.requestData(key, context, url, params, this);
    }

    @Override
    public void onError(String msg) {
        callback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String result) {
        // String is the result type here, so onSuccess receives a String rather than a bean.
        BResponse<String> response = BResponse.fromJson(result, String.class);
        if ("0".equals(response.getCode())) {
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
