/*
 * Lists the weighing jobs of one device. requestData puts request.toString() into the weighJobs
 * URL and sends a GET with no parameters through IHttpGetPresenter.httpGetModel, although the
 * class implements the POST interface. onResponse hands IWeighListCallback the parsed list or the
 * server message.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.WeighListResponse;
import com.tellaza.cn.waitingView.WaitingView;

public class GetWeighListPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.IWeighListCallback callback;

    public GetWeighListPresenterImpl(IWeighListCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        WaitingView.startLoading(context);
        // request must not be null, because its toString value is the device id in the path.
        String url = "https://api.example/v2/weighFeeding/{deviceId}/weighJobs".replaceAll("\\{deviceId\\}", request.toString());
        IHttpGetPresenter.httpGetModel.requestData(tag, context, url, null, this);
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
        BListResponse<WeighListResponse> response = BListResponse.fromJson(data,WeighListResponse.class);
        // Success means a non-null list, not a particular code. Only the list goes to onSuccess,
        // not the response wrapper, and an empty list still counts as success.
        if (response.getResult() != null){
            callback.onSuccess(response.getResult());
        }else{
            callback.onError(response.getMessage());
        }
    }


}
