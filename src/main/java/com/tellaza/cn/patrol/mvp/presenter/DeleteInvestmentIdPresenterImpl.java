/*
 * Deletes one investment record of a pond on the server. requestData reads pondId and investmentId
 * from the map, fills them into the investments path and sends a DELETE with no body, using this
 * instance as the callback. The network results come back through onError, onTimeout and
 * onResponse, which report to the view's IDeleteInvestmentCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;

import java.util.Map;

public class DeleteInvestmentIdPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IHttpDeletePresenter.IDeleteInvestmentCallback presenterCallback;

    public DeleteInvestmentIdPresenterImpl(IHttpDeletePresenter.IDeleteInvestmentCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String investmentId = object.get("investmentId");

        // A missing key gives null, which replaceAll rejects with a NullPointerException. Example:
        // pondId "2" and investmentId "9" give a path ending in investments/ponds/2/9.
        String url = "https://api.example/v2/investments/ponds/{pondId}/{investmentId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{investmentId\\}", investmentId);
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
        // Success is code "0"; any other code sends the server message to onError.
        if("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }


}
