/*
 * Builds the feeding-suggestion URL for one pond from the caller's parameters and issues a GET.
 * The parsed list goes to the callback on code "0", and the server message goes to onError
 * otherwise.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.AdviceResponse;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 获取投饲建议
 */

public class QueryAdvicePresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQueryAdvicePCallback presenterCallback;

    public QueryAdvicePresenterImpl(IQueryAdvicePCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        String reqURL = "https://api.pondapp.example/v2/ponds/{pondId}/suggestions";
        // Both values are read before the map is edited. A missing pondId makes replaceAll throw a
        // NullPointerException.
        String pondId = paramsMap.get("pondId");
        String mTime = paramsMap.get("time");
        Pattern pattern = Pattern.compile("\\{pondId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // Example: pondId 5 gives .../v2/ponds/5/suggestions.
        reqURL = matcher.replaceAll(pondId);
        // The caller's map is changed in place. pondId is already in the path, so it is dropped
        // from the query. time is removed only when it is absent or mapped to null, so no null
        // value is sent.
        paramsMap.remove("pondId");
        if (mTime == null) {
            paramsMap.remove("time");
        }
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryAdvicePresenterImpl.this);
    }

    @Override
    public void onError(String result) {
        presenterCallback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        BListResponse<AdviceResponse> response = BListResponse.fromJson(result, AdviceResponse.class);
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
