/*
 * Posts one production record for a pond and relays the reply. requestData serializes a
 * ProductionsBean into a JSONObject and sends it through httpPostModel, with this object as the
 * listener. Network outcomes are forwarded to the AddProductPCallBack, and only the code "0"
 * counts as success.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe : 产品统计
 */
public class AddProductPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private AddProductPCallBack presenterCallback;

    public AddProductPresenterImpl(AddProductPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }
    public void requestData(String tag, Context context, Object beanObj) {
        // Arguments of other types are ignored, so no waiting view, request or callback follows.
        if (beanObj instanceof ProductionsBean) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                ProductionsBean requestBean = (ProductionsBean) beanObj;
                // getPondId already returns a String and is used as the replacement as it is; id
                // "9" gives .../productions/ponds/9.
                String url = "https://api.pondfarm.example/v2/productions/ponds/{pondId}"
                        .replaceAll("\\{pondId\\}", requestBean.getPondId());
                Gson gson = new Gson();
                String json = gson.toJson(requestBean);
                // If this throws, only the stack trace is printed, and no callback fires.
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
        // The result is mapped to ProductionsBean, which matches the cast; a missing code takes
        // the error branch.
        BResponse bResponse = BResponse.fromJson(result, ProductionsBean.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((ProductionsBean) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
