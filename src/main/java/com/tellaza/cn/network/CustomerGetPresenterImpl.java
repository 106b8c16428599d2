/*
 * Starts the shared waiting view for a GET request by posting WaitingView.startLoading through the
 * calling BaseActivity; concrete subclasses must implement the IResultCallback methods.
 */
package com.tellaza.cn.network;

import android.content.Context;

import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public abstract class CustomerGetPresenterImpl implements IHttpGetPresenter, IResultCallback {
    @Override
    public void requestData(final String tag,final Context context,Map<String,String> params) {
        ((BaseActivity)context).postMainThread(new Runnable() {
            @Override
            public void run() {
                WaitingView.startLoading(context);
            }
        });
    }
}
