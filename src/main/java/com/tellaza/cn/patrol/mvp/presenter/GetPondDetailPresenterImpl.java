/*
 * Loads pond details, caches them in the app-wide memory data, then reports to
 * QueryPondDetailCallback. On a successful reply, onResponse stores both the result list and a map
 * from each pond's id to its detail before the callback runs, so the callback's code can already
 * read the cache. params pass unchanged to httpGetModel.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;

import java.util.HashMap;
import java.util.Map;

public class GetPondDetailPresenterImpl implements IHttpGetPresenter , IResultCallback {
    private QueryPondDetailCallback callback;

    public GetPondDetailPresenterImpl(QueryPondDetailCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        httpGetModel.requestData(tag,context, "https://api.example/v2/ponds/detail",params,this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String time) {

        callback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BListResponse<PondDetailBean> response = BListResponse.fromJson(data,PondDetailBean.class);
        // The cache is only written for a successful response that carries a result.
        if ("0".equals(response.getCode()) && response.getResult() != null){
            // This replaces the cached list; an error reply leaves the previous cache as it was.
            BaseApp.getBaseApp().getMemoryData().setPondDetailList(response.getResult());

            //保存池塘详情map集合
            HashMap<Integer,PondDetailBean> getJobIdDetailPondMap = new HashMap<>();
            // The map is rebuilt from the result list.
            if (response.getResult() != null){
                for (PondDetailBean pondDetailResponse : response.getResult()){
                    // When ponds share an id, the one later in the list wins.
                    getJobIdDetailPondMap.put(pondDetailResponse.getId(),pondDetailResponse);
                }
            }
            BaseApp.getBaseApp().getMemoryData().setPondDetailMap(getJobIdDetailPondMap);
        }
        if ("0".equals(response.getCode())){
            // Code "0" with a null result still reaches onSuccess, passing null, and the cache is
            // left unchanged.
            callback.onSuccess(response.getResult());
        }else {
            callback.onError(response.getMessage());
        }
    }
}
