/*
 * Ends a farming season. It posts an empty JSON body to the season's finish address, built from
 * the pond and season ids, and passes the season returned by the server to IEndFarmingPCallback.
 * Errors and timeouts are forwarded unchanged.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.EndFarmingRequest;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

/**
 * 结束养殖活动p层实现类
 */
public class EndFarmingPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IEndFarmingPCallback presenterCallback;

    public EndFarmingPresenterImpl(IEndFarmingPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Object requestParams) {
        // Any other request type is ignored. No try block is used because an empty JSONObject
        // constructor throws no JSONException.
        if (requestParams instanceof EndFarmingRequest){
                //开始等待视图
                WaitingView.startSubmit(context);
                EndFarmingRequest request = (EndFarmingRequest) requestParams;
                Integer pondId = request.getPondId();
                Integer seasonId = request.getSeasonId();
                // Example: pondId 3 and seasonId 7 give …/ponds/3/seasons/7/finish; a null id
                // throws NullPointerException.
                String newUrl = "https://api.pondcloud.example/v2/ponds/{pondId}/seasons/{seasonId}/finish"
                        .replaceAll("\\{pondId\\}", pondId.toString())
                        .replaceAll("\\{seasonId\\}", seasonId.toString());
                // The body is an empty object; the ids travel only in the path.
                JSONObject params = new JSONObject();
                httpPostModel.requestData(url, context, newUrl, params, this);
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
        BResponse bResponse = BResponse.fromJson(responseData, SeasonResponse.class);
        // Success is code "0" and yields the finished SeasonResponse; other codes report the
        // message through onError.
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((SeasonResponse) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
