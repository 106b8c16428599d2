package com.tellaza.cn.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.tellaza.cn.mqtt.MQTTService;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

/**
 * The application of the app's Robolectric tests (Robolectric takes Test + the manifest's
 * application class by that name): BaseApp, once the previous test's MQTTHandle registration is
 * gone. Robolectric builds a new application for every test in one process, while MQTTHandle and
 * EventBus are process singletons that BaseApp.onCreate registers once per process in the app.
 * Robolectric binds no real service, so the binding BaseApp asks for gets one MQTTService of the
 * process, made once the broker is set (mqtt.broker, by AppTestSupport.start()). ButterKnife's
 * click debouncer re-enables clicks from a task on the main looper, which is dropped when a test
 * ends before it ran: it is re-enabled here, or every later @OnClick would be ignored.
 */
public class TestBaseApp extends BaseApp {

    private static IBinder mqtt;

    @Override
    public void onCreate() {
        // Unregisters from the old bus before super.onCreate registers the singleton again, since
        // EventBus refuses a second registration of one subscriber.
        if (EventBus.getDefault().isRegistered(MQTTHandle.getInstance())) {
            EventBus.getDefault().unregister(MQTTHandle.getInstance());
        }
        // Made once per process, and only once the broker is set; an app created earlier gets no
        // binding.
        if (mqtt == null && System.getProperty(MQTTService.BROKER_PROPERTY) != null) {
            mqtt = Robolectric.setupService(MQTTService.class).onBind(null);
        }
        if (mqtt != null) {
            // Every new application gets the same binder when it binds MQTTService.
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(new Intent(this, MQTTService.class),
                    new ComponentName(this, MQTTService.class), mqtt);
        }
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // A static field, so no instance is given.
            enabled.setBoolean(null, true);
            // Likewise EventBus's main-thread poster waits for ever on a dropped task: a new bus.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Last, so BaseApp registers on the new bus with the binding already in place.
        super.onCreate();
    }
}
