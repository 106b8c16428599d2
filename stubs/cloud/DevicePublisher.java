/*
 * The cloud API stand-in's device messages: a small MQTT publisher (Paho) that sends what the
 * farm's devices would report to the topic M/<deviceId>, in the envelope the app's MQTTHandle
 * parses: {"name": "device_sensor" | "device_relay" | "device_online" | "device_offline" |
 * "device_l6_status", "deviceId": id, "data": {...}}.
 * The broker is the system property mqtt.broker (e.g. tcp://127.0.0.1:1883), the same setting the
 * app's MQTTService reads; it is read on the first message. Without it nothing is sent and every
 * method returns false. Messages go out with QoS 1 and each method returns once the broker has
 * taken the message.
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class DevicePublisher {

    public static final String BROKER_PROPERTY = "mqtt.broker";

    private MqttClient client;

    /**
     * New readings of probe probeId of the device ("device_sensor"). readings maps a water
     * parameter (temperature, oxygen, ph, chlorophyll, cod, conductivity, level, nh3n, redox,
     * salinity, turbidity) to its value, e.g. "temperature" -> "25.3"; each is sent as
     * {"value", "probeStatus": 0, "dataStatus": 0} (no fault, normal reading).
     */
    public boolean sensor(int deviceId, int probeId, Map<String, String> readings) {
        JsonObject data = new JsonObject();
        data.addProperty("id", deviceId);
        data.addProperty("probeId", probeId);
        for (Map.Entry<String, String> e : readings.entrySet()) {
            JsonObject reading = new JsonObject();
            reading.addProperty("value", e.getValue());
            reading.addProperty("probeStatus", 0);
            reading.addProperty("dataStatus", 0);
            data.add(e.getKey(), reading);
        }
        return publish(deviceId, "device_sensor", data);
    }

    /**
     * A relay channel of the device changed ("device_relay"): status is ON, OFF, ONING, OFFING,
     * BROKEN..., onButton whether it was switched on by hand; time is now.
     */
    public boolean relay(int deviceId, int probeId, int channel, String status, boolean onButton) {
        JsonObject equipment = new JsonObject();
        equipment.addProperty("probeId", probeId);
        equipment.addProperty("channel", channel);
        equipment.addProperty("status", status);
        equipment.addProperty("onButton", onButton);
        equipment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonArray equipments = new JsonArray();
        equipments.add(equipment);
        JsonObject data = new JsonObject();
        data.addProperty("id", deviceId);
        data.add("equipments", equipments);
        return publish(deviceId, "device_relay", data);
    }

    /** The device came online ("device_online", handleStatus ON). */
    public boolean online(int deviceId) {
        JsonObject data = new JsonObject();
        data.addProperty("handleStatus", "ON");
        return publish(deviceId, "device_online", data);
    }

    /** The device went offline ("device_offline", handleStatus OFF). */
    public boolean offline(int deviceId) {
        JsonObject data = new JsonObject();
        data.addProperty("handleStatus", "OFF");
        return publish(deviceId, "device_offline", data);
    }

    /** State of the device's cleaning unit ("device_l6_status"): broken or working. */
    public boolean pumpStatus(int deviceId, boolean broken) {
        JsonObject data = new JsonObject();
        data.addProperty("deviceStatus", broken ? 1 : 0);
        return publish(deviceId, "device_l6_status", data);
    }

    /** Sends {"name", "deviceId", "data"} to M/deviceId; false when no broker is set. */
    public synchronized boolean publish(int deviceId, String name, JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("name", name);
        envelope.addProperty("deviceId", deviceId);
        envelope.add("data", data);
        try {
            if (client == null) {
                String broker = System.getProperty(BROKER_PROPERTY);
                if (broker == null || broker.isEmpty()) return false;
                client = new MqttClient(broker, MqttClient.generateClientId(), new MemoryPersistence());
            }
            if (!client.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                client.connect(options);
            }
            MqttMessage message = new MqttMessage(envelope.toString().getBytes(StandardCharsets.UTF_8));
            message.setQos(1);
            client.publish("M/" + deviceId, message);
            return true;
        } catch (MqttException e) {
            throw new IllegalStateException("publishing " + name + " for device " + deviceId + " failed", e);
        }
    }

    /** Disconnects from the broker, if connected. */
    public synchronized void close() {
        if (client == null) return;
        try {
            if (client.isConnected()) client.disconnect();
            client.close();
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
        client = null;
    }
}
