package com.tellaza.cn.util;

import android.util.Log;

/**
 * Log wrapper under one tag; set DEBUG to false to silence it.
 */
public class LogUtil {
    /**
     * A compile-time constant: with false the log calls drop out, but callers still build their
     * messages.
     */
    private static final boolean DEBUG = true;
    private static final String TAG = "zyAndroid";

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }
}
