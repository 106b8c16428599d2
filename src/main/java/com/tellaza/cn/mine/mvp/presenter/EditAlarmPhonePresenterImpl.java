/*
 * Updates an existing alarm phone: the id goes in the URL path and the other fields go in a JSON
 * POST body. It reuses the add flow's AddAlarmPhoneRequest bean and IAddAlarmPhonePCallback, and
 * it reads the reply the same way. On code "0" it passes the AlarmPhoneResponse to the callback;
 * on any other code it passes the server message. It shows the submit-style waiting view rather
 * than the loading one.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.mine.bean.request.AddAlarmPhoneRequest;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class EditAlarmPhonePresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IAddAlarmPhonePCallback presenterCallback;

    public EditAlarmPhonePresenterImpl(IAddAlarmPhonePCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object body) {
        if (body instanceof AddAlarmPhoneRequest) {
            try {
                WaitingView.startSubmit(context);

                AddAlarmPhoneRequest request = (AddAlarmPhoneRequest) body;
                String url = "https://api.service.example/v2/alerts/phones/{phoneId}";
                // getPhoneId must not be null here, or toString throws before any request goes
                // out, after the waiting view has already started.
                url = url.replaceAll("\\{phoneId\\}", request.getPhoneId().toString());
                // Setting the id to null keeps it out of the serialized body, since Gson skips
                // null fields by default. This changes the caller's request object, which no
                // longer holds its id after the call.
                request.setPhoneId(null);

                String json = new Gson().toJson(request);
                JSONObject jsonObject = new JSONObject(json);

                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse =
                BResponse.fromJson(response, AlarmPhoneResponse.class);
        if ("0".equals(bResponse.getCode())) {
            AlarmPhoneResponse result = (AlarmPhoneResponse) bResponse.getResult();
            presenterCallback.onSuccess(result);
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
