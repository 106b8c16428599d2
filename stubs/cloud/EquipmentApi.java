/*
 * The cloud API stand-in's endpoints of the equipment module: the user's devices (list, add by the
 * code on the device, detail, delete), their configuration (sensors of the probe, equipment on the
 * relay channels, rated power, pond), commands to them (reset, sensor calibration), their timing
 * and smart (sensor-limit) tasks, salinity compensation, water alert thresholds, the electricity
 * readings of the box, and the sensors a device model takes. Store collections:
 *  devices      every device that was built, in the shape of the app's Device bean: {id, sn, pn,
 *               name, deviceType, channelSize, hasProbe, hasRelay, hasPump, hasAirBlow,
 *               hasLossPhase, hasOverLoad, hasUnderVoltage, isExpired, isLease, enableConfig,
 *               version {hardware, firmware, salinity}, simInfoApi {iccid, operator}, online/status,
 *               environment {channel, phaseVoltageAVal..., phaseCurrent1Val...}, ...}. A test puts
 *               the built devices in; adding one by its code (sn) binds it to the user (userId) and
 *               optionally a pond (pondId, PatrolApi's "ponds"); deleting unbinds it. What the app
 *               configures is kept on the device:
 *                 sensors    [{id, sensorType, name, probeId, pn}]
 *                 equipments [{channel, equipmentType, name, kw, powerType, overLoadProtect,
 *                            underVoltageProtect, lossPhaseProtect, advancedSetting, remarks, probeId,
 *                            status, time, onButton}] (status/time/onButton are PondApi's switching)
 *                 jobs       [{job, relayId, probeId, channel, action, times: [{startTime, endTime}],
 *                            note, hasLimit, sensorType, sensorName, excuteType, value, enable}]
 *                 limits     [{sensorType, data: [{limit, probeId, sensorType, sensorName, relayId,
 *                            channel, reservedChannel, action, min, max, note, enable}]}], one group
 *                            per sensor type of the probe
 *                 alerts     [{probeId, intervalHour, oxygen|temperature|ph|chlorophyll: {enable,
 *                            min, max}}] (PondSettingsApi reads the same)
 *                 calibrations [{probeId, sensorType, type, params, time}], resetTime, lat, lng
 *               The expiry (MineApi.expired: isExpired or a past renewDate) is only read: an
 *               expired device takes no commands.
 *  sensorDictionaries (AccountApi's) {type, pn, name, devicePn}: a sensor model and the device
 *               model (devicePn) it fits; /v2/dictionaries/sensors/{pn} lists those of a device model.
 */
package cloud;

import static cloud.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class EquipmentApi {

    static final String DEVICES = "devices";
    static final String SENSOR_DICTIONARIES = "sensorDictionaries";
    private static final String[] WATER_ALERTS = {"oxygen", "temperature", "ph", "chlorophyll"};

    public static void register(CloudServer server) {
        Store store = server.store;

        // The user's devices; adding binds the built device with the scanned code.
        server.on("GET", "/v2/devices", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : store.where(DEVICES, "userId", r.userId())) list.add(view(store, d));
            return list;
        });
        server.on("POST", "/v2/devices", r -> {
            JsonObject body = r.json();
            String sn = str(body, "sn") == null ? "" : str(body, "sn").trim();
            if (sn.isEmpty()) throw new CloudServer.ApiError("1", "请输入设备编码");
            JsonObject d = store.where(DEVICES, "sn", sn).stream().findFirst()
                    .orElseThrow(() -> new CloudServer.ApiError("1", "设备不存在，请检查设备编码"));
            if (str(d, "userId") != null) {
                throw new CloudServer.ApiError("1", r.userId().equals(str(d, "userId")) ? "设备已添加" : "设备已被其他用户绑定");
            }
            d.add("userId", number(r.userId()));
            d.add("pondId", str(body, "pondId") == null ? JsonNull.INSTANCE : pond(store, r, str(body, "pondId")).get("id"));
            for (String key : new String[]{"lat", "lng"}) d.add(key, body.has(key) ? body.get(key) : JsonNull.INSTANCE);
            d.addProperty("createTime", now());
            return view(store, d);
        });
        server.on("GET", "/v2/devices/{deviceId}", r -> view(store, device(store, r)));
        server.on("DELETE", "/v2/devices/{deviceId}", r -> {
            JsonObject d = device(store, r);
            d.add("userId", JsonNull.INSTANCE);
            d.add("pondId", JsonNull.INSTANCE);
            return null;
        });

        // Configuration: sensors and channel equipment together, each alone, rated power, pond.
        server.on("POST", "/v2/devices/{deviceId}", r -> {
            JsonObject d = device(store, r);
            JsonObject body = r.json();
            setSensors(d, array(body, "sensors"));
            if (body.has("equipments")) setEquipments(d, array(body, "equipments"));
            return view(store, d);
        });
        server.on("POST", "/v2/devices/sensorConfig/{deviceId}", r -> {
            JsonObject d = device(store, r);
            JsonArray sensors = array(r.json(), "sensors");
            if (sensors.size() == 0) throw new CloudServer.ApiError("1", "请配置传感器");
            setSensors(d, sensors);
            return view(store, d);
        });
        server.on("POST", "/v2/devices/equipmentConfig/{deviceId}", r -> {
            JsonObject d = device(store, r);
            setEquipments(d, array(r.json(), "equipments"));
            return view(store, d);
        });
        server.on("POST", "/v2/devices/{deviceId}/equipments/{relayId}/settings/{channel}", r -> {
            JsonObject d = device(store, r);
            JsonObject equipment = equipment(d, intOf(r.path.get("channel")));
            if (equipment == null) throw new CloudServer.ApiError("1", "通道未配置设备");
            String kw = str(r.json(), "kw");
            if (kw == null) throw new CloudServer.ApiError("1", "请输入额定功率");
            equipment.addProperty("kw", Double.parseDouble(kw));
            return null;
        });
        server.on("POST", "/v2/devices/{deviceId}/pond/{pondId}", r -> {
            JsonObject d = device(store, r);
            String pondId = r.path.get("pondId");
            // Pond 0 takes the device out of its pond.
            d.add("pondId", "0".equals(pondId) ? JsonNull.INSTANCE : pond(store, r, pondId).get("id"));
            return null;
        });
        server.on("GET", "/v2/dictionaries/sensors/{pn}", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : store.where(SENSOR_DICTIONARIES, "devicePn", r.path.get("pn"))) {
                JsonObject o = new JsonObject();
                o.add("id", number(str(s, "id")));
                for (String key : new String[]{"type", "name", "pn"}) o.add(key, s.has(key) ? s.get(key) : JsonNull.INSTANCE);
                list.add(o);
            }
            return list;
        });

        // Commands to the device.
        server.on("POST", "/v2/devices/{deviceId}/reset", r -> {
            commanded(store, r).addProperty("resetTime", now());
            return null;
        });
        server.on("POST", "/v2/devices/{deviceId}/calibrate/{probeId}/{sensorType}", r -> {
            JsonObject d = commanded(store, r);
            String sensorType = r.path.get("sensorType");
            if (sensor(d, sensorType) == null) throw new CloudServer.ApiError("1", "设备没有该传感器");
            JsonObject calibration = r.json();
            calibration.add("probeId", number(r.path.get("probeId")));
            calibration.addProperty("sensorType", sensorType);
            calibration.addProperty("time", now());
            arrayOf(d, "calibrations").add(calibration);
            return null;
        });
        server.on("GET", "/v2/devices/{deviceId}/environment", r -> {
            JsonObject d = device(store, r);
            return d.has("environment") && d.get("environment").isJsonObject() ? d.get("environment") : new JsonObject();
        });

        // Timing tasks (task numbers per relay board) and smart tasks (per sensor type and number).
        server.on("POST", "/v2/devices/{deviceId}/jobs/{relayId}/{job}", r -> {
            JsonObject d = commanded(store, r);
            JsonObject body = r.json();
            if (array(body, "times").size() == 0) throw new CloudServer.ApiError("1", "请设置时间");
            JsonObject job = new JsonObject();
            job.add("job", number(r.path.get("job")));
            job.add("relayId", number(r.path.get("relayId")));
            job.addProperty("probeId", 1);
            for (String key : new String[]{"channel", "action", "times", "note", "excuteType", "value"}) {
                job.add(key, body.has(key) ? body.get(key) : JsonNull.INSTANCE);
            }
            job.addProperty("hasLimit", bool(body, "hasLimit"));
            job.add("sensorType", bool(body, "hasLimit") && body.has("sensorType") ? body.get("sensorType") : JsonNull.INSTANCE);
            job.add("sensorName", str(job, "sensorType") == null ? JsonNull.INSTANCE : new JsonPrimitive(sensorName(store, d, str(job, "sensorType"))));
            job.addProperty("enable", true);
            JsonArray jobs = arrayOf(d, "jobs");
            replace(jobs, job, o -> str(o, "job").equals(str(job, "job")) && str(o, "relayId").equals(str(job, "relayId")));
            return job;
        });
        server.on("DELETE", "/v2/devices/{deviceId}/jobs/{relayId}/{job}", r -> {
            JsonObject d = device(store, r);
            if (!remove(arrayOf(d, "jobs"), o -> r.path.get("job").equals(str(o, "job")) && r.path.get("relayId").equals(str(o, "relayId")))) {
                throw new CloudServer.ApiError("1", "任务不存在");
            }
            return null;
        });
        server.on("POST", "/v2/devices/{deviceId}/limits/{probeId}/{sensorType}/{limit}", r -> {
            JsonObject d = commanded(store, r);
            String sensorType = r.path.get("sensorType");
            if (sensor(d, sensorType) == null) throw new CloudServer.ApiError("1", "设备没有该传感器");
            JsonObject body = r.json();
            JsonObject limit = new JsonObject();
            limit.add("limit", number(r.path.get("limit")));
            limit.add("probeId", number(r.path.get("probeId")));
            limit.addProperty("sensorType", sensorType);
            limit.addProperty("sensorName", sensorName(store, d, sensorType));
            for (String key : new String[]{"relayId", "channel", "reservedChannel", "action", "min", "max", "note"}) {
                limit.add(key, body.has(key) ? body.get(key) : JsonNull.INSTANCE);
            }
            limit.addProperty("enable", true);
            replace(limitGroup(d, sensorType), limit, o -> str(o, "limit").equals(str(limit, "limit")));
            return limit;
        });
        server.on("DELETE", "/v2/devices/{deviceId}/limits/{probeId}/{sensorType}/{limit}", r -> {
            JsonObject d = device(store, r);
            if (!remove(limitGroup(d, r.path.get("sensorType")), o -> r.path.get("limit").equals(str(o, "limit")))) {
                throw new CloudServer.ApiError("1", "任务不存在");
            }
            return null;
        });

        // The probe's salinity compensation and water alert thresholds.
        server.on("POST", "/v2/devices/{deviceId}/salinity/{probeId}", r -> {
            JsonObject d = commanded(store, r);
            String value = str(r.json(), "value");
            if (value == null) throw new CloudServer.ApiError("1", "请输入盐度值");
            if (!d.has("version") || !d.get("version").isJsonObject()) d.add("version", new JsonObject());
            d.getAsJsonObject("version").addProperty("salinity", value);
            return intOf(value);
        });
        server.on("POST", "/v2/devices/{deviceId}/alert/{probeId}", r -> {
            JsonObject d = commanded(store, r);
            JsonObject body = r.json();
            JsonArray alerts = alerts(d);
            JsonObject alert = null;
            for (JsonElement e : alerts) {
                if (r.path.get("probeId").equals(str(e.getAsJsonObject(), "probeId"))) alert = e.getAsJsonObject();
            }
            if (alert == null) {
                alert = new JsonObject();
                alert.add("probeId", number(r.path.get("probeId")));
                alerts.add(alert);
            }
            for (String key : WATER_ALERTS) if (body.has(key)) alert.add(key, body.get(key));
            if (body.has("intervalHour")) alert.add("intervalHour", body.get("intervalHour"));
            d.add("alerts", alerts);
            return alert;
        });
    }

    /**
     * The device as the app's Device bean reads it: the stored object with its numeric id, its
     * status from its online state, the name of its pond, and a smart-task group for each sensor
     * type of its probe.
     */
    private static JsonObject view(Store store, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.add("id", number(str(d, "id")));
        o.add("deviceId", number(str(d, "id")));
        o.addProperty("status", bool(d, "online") || "ON".equals(str(d, "status")) ? "ON" : "OFF");
        o.addProperty("isExpired", MineApi.expired(d));
        JsonObject pond = str(d, "pondId") == null ? null : store.find(PatrolApi.PONDS, str(d, "pondId"));
        o.add("pondName", pond == null ? JsonNull.INSTANCE : pond.get("name"));
        for (String key : new String[]{"sensors", "equipments", "jobs"}) o.add(key, array(o, key));
        for (JsonElement e : array(o, "equipments")) e.getAsJsonObject().add("deviceId", o.get("id"));
        JsonArray limits = new JsonArray();
        for (JsonElement e : array(d, "sensors")) limits.add(limitGroupView(d, str(e.getAsJsonObject(), "sensorType")));
        o.add("limits", limits);
        if (bool(d, "hasProbe")) o.add("alerts", alerts(o));
        return o;
    }

    private static JsonObject limitGroupView(JsonObject d, String sensorType) {
        JsonObject group = new JsonObject();
        group.addProperty("sensorType", sensorType);
        JsonArray data = new JsonArray();
        for (JsonElement e : array(d, "limits")) {
            if (sensorType.equals(str(e.getAsJsonObject(), "sensorType"))) data = array(e.getAsJsonObject(), "data");
        }
        group.add("data", data);
        return group;
    }

    /** The stored smart tasks of the sensor type (made when there are none yet). */
    private static JsonArray limitGroup(JsonObject d, String sensorType) {
        JsonArray limits = arrayOf(d, "limits");
        for (JsonElement e : limits) {
            if (sensorType.equals(str(e.getAsJsonObject(), "sensorType"))) return arrayOf(e.getAsJsonObject(), "data");
        }
        JsonObject group = new JsonObject();
        group.addProperty("sensorType", sensorType);
        group.add("data", new JsonArray());
        limits.add(group);
        return group.getAsJsonArray("data");
    }

    /**
     * The device's water alert thresholds; a probe with none set yet has every parameter off and
     * no limits (as PondSettingsApi shows them).
     */
    private static JsonArray alerts(JsonObject d) {
        JsonArray alerts = array(d, "alerts");
        if (alerts.size() > 0) return alerts;
        JsonObject alert = new JsonObject();
        JsonArray sensors = array(d, "sensors");
        alert.add("probeId", sensors.size() > 0 ? sensors.get(0).getAsJsonObject().get("probeId") : new JsonPrimitive(1));
        alert.addProperty("intervalHour", 0);
        for (String key : WATER_ALERTS) {
            JsonObject limit = new JsonObject();
            limit.addProperty("enable", false);
            alert.add(key, limit);
        }
        JsonArray out = new JsonArray();
        out.add(alert);
        return out;
    }

    private static void setSensors(JsonObject d, JsonArray sent) {
        JsonArray sensors = new JsonArray();
        int id = 1;
        for (JsonElement e : sent) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (str(s, "sensorType") == null) throw new CloudServer.ApiError("1", "传感器类型不能为空");
            s.addProperty("id", id++);
            if (str(s, "probeId") == null) s.addProperty("probeId", 1);
            sensors.add(s);
        }
        d.add("sensors", sensors);
    }

    /**
     * The channels' new equipment; a channel keeps its switching state (status, time, onButton)
     * and its rated power when the sent one has none.
     */
    private static void setEquipments(JsonObject d, JsonArray sent) {
        JsonArray equipments = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject eq = e.getAsJsonObject().deepCopy();
            int channel = intOf(eq, "channel");
            if (channel < 1 || channel > intOf(d, "channelSize")) throw new CloudServer.ApiError("1", "通道不存在");
            if (str(eq, "equipmentType") == null) continue;
            if (str(eq, "name") == null || str(eq, "name").trim().isEmpty()) throw new CloudServer.ApiError("1", "请输入设备名称");
            JsonObject old = equipment(d, channel);
            for (String key : new String[]{"status", "time", "onButton"}) {
                eq.add(key, old != null && old.has(key) ? old.get(key) : key.equals("onButton") ? new JsonPrimitive(false) : JsonNull.INSTANCE);
            }
            if ((str(eq, "kw") == null || Double.parseDouble(str(eq, "kw")) == 0) && old != null && old.has("kw")) eq.add("kw", old.get("kw"));
            eq.addProperty("id", channel);
            eq.add("deviceId", number(str(d, "id")));
            if (str(eq, "probeId") == null || intOf(eq, "probeId") == 0) eq.addProperty("probeId", 1);
            equipments.add(eq);
        }
        d.add("equipments", equipments);
    }

    private static JsonObject equipment(JsonObject d, int channel) {
        for (JsonElement e : array(d, "equipments")) {
            if (intOf(e.getAsJsonObject(), "channel") == channel) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject sensor(JsonObject d, String sensorType) {
        for (JsonElement e : array(d, "sensors")) {
            if (sensorType.equals(str(e.getAsJsonObject(), "sensorType"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The name of the device's sensor of the type, else of the sensor dictionary, else the type. */
    private static String sensorName(Store store, JsonObject d, String sensorType) {
        JsonObject sensor = sensor(d, sensorType);
        if (sensor != null && str(sensor, "name") != null) return str(sensor, "name");
        for (JsonObject s : store.where(SENSOR_DICTIONARIES, "type", sensorType)) {
            if (str(s, "name") != null) return str(s, "name");
        }
        return sensorType;
    }

    /** The path's device of the signed-in user; another user's or an unknown one answers code "1". */
    private static JsonObject device(Store store, CloudServer.Request r) {
        JsonObject d = store.find(DEVICES, r.path.get("deviceId"));
        if (d == null || !r.userId().equals(str(d, "userId"))) throw new CloudServer.ApiError("1", "设备不存在");
        return d;
    }

    /** The path's device, when it takes commands: its data service not expired. */
    private static JsonObject commanded(Store store, CloudServer.Request r) {
        JsonObject d = device(store, r);
        if (MineApi.expired(d)) throw new CloudServer.ApiError("2001", "设备数据服务已过期，请续费后操作");
        return d;
    }

    private static JsonObject pond(Store store, CloudServer.Request r, String pondId) {
        JsonObject p = store.find(PatrolApi.PONDS, pondId);
        if (p == null || !r.userId().equals(str(p, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
        return p;
    }

    // ---- plain helpers ----

    private interface Match {
        boolean test(JsonObject o);
    }

    /** Puts the object in place of the first one that matches, else at the end. */
    private static void replace(JsonArray array, JsonObject o, Match match) {
        for (int i = 0; i < array.size(); i++) {
            if (match.test(array.get(i).getAsJsonObject())) {
                array.set(i, o);
                return;
            }
        }
        array.add(o);
    }

    private static boolean remove(JsonArray array, Match match) {
        for (int i = 0; i < array.size(); i++) {
            if (match.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The stored array of the key, made when there is none. */
    private static JsonArray arrayOf(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonPrimitive number(String s) {
        return new JsonPrimitive(intOf(s));
    }
}
