// Stand-in for Tencent's TUIKit: the IM service (native IM SDK and its servers) is not rebuilt, so
// init does not sign in or start the SDK; it keeps the application context, the SDKAppID and the
// configs, which getConfigs hands out (created on first use).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {

    private static Context appContext;
    private static int sdkAppId;
    private static TUIKitConfigs configs;

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        TUIKit.appContext = context.getApplicationContext();
        TUIKit.sdkAppId = sdkAppId;
        TUIKit.configs = configs;
    }

    public static TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
