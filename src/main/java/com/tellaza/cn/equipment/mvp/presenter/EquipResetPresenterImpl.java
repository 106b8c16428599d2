/*
 * Asks the server to reset one device. requestData takes the device id as a plain String entity,
 * puts it into the reset path and posts an empty JSON object through httpPostModel, with this
 * presenter receiving the reply. onResponse decodes the reply straight into a BResponse with Gson.
 * It calls onSuccess without data on a "0" code, or onError with the server message otherwise.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

public class EquipResetPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IResetEquipPCallback presenterCallback;

    public EquipResetPresenterImpl(IResetEquipPCallback l) {
        presenterCallback = l;
    }


    @Override
    public void requestData(String tag, Context context, Object entity) {
        // Any entity that is not a String, including null, is ignored with no request and no
        // callback.
        if (entity instanceof String) {
            WaitingView.startSubmit(context);

            String deviceId = (String) entity;

            String url = "https://api.example/v2/devices/{deviceId}/reset";
            url = url.replaceAll("\\{deviceId\\}", deviceId);

            // The reset carries no fields, so the body is an empty JSONObject.
            httpPostModel.requestData(tag, context, url, new JSONObject(), this);
        }
    }

    @Override
    public void onError(String msg) {
        presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String result) {
        Gson gson = new Gson();
        BResponse bean = gson.fromJson(result, BResponse.class);

        if ("0".equals(bean.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(bean.getMessage());
        }
    }
}
