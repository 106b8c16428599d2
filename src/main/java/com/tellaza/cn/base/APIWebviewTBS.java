package com.tellaza.cn.base;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the Tencent TBS (X5) web core that the app's WebViews use; one shared instance.
 */
public class APIWebviewTBS {

    private static APIWebviewTBS sInstance;

    /**
     * Synchronized, so two threads calling it at once still get the same single instance.
     */
    public static synchronized APIWebviewTBS getAPIWebview() {
        if (sInstance == null) {
            sInstance = new APIWebviewTBS();
        }
        return sInstance;
    }

    /**
     * Loads the X5 core in the background (also over mobile data); until it is ready, or if it
     * fails, the WebViews use the system engine.
     */
    public void initTbs(Context context) {
        // This is set before initX5Environment so that the core download is allowed on mobile
        // data.
        QbSdk.setDownloadWithoutWifi(true);
        // The callbacks only log. Nothing waits for the core to be ready.
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.i("APIWebviewTBS", "TBS core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i("APIWebviewTBS", "TBS view init finished, X5 core: " + isX5);
            }
        });
    }
}
