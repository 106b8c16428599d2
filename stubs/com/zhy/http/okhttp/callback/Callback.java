// Stand-in for okhttputils: the result callback of a request. parseNetworkResponse runs on
// OkHttp's thread; onBefore, onResponse, onError and onAfter run on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * Called before the request is sent.
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * Called last, after onResponse or onError.
     */
    public void onAfter(int id) {
    }

    /**
     * Turns a successful (2xx) response into the result handed to onResponse.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
