/*
 * Reads the current weight from one weighing device. requestData puts request.toString() into the
 * readWeigh URL and sends a GET with no parameters through IHttpGetPresenter.httpGetModel,
 * although the class implements the POST interface. onResponse gives IWeightInfoCallback the full
 * response or the server message.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.WeightInfoBean;
import com.tellaza.cn.waitingView.WaitingView;

public class GetWeighInfoPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.IWeightInfoCallback callback;

    public GetWeighInfoPresenterImpl(IWeightInfoCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        WaitingView.startSubmit(context);
        // request must not be null; for device "30" the URL ends in /weighFeeding/30/readWeigh.
        String url = "https://api.example/v2/weighFeeding/{deviceId}/readWeigh".replaceAll("\\{deviceId\\}", request.toString());
        IHttpGetPresenter.httpGetModel.requestData(tag, context, url, null, this);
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
        BResponse<WeightInfoBean> response = BResponse.fromJson(data,WeightInfoBean.class);
        // A non-null result decides success, whatever the code, and the whole BResponse is passed
        // on.
        if (response.getResult() != null){
            callback.onSuccess(response);
        }else{
            callback.onError(response.getMessage());
        }
    }


}
