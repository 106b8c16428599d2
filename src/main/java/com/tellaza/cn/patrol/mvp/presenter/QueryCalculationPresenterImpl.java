/*
 * Asks the server to recalculate profit for one pond and season through a GET whose path holds
 * both ids, and reports only success or failure to the callback. A loading view is started before
 * the request goes out.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 重新计算利润
 */

public class QueryCalculationPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.NoCallback callback;

    public QueryCalculationPresenterImpl(NoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        WaitingView.startLoading(mContext);
        // Neither id is removed from the map, so both are also sent as query parameters alongside
        // the path.
        String seasonId = paramsMap.get("seasonId");
        String pondId = paramsMap.get("pondId");
        String reqURL = "https://api.pondapp.example/v2/profit/{pondId}/{seasonId}/recalculate";
        Pattern pattern = Pattern.compile("\\{seasonId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // The two placeholders are separate, so the order of replacement does not change the
        // result. Example: pondId 7 and seasonId 2 give .../profit/7/2/recalculate. A null for
        // either id throws a NullPointerException.
        reqURL = matcher.replaceAll(seasonId);
        pattern = Pattern.compile("\\{pondId\\}");
        matcher = pattern.matcher(reqURL);
        reqURL = matcher.replaceAll(pondId);
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryCalculationPresenterImpl.this);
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
        // The body is parsed as a raw Object, since only the code and the message are read.
        BResponse response = BResponse.fromJson(result, Object.class);
        if ("0".equals(response.getCode())) {
            callback.onSuccess();
        } else {
            callback.onError(response.getMessage());
        }
    }


}
