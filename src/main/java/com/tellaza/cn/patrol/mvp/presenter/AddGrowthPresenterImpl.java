/*
 * Posts a growth record for one pond and relays the reply. requestData sends an
 * InspectionGrowthReq as a JSON string through httpPostModel, with this object as the listener,
 * and outcomes reach the IAddGrowthPCallBack. The success payload is read as InspectionGrowth, a
 * different type from the request.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionGrowthReq;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

/**
 * 增加 生长记录
 */
public class AddGrowthPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private final IAddGrowthPCallBack presenterCallback;

    public AddGrowthPresenterImpl(IAddGrowthPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object beanObj) {
        // Other types return before the waiting view appears, so nothing is sent or reported.
        if (!(beanObj instanceof InspectionGrowthReq)) {
            return;
        }
        WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
        InspectionGrowthReq reqBean = (InspectionGrowthReq) beanObj;
        String url = "https://api.pondfarm.example/v2/growth/ponds/{pondId}"
                .replaceAll("\\{pondId\\}", String.valueOf(reqBean.getPondId()));
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(reqBean);
        httpPostModel.requestData(tag, context, url, json, this);
    }

    @Override
    public void onError(String msg) {
        presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String result) {
        BResponse bResponse = BResponse.fromJson(result, InspectionGrowth.class);
        // A missing code fails this comparison and goes to onError.
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((InspectionGrowth) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
