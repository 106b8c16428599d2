/*
 * Deletes one feeding record of a pond on the server. requestData takes pondId and feedingId from
 * the map, substitutes them into the store/feeding path and sends a DELETE with no body, with this
 * instance as the callback. Errors, timeouts and parsed responses are all forwarded to the view's
 * IDeleteFeedingCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;

import java.util.Map;

public class DeleteFeedingRecordPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IHttpDeletePresenter.IDeleteFeedingCallback presenterCallback;

    public DeleteFeedingRecordPresenterImpl(IHttpDeletePresenter.IDeleteFeedingCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String feedingId = object.get("feedingId");

        // A missing map key yields null, which replaceAll rejects with a NullPointerException.
        // Example: pondId "3" and feedingId "40" give a path ending in store/feeding/3/40.
        String url = "https://api.example/v2/store/feeding/{pondId}/{feedingId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{feedingId\\}", feedingId);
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
        // Only code "0" counts as success; otherwise the server message goes to onError.
        if("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }


}
