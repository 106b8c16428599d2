/*
 * Posts an arbitrary object, serialised to JSON, to the fish-season profit endpoint to update
 * coefficients, and reports only success or failure to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 更新系数
 */

public class QueryCoefficientPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.NoCallback callback;

    public QueryCoefficientPresenterImpl(NoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Object object) {
        WaitingView.startLoading(mContext);
        try {
            // The object must serialise to a JSON object. An array or a primitive makes the
            // JSONObject constructor throw, and the catch only prints the trace, with no callback
            // fired.
            String reqData = new Gson().toJson(object);
            JSONObject jsonData = new JSONObject(reqData);
            httpPostModel.requestData(tag, mContext, "https://api.pondapp.example/v2/profit/fishSeason", jsonData, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String result) {
        callback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        callback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        // The result payload is ignored. Code "0" means success, and anything else passes the
        // server message to onError.
        BResponse response = BResponse.fromJson(result, Object.class);
        if ("0".equals(response.getCode())) {
            callback.onSuccess();
        } else {
            callback.onError(response.getMessage());
        }
    }


}
