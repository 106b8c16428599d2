/*
 * Sends HTTP POST requests through OkHttpUtils as JSON bodies or multipart file uploads. Each of
 * the three requestData overloads adds a User-Agent header, the caller's tag and, when a token is
 * stored, an Authorization header. Each then executes with a fresh StringCallback from
 * getStringCallback. That shared callback holds all the result handling, so JSON posts and uploads
 * stop the WaitingView, process the BaseResponse envelope and log out on "401" in the same way.
 */
package com.tellaza.cn.network.mvp.model.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.network.NetCheckUtils;
import com.tellaza.cn.network.bean.response.BaseResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.model.IHttpPostModel;
import com.tellaza.cn.push.PostClient;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DeviceIdUtil;
import com.tellaza.cn.util.PhoneInfoUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * 功能说明:封装Post请求
 */

public class HttpPostModelImpl implements IHttpPostModel {

    /**
     * Builds one StringCallback per request and captures the caller's callback and context. The
     * context is used only for the 401 logout and LoginActivity navigation, so it must be able to
     * start an activity with NEW_TASK.
     */
    private StringCallback getStringCallback(final IResultCallback callback, final Context context) {
        return new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                try {
                    boolean networkConnected = NetCheckUtils.isNetworkConnected(BaseApp.getBaseAppContext());
                    if (!networkConnected) {
                        WaitingView.stopLoading();
                        callback.onError("请检查网络");
                    }
                } catch (NoClassDefFoundError e) {
                    // A NoClassDefFoundError is only printed, so the caller gets no callback for
                    // that step.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The loader is stopped before fromJson so it closes even for an unreadable
                    // body.
                    WaitingView.stopLoading();
                    BaseResponse baseResponse = BaseResponse.fromJson(response);
                    if (baseResponse == null) {
                        // An empty or unreadable body carries no envelope that a presenter could read.
                        callback.onError("请求失败,请稍后重试!");
                    } else if ("401".equals(baseResponse.getCode())) {//token 失效
                        // Token expiry: the app-level exit2, removal of user info and push
                        // deregistration run in that order before LoginActivity opens; the caller
                        // gets no callback.
                        BaseApp.getBaseApp().exit2();
                        DaoUtils.removeUserInfo();//define to remove the user info
                        PostClient.postPushInfo(getClass().getName(), context, PushManager.getInstance().getClientid(context), DeviceIdUtil.getDeviceId(context));//cancel push service
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).finish();
                        }
                    } else {
                        // The unparsed string is handed on, so any envelope whose code is not
                        // "401", including error codes, reaches onResponse.
                        callback.onResponse(response);
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                try {
                    // Connectivity is checked before the exception type: a SocketTimeoutException
                    // while offline gives the no-network onError, and a timeout while online gives
                    // onTimeout.
                    WaitingView.stopLoading();
                    Log.i("zyandroid_onError:", e.toString());
                    //判断网络是否连接
                    if (NetCheckUtils.isNetworkConnected(BaseApp.getBaseAppContext())) {
                        // Online errors other than timeout, connect failure or a cancelled call (its
                        // screen was closed) get a generic error callback.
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
                try {
                    WaitingView.stopLoading();
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void requestData(String tag, Context context, String url, JSONObject jsonObject, IResultCallback callback) {

        // The JSON object is serialised with toString; a null jsonObject throws
        // NullPointerException before any request is built.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().addHeader("User-Agent", PhoneInfoUtils.getPhoneInfo()).url(url).content(jsonObject.toString()).tag(tag);
        String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
        if (!TextUtils.isEmpty(token)) {
            postStringBuilder.addHeader("Authorization", token);
        }
        // The body is labelled application/json in UTF-8, so the server reads it as JSON.
        RequestCall requestCall = postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        requestCall.execute(getStringCallback(callback, context));
    }

    @Override
    public void requestData(String tag, Context context, String url, String jsonObject, IResultCallback callback) {

        // The string is sent exactly as given, with the same JSON media type; nothing checks that
        // it is valid JSON.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().addHeader("User-Agent", PhoneInfoUtils.getPhoneInfo()).url(url).content(jsonObject).tag(tag);
        String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
        if (!TextUtils.isEmpty(token)) {
            postStringBuilder.addHeader("Authorization", token);
        }
        RequestCall requestCall = postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        requestCall.execute(getStringCallback(callback, context));
    }

    @Override
    public void requestData(String tag, Context context, String url, ArrayList<File> files, IResultCallback callback) {

        // The plain post builder produces a form request, so the files go as form parts instead of
        // a string body.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().addHeader("User-Agent", PhoneInfoUtils.getPhoneInfo()).url(url).tag(tag);
        String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
        if (!TextUtils.isEmpty(token)) {
            postFormBuilder.addHeader("Authorization", token);
        }
        // Every file is added under the same field name "files", with its own file name; for
        // example, two files give two "files" parts. An empty list adds no file parts.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            postFormBuilder.addFile("files", file.getName(), file);
        }
        RequestCall build = postFormBuilder.build();

        build.execute(getStringCallback(callback, context));
    }
}
