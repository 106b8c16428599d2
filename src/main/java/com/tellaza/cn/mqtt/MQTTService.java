package com.tellaza.cn.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Bound service holding the app's one MQTT connection. The broker is the setting "mqtt.broker"
 * (a system property, e.g. tcp://127.0.0.1:1883); without it the service never connects. It
 * subscribes the topics given to updateSubscribe (M/&lt;deviceId&gt;) and posts every arrived message
 * on EventBus as an MQTTMessage, which MQTTHandle parses.
 * All client calls run on one worker thread, so the caller (the main thread) never waits on the
 * network; a failed first connect is retried every RETRY_SECONDS, a lost connection is restored
 * by Paho and the topics are subscribed again.
 */
public class MQTTService extends Service {
    public static String TAG = "MQTTService";
    public static final String BROKER_PROPERTY = "mqtt.broker";
    private static final int QOS = 1;
    private static final int RETRY_SECONDS = 5;

    private final MQTTServiceBinder binder = new MQTTServiceBinder();
    /**
     * This is a single thread, so every client call and every access to topics runs here in submit
     * order without locking.
     */
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    // Topics wanted now; read and changed on the worker thread only.
    private final Set<String> topics = new LinkedHashSet<>();
    /**
     * The client stays null when no broker is set or its URI is rejected. connect is then never
     * queued, and subscribe and unsubscribe return early.
     */
    private MqttClient client;

    public class MQTTServiceBinder extends Binder {
        public MQTTService getService() {
            return MQTTService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String broker = System.getProperty(BROKER_PROPERTY);
        if (broker == null || broker.isEmpty()) {
            Log.i(TAG, "no " + BROKER_PROPERTY + " set, not connecting");
            return;
        }
        try {
            // A new random client id is used on each service start, and session state is kept in
            // memory only.
            client = new MqttClient(broker, MqttClient.generateClientId(), new MemoryPersistence());
        } catch (MqttException e) {
            Log.e(TAG, "bad broker " + broker, e);
            return;
        }
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Log.i(TAG, "connected to " + serverURI);
                // This runs after the first connect and after every automatic reconnect. The clean
                // session dropped the old subscriptions, so the whole set is sent again, copied on
                // the worker.
                worker.execute(() -> subscribe(new ArrayList<>(topics)));
            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.i(TAG, "connection lost: " + cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // This is posted on Paho's callback thread, so subscribers that touch views need a
                // main-thread mode.
                EventBus.getDefault().post(new MQTTMessage(new String(message.getPayload(), StandardCharsets.UTF_8)));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        // connect blocks, so it runs on the worker rather than in onCreate.
        worker.execute(this::connect);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The close is queued behind pending work, so any subscribe still waiting runs first.
        worker.execute(() -> {
            if (client != null) {
                try {
                    if (client.isConnected()) {
                        client.disconnect();
                    }
                    client.close();
                } catch (MqttException e) {
                    Log.e(TAG, "disconnect failed", e);
                }
            }
        });
        // Tasks already queued still run; anything submitted later is rejected.
        worker.shutdown();
        super.onDestroy();
    }

    /**
     * Makes the given topics the subscribed ones: topics not in the list are unsubscribed, new
     * ones subscribed (at once when connected, else on connecting).
     */
    public void updateSubscribe(List<String> subscribeList) {
        // The list is copied on the caller's thread so later changes to the caller's list do not
        // reach the worker.
        List<String> wanted = new ArrayList<>(subscribeList);
        worker.execute(() -> {
            // Only the difference is sent. With topics [M/1, M/2] and wanted [M/2, M/3], only M/1
            // is unsubscribed and only M/3 subscribed, while M/2 is left untouched.
            List<String> removed = new ArrayList<>(topics);
            removed.removeAll(wanted);
            List<String> added = new ArrayList<>(wanted);
            added.removeAll(topics);
            // topics is updated even while offline, so connectComplete later subscribes the new
            // set.
            topics.clear();
            topics.addAll(wanted);
            unsubscribe(removed);
            subscribe(added);
        });
    }

    /** Unsubscribes every topic. */
    public void clearSubscribe() {
        worker.execute(() -> {
            List<String> removed = new ArrayList<>(topics);
            topics.clear();
            unsubscribe(removed);
        });
    }

    private void connect() {
        MqttConnectOptions options = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions between connects, which is why
        // connectComplete subscribes again.
        options.setCleanSession(true);
        // Paho restores a lost connection itself; the retry below only covers a failed first
        // connect.
        options.setAutomaticReconnect(true);
        try {
            client.connect(options);
        } catch (MqttException e) {
            Log.i(TAG, "connect failed, retrying: " + e);
            // No retry is scheduled once the worker is shutting down.
            if (!worker.isShutdown()) {
                worker.schedule(this::connect, RETRY_SECONDS, TimeUnit.SECONDS);
            }
        }
    }

    private void subscribe(List<String> list) {
        // Nothing is sent while disconnected; topics already holds the list, and connectComplete
        // sends it.
        if (client == null || !client.isConnected() || list.isEmpty()) {
            return;
        }
        // Every topic gets QoS 1, at least once delivery, so a message may arrive twice.
        int[] qos = new int[list.size()];
        Arrays.fill(qos, QOS);
        try {
            client.subscribe(list.toArray(new String[0]), qos);
        } catch (MqttException e) {
            // A failed subscribe is only logged. The topic stays in topics and is sent again on
            // the next connect.
            Log.e(TAG, "subscribe failed " + list, e);
        }
    }

    private void unsubscribe(List<String> list) {
        if (client == null || !client.isConnected() || list.isEmpty()) {
            return;
        }
        try {
            client.unsubscribe(list.toArray(new String[0]));
        } catch (MqttException e) {
            Log.e(TAG, "unsubscribe failed " + list, e);
        }
    }
}
