/*
 * Builds a weigh-job URL for a device and relays network outcomes to an IDeviceCallback, passing a
 * response on only when its code is the string "0".
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;

public class AddWeighTaskPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IDeviceCallback callback;

    public AddWeighTaskPresenterImpl(IDeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object beanObj) {
        // The device id is taken from beanObj's toString(), so an Integer 5 gives
        // .../weighFeeding/5/addWeighJob.
        String url = "https://api.pondfarm.example/v2/weighFeeding/{deviceId}/addWeighJob"
                .replaceAll("\\{deviceId\\}",
                        beanObj.toString());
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
        BResponse bResponse = BResponse.fromJson(result, Object.class);
        // Any other code, or a missing one, reaches neither callback method.
        if (bResponse.getCode() != null && bResponse.getCode().equals("0")) {
            callback.onSuccess(bResponse);
        }
    }
}
