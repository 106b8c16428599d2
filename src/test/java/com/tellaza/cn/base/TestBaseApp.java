package com.tellaza.cn.base;

import org.greenrobot.eventbus.EventBus;

/**
 * The application of the app's Robolectric tests (Robolectric takes Test + the manifest's
 * application class by that name): BaseApp, once the previous test's MQTTHandle registration is
 * gone. Robolectric builds a new application for every test in one process, while MQTTHandle and
 * EventBus are process singletons that BaseApp.onCreate registers once per process in the app.
 */
public class TestBaseApp extends BaseApp {

    @Override
    public void onCreate() {
        if (EventBus.getDefault().isRegistered(MQTTHandle.getInstance())) {
            EventBus.getDefault().unregister(MQTTHandle.getInstance());
        }
        super.onCreate();
    }
}
