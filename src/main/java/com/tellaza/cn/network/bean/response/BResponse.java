package com.tellaza.cn.network.bean.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Envelope whose "result" holds one object of type T.
 */
public class BResponse<T> extends BaseResponse {
    private T result;

    public T getResult() {
        return result;
    }

    /**
     * Parses the body with "result" read as clazz, e.g. fromJson(json, Device.class) gives a
     * BResponse&lt;Device&gt;. Object.class leaves the result as Gson's maps and lists.
     */
    public static <T> BResponse<T> fromJson(String json, Class<T> clazz) {
        // The BResponse<clazz> type is built at runtime. With the raw class, erasure would make
        // result a Gson map.
        return new Gson().fromJson(json, TypeToken.getParameterized(BResponse.class, clazz).getType());
    }
}
