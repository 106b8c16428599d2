/*
 * Submits an order through a POST request and returns the created order to the caller. requestData
 * accepts only a CommitOrderRequest, shows the submit waiting view and turns the bean into a
 * JSONObject through Gson. It sends that object to the commitOrder endpoint through httpPostModel,
 * with this object as the result callback. onResponse parses the reply into a BResponse holding a
 * CommitOrderBean and passes its result to the CommitOrderCallback. Errors and timeouts are
 * forwarded to that same callback unchanged.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pay.bean.CommitOrderBean;
import com.tellaza.cn.pay.bean.CommitOrderRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单
 */
public class CommitOrderPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.CommitOrderCallback presenterCallback;

    public CommitOrderPresenterImpl(IHttpPostPresenter.CommitOrderCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object requstBeanObj) {
        // Any other argument type, null included, is dropped silently and no callback is invoked.
        if (requstBeanObj instanceof CommitOrderRequest) {
            try {
                WaitingView.startSubmit(context);
                CommitOrderRequest requestBean = (CommitOrderRequest) requstBeanObj;
                // The bean is converted to a Gson string and then reparsed, because httpPostModel
                // takes an org.json JSONObject. The JSONException from that parse is only printed.
                JSONObject json = new JSONObject(new Gson().toJson(requestBean));
                httpPostModel.requestData(tag, context, "https://api.service.example/v2/sim/commitOrder", json, this);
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
        // The result is typed as CommitOrderBean, so getResult hands onSuccess the parsed order
        // rather than raw JSON.
        BResponse<CommitOrderBean> response = BResponse.fromJson(json, CommitOrderBean.class);
        if ("0".equals(response.getCode())) {//成功
            presenterCallback.onSuccess(response.getResult());
        } else {//失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
