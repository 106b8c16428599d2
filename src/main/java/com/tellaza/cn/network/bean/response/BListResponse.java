package com.tellaza.cn.network.bean.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Envelope whose "result" is a JSON array of T.
 */
public class BListResponse<T> extends BaseResponse {
    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    /**
     * Parses the body with "result" read as a list of clazz, e.g. fromJson(json, KeyIndicator.class)
     * gives a BListResponse&lt;KeyIndicator&gt; whose getResult() is a List&lt;KeyIndicator&gt;.
     */
    public static <T> BListResponse<T> fromJson(String json, Class<T> clazz) {
        // The BListResponse<clazz> type is built at runtime. With the raw class, erasure would
        // leave each item as a Gson map.
        return new Gson().fromJson(json, TypeToken.getParameterized(BListResponse.class, clazz).getType());
    }
}
