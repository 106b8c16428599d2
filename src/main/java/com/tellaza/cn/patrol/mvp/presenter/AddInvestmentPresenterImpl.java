/*
 * Posts one investment record for a pond and relays the reply. requestData serializes an
 * InvestmentsBean into a JSONObject and sends it through httpPostModel, with this object as the
 * listener. Network outcomes are forwarded to the IAddInvestmentPCallBack, and only the code "0"
 * is treated as success.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增投资记录
 */
public class AddInvestmentPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddInvestmentPCallBack presenterCallback;

    public AddInvestmentPresenterImpl(IAddInvestmentPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }
    public void requestData(String tag, Context context, Object beanObj) {
        // Any other argument type is skipped, with no waiting view, request or callback.
        if (beanObj instanceof InvestmentsBean) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                InvestmentsBean requestBean = (InvestmentsBean) beanObj;
                // The pond id is already a String and is used directly as the replacement; id "3"
                // gives .../investments/ponds/3, and the braces are escaped for the regex.
                String url = "https://api.pondfarm.example/v2/investments/ponds/{pondId}"
                        .replaceAll("\\{pondId\\}", requestBean.getPondId());
                Gson gson = new Gson();
                String json = gson.toJson(requestBean);
                // If the re-parse fails, the trace is printed and no callback is made.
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
        // Deserializing as InvestmentsBean makes the cast in the success branch match; a null code
        // reports as an error.
        BResponse bResponse = BResponse.fromJson(result, InvestmentsBean.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((InvestmentsBean) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
