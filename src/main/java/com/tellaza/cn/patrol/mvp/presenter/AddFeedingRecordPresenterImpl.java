/*
 * Posts one feeding record for a pond and relays the reply. requestData turns an InspectionFeeding
 * into a JSONObject and posts it through httpPostModel, with this object as the listener. Network
 * outcomes are forwarded to the IAddFeedPCallBack, and only the code "0" counts as success.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 增加投饵料统计
 */
public class AddFeedingRecordPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddFeedPCallBack presenterCallback;

    public AddFeedingRecordPresenterImpl(IAddFeedPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object requestObj) {
        // Arguments of any other type are dropped without showing the waiting view or calling
        // back.
        if (requestObj instanceof InspectionFeeding) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                InspectionFeeding requestBean = (InspectionFeeding) requestObj;
                // The braces are escaped because replaceAll reads its pattern as a regex; pond id
                // 5 gives .../store/feeding/save/5.
                String url = "https://api.pondfarm.example/v2/store/feeding/save/{pondId}"
                        .replaceAll("\\{pondId\\}", requestBean.getPondId().toString());
                Gson gson = new Gson();
                String json = gson.toJson(requestBean);
                // A JSONException here is only printed, and the presenter callback hears nothing
                // of it.
                JSONObject jsonObject = new JSONObject(json);
                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
        // The result is deserialized as InspectionFeeding, which matches the cast on success; a
        // null code takes the error branch.
        BResponse bResponse = BResponse.fromJson(result, InspectionFeeding.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((InspectionFeeding) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
