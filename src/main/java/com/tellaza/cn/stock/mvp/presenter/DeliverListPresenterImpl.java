/*
 * Lists store export records by GET and passes the result, parsed as a BResponse of DeliverBean,
 * to a DeliverListCallback. Errors and timeouts from the network layer go to the callback
 * unchanged.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.DeliverBean;

import java.util.Map;

public class DeliverListPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private DeliverListCallback callback;

    public DeliverListPresenterImpl(DeliverListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String key, Context context, Map<String, String> params) {
        // The caller's params are forwarded untouched as the query for the export list endpoint.
        httpGetModel.requestData(key, context, "https://api.stock.example/v2/store/export/list", params, this);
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
        BResponse<DeliverBean> response = BResponse.fromJson(result, DeliverBean.class);
        // Only code "0" is success; any other code, or no code, sends the server message to
        // onError.
        if("0".equals(response.getCode())){
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
