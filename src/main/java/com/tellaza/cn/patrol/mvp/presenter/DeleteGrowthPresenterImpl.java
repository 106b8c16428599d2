/*
 * Deletes one growth record of a pond on the server. requestData substitutes the map's pondId and
 * growthId into the growth path and sends a DELETE with no body, registering this instance as the
 * callback. Every outcome, whether an error, a timeout or a parsed response, is passed on to the
 * view's IDeleteGrowthCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;

import java.util.Map;

public class DeleteGrowthPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private final IHttpDeletePresenter.IDeleteGrowthCallback presenterCallback;

    public DeleteGrowthPresenterImpl(IHttpDeletePresenter.IDeleteGrowthCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String growthId = object.get("growthId");

        // Both keys must be in the map, or replaceAll throws a NullPointerException on the null
        // value. Example: pondId "7" and growthId "21" give a path ending in growth/ponds/7/21.
        String url = "https://api.example/v2/growth/ponds/{pondId}/{growthId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{growthId\\}", growthId);
        httpDeleteModel.requestData(tag,context, url,null,this);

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
        //JSON转对象
        BResponse<BResponse> response = BResponse.fromJson(json, BResponse.class);
        // Code "0" signals success; any other code forwards the server message as an error.
        if("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }


}
