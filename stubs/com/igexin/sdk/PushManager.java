// Stand-in for the Getui push SDK's PushManager: push is not rebuilt here (the real SDK needs its own
// process, native code, a device and Getui's servers). initialize keeps the application context;
// there is no client id (getClientid returns null) until a test gives one through setClientid,
// which only this stand-in has.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /** Stand-in only: the client id the push service would have been given. */
    public void setClientid(String clientId) {
        this.clientId = clientId;
    }
}
