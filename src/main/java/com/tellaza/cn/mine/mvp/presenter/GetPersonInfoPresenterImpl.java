/*
 * Loads the current user's profile with a GET, passes it to a callback typed for the save-profile
 * flow, and stores it in the app-wide memory data. The three-argument requestData always shows the
 * loading view, while the four-argument form lets a caller fetch without it. Replies come back
 * through onResponse, onError or onTimeout.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class GetPersonInfoPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpPostPresenter.ISavePersonInfoPCallback presenterCallback;

    public GetPersonInfoPresenterImpl(IHttpPostPresenter.ISavePersonInfoPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        // Passes showDialog as true.
        requestData(tag, context, params, true);
    }

    /**
     * With showDialog false, no waiting view starts; this is the only difference from the
     * three-argument form.
     */
    public void requestData(String tag, Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            WaitingView.startLoading(context);
        }

        String url = "https://api.service.example/v2/user/current";
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse =
                BResponse.fromJson(response, PersonInfoBean.class);
        if ("0".equals(bResponse.getCode())) {
            PersonInfoBean result = (PersonInfoBean) bResponse.getResult();
            // The callback runs before the profile is cached, so code in onSuccess that reads the
            // memory data still sees the earlier PersonInfoBean. On an error reply the cache is
            // not touched.
            presenterCallback.onSuccess(result);
            BaseApp.getBaseApp().getMemoryData().setPersonInfoBean((PersonInfoBean) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
