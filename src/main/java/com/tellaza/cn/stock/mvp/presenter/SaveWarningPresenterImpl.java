/*
 * Saves a warning setting. requestData shows a waiting view, serializes the WarningInfoBean to
 * JSON with Gson and posts it through httpPostModel, passing itself as the result callback. The
 * network layer then calls onError, onTimeout or onResponse, and each of these forwards its
 * outcome to the ISaveWarningCallBack given at construction.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.WarningInfoBean;
import com.tellaza.cn.waitingView.WaitingView;

public class SaveWarningPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private ISaveWarningCallBack callback;

    public SaveWarningPresenterImpl(ISaveWarningCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String requestTag, Context context, Object object) {
        WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
        // The object must be a WarningInfoBean; any other type fails this cast with a
        // ClassCastException before anything is sent.
        WarningInfoBean param = (WarningInfoBean) object;
        String postData = new Gson().toJson(param);
        httpPostModel.requestData(requestTag, context, "https://api.inventory.example/v2/materiel/warning/save", postData, this);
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
        BResponse<WarningInfoBean> baseResponse = BResponse.fromJson(response, WarningInfoBean.class);
        // Only a code of exactly "0" counts as success and returns the parsed bean. Any other
        // code, including a missing one, reports the server's message as an error.
        if ("0".equals(baseResponse.getCode())) {
            callback.onSuccess(baseResponse.getResult());
        } else {
            callback.onError(baseResponse.getMessage());
        }
    }
}
