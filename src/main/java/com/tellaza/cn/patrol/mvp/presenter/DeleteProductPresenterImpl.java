package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;

import java.util.Map;

/**
 * Deletes one production record of a pond, with "pondId" and "productionId" taken from the map.
 */
public class DeleteProductPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IHttpDeletePresenter.IDeleteProductCallback presenterCallback;

    public DeleteProductPresenterImpl(IHttpDeletePresenter.IDeleteProductCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String productionId = object.get("productionId");

        // Both values must be non-null, since replaceAll throws on a null replacement.
        String url = "https://api.example/v2/productions/ponds/{pondId}/{productionId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{productionId\\}", productionId);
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
        // Code "0" is success and the body is ignored; any other code goes to onError.
        if("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }


}
