/*
 * Builds an org.json JSONObject by chaining calls. put and putList add entries to one object held
 * by the builder and return the builder. toJsonStr swaps that object for Gson's serialization of a
 * bean, and getJson returns the object itself.
 */
package com.tellaza.cn.util;

import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateJsonUtils {

    public final static class Builder {
        private JSONObject json = new JSONObject();

        public Builder put(String key, Object values) {
            try {
                // If put throws a JSONException, the entry is not added and the chain carries on
                // with the builder unchanged.
                json.put(key, values);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("Androidxx", "put JSON Exception ");
            }
            return this;
        }

        public <T> Builder putList(String key, List<T> values) {
            JSONArray mJsonArray = new JSONArray(values);
            try {
                json.put(key, mJsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("Androidxx", "put JSON Exception ");
            }
            return this;
        }

        public JSONObject getJson() {
            return json;
        }

        public <T> Builder toJsonStr(T o) {
            String str = new Gson().toJson(o);
            try {
                // This replaces the object instead of merging into it: entries added earlier are
                // lost, so call toJsonStr before put. If parsing fails, for example when o
                // serializes to an array or to "null", the previous object stays.
                json = new JSONObject(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
