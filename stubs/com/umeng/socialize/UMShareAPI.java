// Stand-in for Umeng share's UMShareAPI. No share service is rebuilt (see ShareAction), so there is
// nothing to release and no share app's result to finish. It passes the application context on to
// ContextUtil: the served UMConfigure (common 9.5.6) calls init(Context, String) here by reflection
// from UMConfigure.init, and looks up the field isZyb to tell a share part made for it (without
// that field it logs an error and starts a thread that shows a warning Toast and never ends).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {

    private static final boolean isZyb = true;

    private static UMShareAPI instance;

    private String appKey;

    private static void init(Context context, String appKey) {
        get(context).appKey = appKey;
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        ContextUtil.setContext(context.getApplicationContext());
        return instance;
    }

    public void release() {
    }

    /**
     * Ignores the result, which the library hands to the sharing platform.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
