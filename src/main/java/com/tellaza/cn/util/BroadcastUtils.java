/*
 * Holds the intent action names for Bluetooth LE GATT connection events, real-time device data and
 * UI refreshes, plus factories that group them into IntentFilter objects. A sender broadcasts an
 * Intent with one of these actions, and every receiver registered with a matching filter receives
 * it. The three filters overlap: ACTION_REFRESH_PATROL is in all of them, so one patrol broadcast
 * reaches all three kinds of receiver. Each factory call builds a new IntentFilter, so no two
 * receivers share a filter.
 */
package com.tellaza.cn.util;

import android.content.IntentFilter;

public class BroadcastUtils {
    /**
     * The five GATT actions share one prefix, and makeGattIntentFilter is the only filter that
     * includes them.
     */
    public final static String ACTION_GATT_START_CONNECT = "com.zy.bluetooth.le.ACTION_GATT_START_CONNECT";
    public final static String ACTION_GATT_CONNECT_ERROR = "com.zy.bluetooth.le.ACTION_GATT_CONNECT_ERROR";
    public final static String ACTION_GATT_CONNECT_SUCCESS = "com.zy.bluetooth.le.ACTION_GATT_CONNECT_SUCCESS";
    public final static String ACTION_GATT_DISCONNECT = "com.zy.bluetooth.le.ACTION_GATT_DISCONNECT";
    public final static String ACTION_GATT_NOTIY = "com.zy.bluetooth.le.ACTION_GATT_NOTIY";

    //实时信息
    public final static String ACTION_REAL_TIME_ONLINE = "com.zy.ACTION_REAL_TIME_ONLINE";
    /**
     * Only makeRealTimeIntentFilter listens for the four real-time actions.
     */
    public final static String ACTION_REAL_TIME_SENSOR = "com.zy.ACTION_REAL_TIME_SENSOR";
    public final static String ACTION_REAL_TIME_RELAY = "com.zy.ACTION_REAL_TIME_RELAY";
    public final static String ACTION_REAL_TIME_PUMP = "com.zy.ACTION_REAL_TIME_PUMP";

    //UI刷新
    public final static String ACTION_REFRESH_PATROL = "com.zy.ui.ACTION_REFRESH_PATROL";
    public final static String ACTION_REFRESH_MAIN = "com.zy.ui.ACTION_REFRESH_MAIN";
    public final static String ACTION_REFRESH_PAY_SUCCESS = "com.zy.ui.ACTION_REFRESH_PAY_SUCCESS";
    public final static String ACTION_REFRESH_PAY_SUCCESS_WX = "com.zy.ui.ACTION_REFRESH_PAY_SUCCESS_WX";
    public final static String ACTION_ADD_EQUIP = "com.zy.ui.ACTION_ADD_EQUIP";
    public final static String ACTION_REFRESH_EQUIP_MAIN = "com.zy.ui.ACTION_REFRESH_EQUIP_MAIN";

    /**
     * Combines the five GATT actions with the patrol refresh, so a GATT listener also reacts to
     * patrol updates.
     */
    public static IntentFilter makeGattIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_GATT_START_CONNECT);
        intentFilter.addAction(ACTION_GATT_CONNECT_ERROR);
        intentFilter.addAction(ACTION_GATT_CONNECT_SUCCESS);
        intentFilter.addAction(ACTION_GATT_DISCONNECT);
        intentFilter.addAction(ACTION_GATT_NOTIY);
        intentFilter.addAction(ACTION_REFRESH_PATROL);
        return intentFilter;
    }

    /**
     * Combines every real-time data action with the patrol, main, equipment, payment-success and
     * add-equipment refreshes, so one receiver can handle live data and list refreshes together.
     */
    public static IntentFilter makeRealTimeIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REAL_TIME_ONLINE);
        intentFilter.addAction(ACTION_REAL_TIME_SENSOR);
        intentFilter.addAction(ACTION_REAL_TIME_RELAY);
        intentFilter.addAction(ACTION_REAL_TIME_PUMP);
        intentFilter.addAction(ACTION_REFRESH_PATROL);
        intentFilter.addAction(ACTION_REFRESH_MAIN);
        intentFilter.addAction(ACTION_REFRESH_EQUIP_MAIN);
        intentFilter.addAction(ACTION_REFRESH_PAY_SUCCESS);
        intentFilter.addAction(ACTION_ADD_EQUIP);
        return intentFilter;
    }

    /**
     * The narrowest filter, with only the patrol and main refresh actions.
     */
    public static IntentFilter makeUIRefreshIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH_PATROL);
        intentFilter.addAction(ACTION_REFRESH_MAIN);
        return intentFilter;
    }
}
