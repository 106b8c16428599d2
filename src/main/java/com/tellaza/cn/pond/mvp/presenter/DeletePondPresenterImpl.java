/*
 * Deletes a pond. It sends a DELETE with no body to an address built from the pond id, then turns
 * the reply's code into onSuccess or an error message for IDeletePondPCallback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 删除池塘p层实现类
 */
public class DeletePondPresenterImpl implements IHttpDeletePresenter, IResultCallback {

    private IDeletePondPCallback presenterCallback;

    public DeletePondPresenterImpl(IDeletePondPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Map<String, String> params) {

        //开始等待视图
        WaitingView.startLoading(context);
        // params must hold "pondId"; a missing key passes null to replaceAll, which throws
        // NullPointerException. A '$' or '\' in the id would be read specially as part of the
        // replacement.
        String newUrl = "https://api.pondcloud.example/v2/ponds/{pondId}".replaceAll("\\{pondId\\}", params.get("pondId"));
        httpDeleteModel.requestData(url, context, newUrl, null, this);

    }

    @Override
    public void onError(String message) {
        presenterCallback.onError(message);
    }

    @Override
    public void onTimeout(String message) {
        presenterCallback.onTimeout(message);
    }

    @Override
    public void onResponse(String responseData) {

        // Only code and message are read; "0" is success, anything else goes to onError.
        BListResponse bResponse = BListResponse.fromJson(responseData, BListResponse.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
