/*
 * Deletes one medication record of a pond on the server. requestData substitutes the map's pondId
 * and medicineId into the store/medicine path and sends a DELETE with no body, registering this
 * instance as the callback. Errors, timeouts and parsed responses are forwarded to the view's
 * IDeleteMedicationCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;

import java.util.Map;

public class DeleteMedicationPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IHttpDeletePresenter.IDeleteMedicationCallback presenterCallback;

    public DeleteMedicationPresenterImpl(IHttpDeletePresenter.IDeleteMedicationCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String medicineId = object.get("medicineId");

        // Both keys must be present, or replaceAll throws a NullPointerException. Example: pondId
        // "4" and medicineId "15" give a path ending in store/medicine/4/15.
        String url = "https://api.example/v2/store/medicine/{pondId}/{medicineId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{medicineId\\}", medicineId);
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
        // Code "0" means the record was deleted; any other code passes the server message to
        // onError.
        if("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }


}
