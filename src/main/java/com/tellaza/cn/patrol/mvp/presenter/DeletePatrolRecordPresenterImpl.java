/*
 * Deletes one water patrol record of a pond and passes the recalculated indicators back to the
 * view. requestData fills pondId and waterId into the waters path and sends a DELETE with no body,
 * with this instance as the callback. On success, the response is read as a KeyIndicator. Its
 * score and the list that handData builds through IndicatorUtils.convert go to the view's
 * IDeletePatrolRecordPCallback together; errors and timeouts are forwarded unchanged.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.common.collect.Lists;
import com.tellaza.cn.bean.event.KeyIndicator;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.util.IndicatorUtils;

import java.util.List;
import java.util.Map;

public class DeletePatrolRecordPresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IHttpDeletePresenter.IDeletePatrolRecordPCallback presenterCallback;

    public DeletePatrolRecordPresenterImpl(IHttpDeletePresenter.IDeletePatrolRecordPCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String,String> object) {
        String pondId = object.get("pondId");
        String waterId = object.get("waterId");

        // A missing map key yields null, which replaceAll rejects with a NullPointerException.
        // Example: pondId "6" and waterId "30" give a path ending in waters/ponds/6/30.
        String url = "https://api.example/v2/waters/ponds/{pondId}/{waterId}".replaceAll("\\{pondId\\}",pondId)
                            .replaceAll("\\{waterId\\}", waterId);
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
        BResponse<KeyIndicator> response = BResponse.fromJson(json, KeyIndicator.class);
        if("0".equals(response.getCode())){
            // On code "0", the result is expected to carry the KeyIndicator; its score and the
            // converted list are delivered in a single onSuccess call.
            presenterCallback.onSuccess(response.getResult().getScore(),handData(response.getResult()));
        }else{
            // Any non-"0" code reports the server message as an error.
            presenterCallback.onError(response.getMessage());
        }
    }

    /**
     * 将服务器数据转换为自定义的指数对象
     * @param keyIndicator
     * @return
     */
    private List<IndicatorUtils.DisplayIndicator> handData(KeyIndicator keyIndicator){
        // Starts as an empty list, so the callback gets an empty list rather than null when there
        // is no indicator data.
        List<IndicatorUtils.DisplayIndicator> displayIndicators = Lists.newArrayList();

        keyIndicator.getDataArray();
        // Conversion runs only when the server sent a data array; otherwise the empty list from
        // above is returned.
        if(keyIndicator.getDataArray() != null){
            displayIndicators = IndicatorUtils.convert(keyIndicator.getDataArray());
        }

        return displayIndicators;
    }

}
