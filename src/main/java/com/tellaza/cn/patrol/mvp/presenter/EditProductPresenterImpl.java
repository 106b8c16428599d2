/*
 * Sends an edited production record to the server and reports the outcome to the
 * AddProductPCallBack given to the constructor. requestData builds the URL from the bean's pond id
 * and record id. It turns the whole ProductionsBean into a JSONObject body with Gson and passes it
 * to httpPostModel, with this object as the callback. Replies come back through onResponse,
 * onError or onTimeout, and each forwards to presenterCallback.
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

public class EditProductPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.AddProductPCallBack presenterCallback;

    public EditProductPresenterImpl(IHttpPostPresenter.AddProductPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        // A request that is not a ProductionsBean is ignored, and no callback fires.
        if (request instanceof ProductionsBean) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                ProductionsBean bean = (ProductionsBean) request;
                String pondId = bean.getPondId();
                int id = bean.getId();
                // The pond id is a String here and the record id an int; pond "8" and id 21 give a
                // URL ending in /ponds/8/21.
                String url = "https://api.example/v2/productions/ponds/{pondId}/{productionId}".replaceAll("\\{pondId\\}", pondId).
                        replaceAll("\\{productionId\\}", String.valueOf(id));
                String json = new Gson().toJson(bean);
                JSONObject jsonObject = new JSONObject(json);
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
    public void onTimeout(String time) {
        presenterCallback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BResponse<ProductionsBean> response = BResponse.fromJson(data, ProductionsBean.class);
        // Only code "0" is success; any other code passes the server message to onError.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
