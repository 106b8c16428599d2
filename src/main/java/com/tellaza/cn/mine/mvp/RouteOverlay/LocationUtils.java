package com.tellaza.cn.mine.mvp.RouteOverlay;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tellaza.cn.base.BaseApp;

/**
 * One AMap location client for the whole app: a screen sets its listener, starts and stops the
 * location; destroyLocation releases the client, and the next getInstance makes a new one.
 */
public class LocationUtils {
    private static LocationUtils instance;
    private AMapLocationClient client;

    private LocationUtils() {
        try {
            // The application context, so the client keeps no screen alive.
            client = new AMapLocationClient(BaseApp.getBaseAppContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for address text along with each position.
            option.setNeedAddress(true);
            client.setLocationOption(option);
        } catch (Exception e) {
            // The client refuses to start until the privacy notice was agreed (BaseApp sets it).
            e.printStackTrace();
        }
    }

    /**
     * Synchronized, so two threads never build two clients.
     */
    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public void setLocationListener(AMapLocationListener listener) {
        // client is null when construction failed or after destroyLocation; then every call does
        // nothing.
        if (client != null) client.setLocationListener(listener);
    }

    public void startLocation() {
        if (client != null) client.startLocation();
    }

    public void stopLocation() {
        if (client != null) client.stopLocation();
    }

    public void destroyLocation() {
        if (client != null) client.onDestroy();
        client = null;
        // The same lock getInstance holds, so the next getInstance builds a new client; an old
        // reference kept elsewhere stays without a client.
        synchronized (LocationUtils.class) {
            instance = null;
        }
    }
}
