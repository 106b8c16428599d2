/*
 * Fetches the area dictionary entries under a given area code and delivers them to an
 * IRegionPCallback. Unlike the other presenters here, it parses the reply straight into a
 * RegionResponse with Gson instead of using the BResponse or BListResponse helpers.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.bean.response.RegionResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class GetRegionPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IRegionPCallback callback;

    public GetRegionPresenterImpl(IRegionPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);

        String url = "https://api.service.example/v2/dictionaries/areas/{areaCode}";
        // params must hold "areaCode", or replaceAll throws on the null replacement. The same map,
        // code included, is also sent to the model as request parameters.
        url = url.replaceAll("\\{areaCode\\}", params.get("areaCode"));
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        RegionResponse bResponse =
                new Gson().fromJson(response, RegionResponse.class);
        // A reply with no code, or with any code other than "0", goes to onError with the server
        // message.
        if ("0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse.getResult());
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
