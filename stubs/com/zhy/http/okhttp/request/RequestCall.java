// Stand-in for okhttputils: one built request. execute sends it asynchronously through the client
// of OkHttpUtils and reports onBefore, then onResponse (2xx) or onError (failure, non-2xx status
// or unreadable body), then onAfter, all on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    // The app gives its requests no id, so every callback gets 0.
    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // Posted, so it runs after execute returns; the library calls onBefore directly in
        // execute.
        utils.runOnMainThread(() -> callback.onBefore(request, ID));
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(utils, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(utils, callback, call, new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    utils.runOnMainThread(() -> {
                        callback.onResponse(result, ID);
                        callback.onAfter(ID);
                    });
                } catch (Exception e) {
                    sendError(utils, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(OkHttpUtils utils, final Callback<?> callback, final Call call, final Exception e) {
        utils.runOnMainThread(() -> {
            callback.onError(call, e, ID);
            callback.onAfter(ID);
        });
    }
}
