/*
 * Deletes one death record of a pond on the server. requestData reads pondId and deathId from the
 * map, fills them into the path template and sends a DELETE with no body, registering this
 * instance as the callback. onError, onTimeout and onResponse each forward the outcome to the
 * view's IDeleteDeathCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;

import java.util.Map;

public class DeleteDeathPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IHttpDeletePresenter.IDeleteDeathCallback presenterCallback;

    public DeleteDeathPresenterImpl(IHttpDeletePresenter.IDeleteDeathCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String deathId = object.get("deathId");

        // Both keys must be present: a missing one yields null, and replaceAll then throws a
        // NullPointerException. Example: pondId "12" and deathId "5" give a path ending in
        // deaths/ponds/12/5.
        String url = "https://api.example/v2/deaths/ponds/{pondId}/{deathId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{deathId\\}", deathId);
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
        // Code "0" means the delete succeeded. Any other code passes the server message to
        // onError.
        if("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }


}
