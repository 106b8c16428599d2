/*
 * Fetches all devices with one GET and passes the parsed list response to the
 * IGetAllDevicesPCallback. params go to httpGetModel unchanged, and the three IResultCallback
 * methods send the outcome back to presenterCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.PondResponse;

import java.util.Map;

public class GetAllDevicesPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IGetAllDevicesPCallback presenterCallback;

    public GetAllDevicesPresenterImpl(IHttpGetPresenter.IGetAllDevicesPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {

        httpGetModel.requestData(tag, context, "https://api.example/v2/devices", params, this);
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        presenterCallback.onTimeout(time);
    }


    @Override
    public void onResponse(String data) {
        BListResponse<PondResponse.AllDevice> response = BListResponse.fromJson(data, PondResponse.AllDevice.class);
        // Only code "0" is success; otherwise the server message goes to onError.
        if ("0".equals(response.getCode())) {
            // The whole BListResponse is passed on, not just its list, so the caller also has the
            // code and message.
            presenterCallback.onSuccess(response);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
