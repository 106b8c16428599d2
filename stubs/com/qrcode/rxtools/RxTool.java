// Stand-in for RxTool of the app's local QR module: keeps the context given at start-up so that the
// module's helpers (RxToast) and the app can reach it later.
package com.qrcode.rxtools;

import android.content.Context;

public class RxTool {

    private static Context context;

    public static void init(Context context) {
        RxTool.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
