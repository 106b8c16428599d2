/*
 * Adds a new alarm phone through a POST and passes the parsed reply to an IAddAlarmPhonePCallback.
 * requestData turns the request bean into JSON with Gson, shows a loading view, and passes the
 * JSON to the inherited httpPostModel with this object as the result callback. The model later
 * calls onResponse, onError or onTimeout on this object. onResponse unwraps the AlarmPhoneResponse
 * only when the reply code is the string "0"; for any other code it reports the server message.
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

public class AddAlarmPhonePresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IAddAlarmPhonePCallback presenterCallback;

    public AddAlarmPhonePresenterImpl(IAddAlarmPhonePCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object body) {
        // Any body that is not an AddAlarmPhoneRequest, null included, is dropped without a word:
        // no loading view starts, no request is sent and no callback runs.
        if (body instanceof AddAlarmPhoneRequest) {
            try {
                WaitingView.startLoading(context);

                AddAlarmPhoneRequest request = (AddAlarmPhoneRequest) body;
                // The Gson output is parsed again into a JSONObject because the post model takes a
                // JSONObject. A JSONException is only printed, so neither callback method runs.
                String json = new Gson().toJson(request);
                JSONObject jsonObject = new JSONObject(json);
                String url = "https://api.service.example/v2/alerts/phones";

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
        // The code is compared as a string, so a reply with no code (null) also goes to the error
        // branch.
        if ("0".equals(bResponse.getCode())) {
            AlarmPhoneResponse result = (AlarmPhoneResponse) bResponse.getResult();
            presenterCallback.onSuccess(result);
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
