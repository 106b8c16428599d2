/*
 * Updates an existing farming season. The pond and season ids fill the address, the nested season
 * request is the body, and the updated season from the server goes to IEditFarmingPCallback.
 * Unlike adding a season, nothing here touches the in-memory pond data; the callback receives the
 * result instead.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.AddFarmingRequest;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑养殖活动p层实现类
 */
public class EditFarmingPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IEditFarmingPCallback presenterCallback;

    public EditFarmingPresenterImpl(IEditFarmingPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Object requestParams) {
        // The unbraced if covers the whole try, so other request types do nothing at all.
        if (requestParams instanceof AddFarmingRequest)
            try {
                //开始等待视图
                WaitingView.startSubmit(context);
                AddFarmingRequest request = (AddFarmingRequest) requestParams;

                Integer pondId = request.getPondId();
                Integer seasonId = request.getSeasonId();
                // Example: pondId 3 and seasonId 7 give …/ponds/3/seasons/7. A null id makes
                // toString throw NullPointerException, which the JSONException catch does not
                // handle.
                String newUrl = "https://api.pondcloud.example/v2/ponds/{pondId}/seasons/{seasonId}"
                        .replaceAll("\\{pondId\\}", pondId.toString())
                        .replaceAll("\\{seasonId\\}", seasonId.toString());
                String jsonStr = new Gson().toJson(request.getPondSeasonReq());
                JSONObject params = new JSONObject(jsonStr);
                httpPostModel.requestData(url, context,newUrl, params, this);
            } catch (JSONException e) {
                // Logged only; no callback reaches the view.
                e.printStackTrace();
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
        // On code "0" the parsed SeasonResponse is passed on; otherwise the server message goes to
        // onError.
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((SeasonResponse) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
