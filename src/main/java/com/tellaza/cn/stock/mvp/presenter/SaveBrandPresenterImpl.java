/*
 * Saves a brand by POSTing the caller's key/value map as JSON to the company save endpoint. A
 * waiting view is shown first. The reply, parsed as a BResponse of BrandBean, goes to a
 * SaveBrandCallback on code "0"; otherwise its message goes there as an error.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.BrandBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;

public class SaveBrandPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private SaveBrandCallback callback;

    public SaveBrandPresenterImpl(SaveBrandCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String key, Context context, Object object) {
        WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
        // The cast is unchecked: object must be a HashMap, or a ClassCastException is thrown here
        // after the waiting view is already showing.
        HashMap<String, String> params = (HashMap<String, String>) object;
        // Gson writes the map as a flat JSON object, e.g. name=A becomes {"name":"A"}.
        String jsonParams = new Gson().toJson(params);
        // The JSON string is the request body; nothing goes in the query string.
        httpPostModel.requestData(key, context, "https://api.stock.example/v2/base/company/save", jsonParams, this);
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
        BResponse<BrandBean> response = BResponse.fromJson(result, BrandBean.class);
        if ("0".equals(response.getCode())) {
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
