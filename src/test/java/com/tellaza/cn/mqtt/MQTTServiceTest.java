/*
 * Runs MQTTService under a plain Application against the broker that AppTestSupport.start() sets.
 * The test object is registered on the default EventBus, so every MQTTMessage posted lands in a
 * blocking queue. The test subscribes topic M/12 and publishes sensor readings for device 12
 * through DevicePublisher until one arrives. It checks the decoded fields, then clears the
 * subscriptions and expects no further message. tearDown unregisters the test, unbinds and
 * destroys the service, and closes the publisher.
 */
package com.tellaza.cn.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import cloud.DevicePublisher;
import com.tellaza.cn.AppTestSupport;

/**
 * MQTTService against an embedded broker on this machine: a device message published by the
 * cloud stand-in's DevicePublisher reaches EventBus as an MQTTMessage while its topic is
 * subscribed, and no longer after clearSubscribe.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MQTTServiceTest {

    private ServiceController<MQTTService> controller;
    private DevicePublisher publisher;
    private final BlockingQueue<MQTTMessage> received = new LinkedBlockingQueue<>();

    @Subscribe
    public void onMessage(MQTTMessage message) {
        received.add(message);
    }

    @Before
    public void setUp() {
        // The broker that the app is pointed at (mqtt.broker), as in the other tests.
        AppTestSupport.start();
        EventBus.getDefault().register(this);
        publisher = new DevicePublisher();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // controller is assigned only inside the test, so it is null here when the test failed
        // before building the service.
        if (controller != null) controller.unbind().destroy();
        publisher.close();
    }

    @Test
    public void subscribedDeviceMessagesArriveOnEventBusUntilCleared() throws Exception {
        controller = Robolectric.buildService(MQTTService.class, new Intent()).create();
        MQTTService service = ((MQTTService.MQTTServiceBinder) controller.get().onBind(new Intent())).getService();
        service.updateSubscribe(Collections.singletonList("M/12"));

        Map<String, String> readings = new LinkedHashMap<>();
        readings.put("temperature", "25.3");
        readings.put("oxygen", "6.8");
        // The service connects and subscribes in the background: publish until the first arrives.
        MQTTMessage message = null;
        // Up to 40 tries of 250 ms each, about ten seconds in all. Each try publishes again,
        // because a reading sent before the subscription is in place does not come back.
        for (int i = 0; i < 40 && message == null; i++) {
            publisher.sensor(12, 3, readings);
            message = received.poll(250, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no device_sensor message arrived", message);

        MQTTResponseBean bean = new Gson().fromJson(message.getMessage(), MQTTResponseBean.class);
        assertEquals("device_sensor", bean.getName());
        assertEquals(12, bean.getDeviceId());
        JsonObject data = bean.getData().getAsJsonObject();
        assertEquals(12, data.get("id").getAsInt());
        assertEquals(3, data.get("probeId").getAsInt());
        assertEquals("25.3", data.getAsJsonObject("temperature").get("value").getAsString());
        assertEquals("6.8", data.getAsJsonObject("oxygen").get("value").getAsString());
        assertEquals(0, data.getAsJsonObject("oxygen").get("probeStatus").getAsInt());

        service.clearSubscribe();
        // The pause gives the unsubscribe time to take effect. Clearing the queue then drops
        // anything already received, so only what arrives after offline(12) counts, within 1.5 s.
        Thread.sleep(1000);
        received.clear();
        publisher.offline(12);
        assertNull("a message arrived after clearSubscribe", received.poll(1500, TimeUnit.MILLISECONDS));
    }
}
