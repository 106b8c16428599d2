/*
 * Sends an HTTP DELETE through OkHttpUtils, drives the shared WaitingView and turns the outcome
 * into IResultCallback calls. requestData builds the request and executes it with an anonymous
 * StringCallback. That callback checks connectivity before sending, reads the BaseResponse
 * envelope of each reply, maps exceptions to caller messages and stops the loader afterwards. An
 * envelope code of "401" ends the session and opens LoginActivity, and the caller is not called
 * back.
 */
package com.tellaza.cn.network.mvp.model.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.network.NetCheckUtils;
import com.tellaza.cn.network.bean.response.BaseResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.model.IHttpDeleteModel;
import com.tellaza.cn.push.PostClient;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DeviceIdUtil;
import com.tellaza.cn.util.PhoneInfoUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 功能说明:封装Delete请求
 */

public class HttpDeleteModelImpl implements IHttpDeleteModel {
    @Override
    public void requestData(final String tag, final Context context, String url, String requestBody, final IResultCallback callback) {
        // The body string goes to the builder unchanged, and no media type is set here, unlike the
        // POST model, which sets JSON.
        OtherRequestBuilder otherRequestBuilder = OkHttpUtils.delete()
                .addHeader("User-Agent", PhoneInfoUtils.getPhoneInfo()).url(url)
                .requestBody(requestBody)
                .tag(tag);
        // The token is read from storage under the key "token" on every call; a null or empty
        // value means no Authorization header is added.
        String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
        if (!TextUtils.isEmpty(token)) {
            otherRequestBuilder.addHeader("Authorization", token);
        }
        RequestCall requestCall = otherRequestBuilder.build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                try {
                    boolean networkConnected = NetCheckUtils.isNetworkConnected(BaseApp.getBaseAppContext());
                    if (networkConnected) {
                        //显示圆圈提交
                        WaitingView.deleteSubmit(context);
                    } else {
                        WaitingView.stopLoading();
                        callback.onError("请检查网络");
                    }
                } catch (NoClassDefFoundError e) {
                    // A NoClassDefFoundError in any of these callbacks is only printed, and the
                    // caller gets no callback for that step.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The loader is stopped before parsing, so it also closes when the body cannot
                    // be read.
                    WaitingView.stopLoading();
                    BaseResponse baseResponse = BaseResponse.fromJson(response);
                    if (baseResponse == null) {
                        // An empty or unreadable body carries no envelope that a presenter could read.
                        callback.onError("请求失败,请稍后重试!");
                    } else if ("401".equals(baseResponse.getCode())) {//token 失效
                        // On session expiry, exit2 runs first, then stored user info is removed
                        // and the push client id and device id are posted to deregister push.
                        BaseApp.getBaseApp().exit2();
                        DaoUtils.removeUserInfo();//清除用户信息
                        PostClient.postPushInfo(getClass().getName(), context, PushManager.getInstance().getClientid(context), DeviceIdUtil.getDeviceId(context));//注销推送
                        Intent intent = new Intent(context, LoginActivity.class);
                        // NEW_TASK lets startActivity work when the context is not an Activity;
                        // the context is finished only when it is a BaseActivity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).finish();
                        }
                    } else {
                        // The caller gets the raw string rather than the parsed envelope, so any
                        // non-401 code, including other error codes, arrives here.
                        callback.onResponse(response);
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                try {
                    // Connectivity is checked again when the request fails, and being offline
                    // wins: a SocketTimeoutException while offline produces the no-network
                    // onError, not onTimeout.
                    WaitingView.stopLoading();
                    Log.i("zyandroid_onError:", e.toString());
                    //判断网络是否连接
                    if (NetCheckUtils.isNetworkConnected(BaseApp.getBaseAppContext())) {
                        // Timeouts reach onTimeout while online; every other exception except a
                        // cancelled call (its screen was closed) is reported through onError.
                        if (e instanceof SocketTimeoutException) {
                            callback.onTimeout("网络请求超时");
                        } else if (e instanceof ConnectException) {
                            callback.onError("连接服务器失败,请检查网络!");
                        } else if (!call.isCanceled()) {
                            callback.onError("请求失败,请稍后重试!");
                        }
                    } else {
                        callback.onError("网络不可用,请检查网络!");
                    }
                } catch (NoClassDefFoundError err) {
                    err.printStackTrace();
                }
            }

            @Override
            public void onAfter(int id) {
                try {
                    WaitingView.stopLoading();
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
