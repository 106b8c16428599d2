/*
 * Sends an HTTP GET through OkHttpUtils and turns the result into IResultCallback calls.
 * requestData adds a User-Agent header, the parameter map, the caller's tag and, when a token is
 * stored, an Authorization header, then executes the request with an anonymous StringCallback. The
 * callback stops the shared WaitingView at each outcome. It reads the BaseResponse envelope,
 * handles a "401" code by logging out to LoginActivity, and maps exceptions to timeout or error
 * messages.
 */
package com.tellaza.cn.network.mvp.model.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.network.NetCheckUtils;
import com.tellaza.cn.network.bean.response.BaseResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.model.IHttpGetModel;
import com.tellaza.cn.push.PostClient;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DeviceIdUtil;
import com.tellaza.cn.util.PhoneInfoUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class HttpGetModelImpl implements IHttpGetModel {
    @Override
    public void requestData(final String tag, final Context context, String url, Map<String, String> params, final IResultCallback callback) {

        // The builder steps are held in separate variables, but each result feeds the next, so
        // headers added later still reach the built request.
        GetBuilder getBuilder = OkHttpUtils.get().addHeader("User-Agent", PhoneInfoUtils.getPhoneInfo()).url(url);
        GetBuilder getBuilderParams = getBuilder.params(params);
        GetBuilder getBuilderParamsTag = getBuilderParams.tag(tag);
        // The stored "token" is read on every request; a null or empty token sends the GET without
        // an Authorization header.
        String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
        if (!TextUtils.isEmpty(token)) {
            getBuilderParamsTag.addHeader("Authorization", token);
        }
        getBuilderParamsTag.build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                try {
                    boolean networkConnected = NetCheckUtils.isNetworkConnected(BaseApp.getBaseAppContext());
                    if (!networkConnected) {
                        WaitingView.stopLoading();
                        callback.onError("请检查网络");
                    }
                } catch (NoClassDefFoundError e) {
                    // A NoClassDefFoundError in these callbacks is only printed, leaving the
                    // caller without a callback for that step.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The loader is stopped first, so it closes even when the body is empty or
                    // unreadable.
                    WaitingView.stopLoading();
                    BaseResponse baseResponse = BaseResponse.fromJson(response);
                    if (baseResponse == null) {
                        // An empty or unreadable body carries no envelope that a presenter could read.
                        callback.onError("请求失败,请稍后重试!");
                    } else if ("401".equals(baseResponse.getCode())) {//token 失效
                        // Token expiry: exit2 runs, user info is cleared and push deregistration
                        // is posted, then LoginActivity opens; the caller's callback is skipped.
                        BaseApp.getBaseApp().exit2();
                        DaoUtils.removeUserInfo();//define to remove the userinfo
                        PostClient.postPushInfo(getClass().getName(), context, PushManager.getInstance().getClientid(context), DeviceIdUtil.getDeviceId(context));//cancel push service
                        Intent intent = new Intent(context, LoginActivity.class);
                        // NEW_TASK is needed for startActivity from a non-Activity context; only a
                        // BaseActivity context is finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).finish();
                        }
                    } else {
                        // The raw body is passed on, so the caller parses it again; every non-401
                        // envelope, including business errors, ends up here.
                        callback.onResponse(response);
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                try {
                    // The offline check comes before the exception type, so a timeout while
                    // offline is reported as no network rather than through onTimeout.
                    WaitingView.stopLoading();
                    Log.i("zyandroid_onError:", e.toString());
                    //判断网络是否连接
                    if (NetCheckUtils.isNetworkConnected(BaseApp.getBaseAppContext())) {
                        // Other exceptions while online, except a cancelled call (its screen was
                        // closed), are reported to the caller as a generic error.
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
                } catch (NoClassDefFoundError e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onAfter(int id) {
                // The loader is stopped again after every outcome, so stopLoading may run twice
                // per request.
                try {
                    WaitingView.stopLoading();
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
