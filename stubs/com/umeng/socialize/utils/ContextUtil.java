// Stand-in for Umeng share's ContextUtil: hands out the application context the share part was given
// (by UMConfigure.init through UMShareAPI.init, or by UMShareAPI.get).
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    /** Stand-in only: set by UMShareAPI. */
    public static void setContext(Context context) {
        ContextUtil.context = context;
    }
}
