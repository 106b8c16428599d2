/*
 * Reads the feeding status of one weighing device. It implements the POST presenter interface, but
 * requestData sends a GET through IHttpGetPresenter.httpGetModel with no parameters. The device id
 * comes from request.toString(). onResponse passes the parsed response, or the server message, to
 * IWeightCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.DeviceStatusResponse;
import com.tellaza.cn.waitingView.WaitingView;

public class GetWeighDetailPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.IWeightCallback callback;

    public GetWeighDetailPresenterImpl(IWeightCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        WaitingView.startLoading(context);
        // request must not be null, since its toString value becomes the path segment.
        String url = "https://api.example/v2/weighFeeding/{deviceId}".replaceAll("\\{deviceId\\}", request.toString());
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
        BResponse<DeviceStatusResponse> response = BResponse.fromJson(data,DeviceStatusResponse.class);
        // Success is judged by a non-null result, not by the response code. The whole BResponse
        // goes to onSuccess.
        if (response.getResult() != null){
            callback.onSuccess(response);
        }else{
            callback.onError(response.getMessage());
        }
    }


}
