package com.tellaza.cn.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.PhoneInfoUtils;
import com.tellaza.cn.util.Urls;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Reports this phone's push client id to the server, with the login token when one is stored.
 * It is sent after login (MainActivity) and again at logout, once the token is gone, so the
 * server can move the id off the account. The answer is only logged: it is sent straight through
 * OkHttpUtils rather than the HTTP models, whose "401" handling would post it again.
 */
public class PostClient {

    /**
     * Does nothing while the push SDK has no client id yet.
     */
    public static void postPushInfo(String tag, Context context, String clientId, String deviceId) {
        // No request while the id is empty, so an unregistered phone sends nothing.
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        JSONObject body = new JSONObject();
        // If a put fails, the body is still sent with the fields put so far.
        try {
            body.put("clientId", clientId);
            // JSONObject drops a key whose value is null, so a null deviceId is sent as a missing
            // field.
            body.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostStringBuilder builder = OkHttpUtils.postString().addHeader("User-Agent", PhoneInfoUtils.getPhoneInfo())
                .url(Urls.URL_PUSH_INFO).content(body.toString()).tag(tag);
        // Read at send time: at logout the token is already cleared and the request goes without
        // Authorization.
        String token = DaoUtils.accessToken(context, "token");
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        // Asynchronous; both outcomes are only logged and nothing is retried.
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("PostClient", "push info not sent: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("PostClient", "push info: " + response);
            }
        });
    }
}
