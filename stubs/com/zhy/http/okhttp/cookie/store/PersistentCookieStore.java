// Stand-in for okhttputils: a CookieStore that survives restarts. Cookies are kept in memory and
// written to SharedPreferences, one entry per cookie in Set-Cookie form, keyed by the host that set
// it. A new cookie replaces the one with the same name, domain and path; expired ones are dropped.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "CookiePrefsFile";

    private final SharedPreferences prefs;
    // host -> (name|domain|path -> cookie)
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            int cut = entry.getKey().indexOf('|');
            String host = entry.getKey().substring(0, cut);
            Cookie cookie = Cookie.parse(new HttpUrl.Builder().scheme("http").host(host).build(), (String) entry.getValue());
            if (cookie != null) {
                hostCookies(host).put(entry.getKey().substring(cut + 1), cookie);
            }
        }
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> newCookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : newCookies) {
            String key = cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostCookies(url.host()).remove(key);
                editor.remove(url.host() + "|" + key);
            } else {
                hostCookies(url.host()).put(key, cookie);
                // Saved as Set-Cookie text under host|name|domain|path, while okhttputils saves
                // each cookie as a hex-encoded serialized object, with a separate list of names
                // per host.
                editor.putString(url.host() + "|" + key, cookie.toString());
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Searches the cookies of every stored host and lets Cookie.matches decide, whereas
        // okhttputils returns only the cookies saved under url.host().
        for (Map<String, Cookie> byKey : cookies.values()) {
            for (Cookie cookie : byKey.values()) {
                if (cookie.expiresAt() >= now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> byKey = cookies.get(host);
        if (byKey == null) {
            byKey = new LinkedHashMap<>();
            cookies.put(host, byKey);
        }
        return byKey;
    }
}
