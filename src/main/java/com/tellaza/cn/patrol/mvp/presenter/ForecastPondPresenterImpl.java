/*
 * Saves a list of forecast entries for one fish season and tells a NoCallback whether it worked.
 * requestData takes the season id for the URL and sends only the bean's list, turned into a JSON
 * string by Gson, through httpPostModel. Replies come back through onResponse, onError and
 * onTimeout, which forward to presenterCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.ResponseForecastBean;
import com.tellaza.cn.waitingView.WaitingView;

public class ForecastPondPresenterImpl implements IHttpPostPresenter ,IResultCallback{

    private IHttpPostPresenter.NoCallback presenterCallback;


    public ForecastPondPresenterImpl(IHttpPostPresenter.NoCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        // Any other request type is ignored and no callback fires.
        if (request instanceof ResponseForecastBean){
            WaitingView.getDataSubmit(context,context.getString(R.string.save),5000);
            ResponseForecastBean param = (ResponseForecastBean) request;
            String url = "https://api.example/v2/fishSeasonStorage/{fishSeasonId}".replaceAll("\\{fishSeasonId\\}",
                    String.valueOf(param.getFishSeasonId()));
            // The body is the list alone, a JSON array string, not a JSONObject of the whole bean
            // as in the edit presenters.
            String json = new Gson().toJson(param.getList());
            httpPostModel.requestData(tag,context,url,json,this);
        }

    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        presenterCallback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        // The result is read as a plain Object because only the code and message are used, and
        // onSuccess takes no data.
        BResponse response = BResponse.fromJson(data,Object.class);
        if ("0".equals(response.getCode())){
            presenterCallback.onSuccess();
        }else {
            presenterCallback.onError(response.getMessage());
        }
    }


}
