/*
 * Cancels an order through a POST request. requestData accepts only a HashMap, shows the submit
 * waiting view and serializes the whole map with Gson into the JSON body. It then puts the map's
 * orderId into the URL path and hands the request to httpPostModel with this object as the result
 * callback. The network result comes back through onError, onTimeout or onResponse, and each
 * forwards it to the NoCallback given to the constructor.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消订单
 */
public class CancelOrderPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.NoCallback presenterCallback;

    public CancelOrderPresenterImpl(IHttpPostPresenter.NoCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object requstBeanObj) {
        // Any other argument type returns without a request, so the callback never fires.
        if (requstBeanObj instanceof HashMap) {
            try {
                WaitingView.startSubmit(context);
                HashMap requestMap = (HashMap) requstBeanObj;
                // The body carries every map entry, orderId included, even though orderId also
                // goes into the path.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(requestMap));
                // The value must be a String or the cast throws. A null orderId makes replaceAll
                // throw NullPointerException, which the JSONException handler does not catch.
                String orderId = (String) requestMap.get("orderId");
                // For example, orderId "A1" gives the path ending in cancelOrder/A1.
                String url = "https://api.service.example/v2/sim/cancelOrder/{orderId}".replaceAll("\\{orderId\\}", orderId);
                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String errorMsg) {
        presenterCallback.onTimeout(errorMsg);
    }

    @Override
    public void onResponse(String json) {
        BResponse response = BResponse.fromJson(json, Object.class);
        // Putting the literal first keeps a null code from throwing. A null code, like any code
        // other than "0", is reported through onError with the server message.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
