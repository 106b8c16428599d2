/*
 * Binds a video to a pond by posting the whole request to a fixed video address. The outcome goes
 * to NoCallback: onSuccess with no data, or onError / onTimeout with the message.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.PondVideoRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class BindVideoPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private NoCallback presenterCallback;

    public BindVideoPresenterImpl(NoCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Object requestParams) {
        // Any other parameter type is ignored: no waiting view, no request, no callback.
        if (requestParams instanceof PondVideoRequest){
            try {
                //开始等待视图
                WaitingView.startSubmit(context);
                PondVideoRequest request = (PondVideoRequest) requestParams;
                // Serialised with Gson, then re-parsed into the JSONObject body the post model
                // takes; a parse failure is only logged.
                String jsonStr = new Gson().toJson(request);
                JSONObject params = new JSONObject(jsonStr);
                httpPostModel.requestData(url, context, "https://api.pondcloud.example/v2/video/pondVideo", params, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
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
        // The result is read as a plain Object just to reach code and message; "0" means success.
        BResponse bResponse = BResponse.fromJson(responseData, Object.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
