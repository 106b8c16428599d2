/*
 * The cloud API stand-in's endpoints of the pond settings: the pond's profile (name, size, depth,
 * salinity, water, soil, main variety), its farming seasons (new, edit, finish, reopen) with their
 * stocked varieties, the fish dictionary, the pond's alarms and alarm settings, a device's
 * equipment alarm settings, the operation log of a device's relays, and the cameras of the user
 * bound to a pond. Store collections:
 *  ponds        (PatrolApi's) edited in place; the alarm settings add alertPhoneId, alertPhoneName
 *  devices      (the equipment module's) {userId, pondId, name, sn, hasProbe, hasRelay, hasPump,
 *               hasAirBlow, sensors: [{probeId}], alerts: [{probeId, intervalHour, oxygen|temperature|
 *               ph|chlorophyll: {enable, min, max}}]}; the pond alarm settings write enableAlert,
 *               enableOfflineAlert, enableProbeAlert, enableFarmingEquipmentAlert (1 or 0) and the
 *               equipment alarm settings equipmentAlertConfig: [{code, name, enable, detailAlerts:
 *               [{code, name, enable, text}]}]
 *  seasons      {pondId, year, season, startDate, endDate, reset, details: [{id, fishSeasonId,
 *               fishCode, fishName, primary, spec, weight, quantity, unitPrice, totalCost, ...}]}
 *  fishes       {type, code, name}: the fish dictionary; type "MAIN" holds the categories, every
 *               other type is a category code holding its varieties
 *  dictionaries (AccountApi's) {type, code, name}: names of the water and soil codes
 *  alerts       {pondId, deviceId, typeName, message, faultTime, isRead}: the alarms of a pond
 *  alertPhones  {userId, name, phone1, phone2, phone3}: the user's SMS phone groups (their id is
 *               the group's alertPhonesId)
 *  equipmentActions {deviceId, channel, onlineTime, offlineTime}: one on-period of a relay channel
 *               (offlineTime null while it is still on); the equipment's "kw" gives its energy
 *  cameras      {userId, cameraSerialNumber, liveUrl}: the user's cameras
 *  pondVideos   {pondId, cameraSerialNumber, markName}: the cameras bound to a pond
 */
package cloud;

import static cloud.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PondSettingsApi {

    /** Alarms answered per page. */
    static final int PAGE = 20;

    /** The water parameters a probe's alarm thresholds are set for. */
    private static final String[] WATER_ALERTS = {"oxygen", "temperature", "ph", "chlorophyll"};

    public static void register(CloudServer server) {
        Store store = server.store;

        // The pond's profile; the answer is the pond as the app keeps it (PondInfoEvent).
        server.on("POST", "/v2/ponds/{pondId}", r -> editPond(store, r));
        server.on("GET", "/v2/dictionaries/fishes", r -> {
            Map<String, JsonArray> out = new LinkedHashMap<>();
            for (JsonObject f : store.all("fishes")) {
                JsonObject d = new JsonObject();
                d.add("code", f.get("code"));
                d.add("name", f.get("name"));
                out.computeIfAbsent(str(f, "type"), k -> new JsonArray()).add(d);
            }
            return out;
        });

        // Farming seasons.
        server.on("POST", "/v2/ponds/{pondId}/seasons", r -> newSeason(store, r));
        server.on("POST", "/v2/ponds/{pondId}/seasons/{seasonId}", r -> {
            JsonObject season = season(store, r);
            if (str(season, "endDate") != null) throw new CloudServer.ApiError("1", "养殖季已结束");
            return fillSeason(store, season, r.json());
        });
        server.on("POST", "/v2/ponds/{pondId}/seasons/{seasonId}/finish", r -> {
            JsonObject season = season(store, r);
            if (str(season, "endDate") != null) throw new CloudServer.ApiError("1", "养殖季已结束");
            season.addProperty("endDate", day(new Date()));
            // Only the newest season can be reopened; a new season takes that from it.
            season.addProperty("reset", true);
            return season;
        });
        server.on("POST", "/v2/ponds/{pondId}/seasons/{seasonId}/reset", r -> {
            JsonObject season = season(store, r);
            if (!bool(season, "reset")) throw new CloudServer.ApiError("1", "该养殖季不能重置");
            season.add("endDate", JsonNull.INSTANCE);
            season.addProperty("reset", false);
            return season;
        });

        // The user's SMS phone groups, as the alarm settings offer them.
        server.on("GET", "/v2/alerts/phones", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.where("alertPhones", "userId", r.userId())) {
                JsonObject o = new JsonObject();
                o.add("alertPhonesId", number(str(g, "id")));
                for (String key : new String[]{"name", "phone1", "phone2", "phone3"}) o.add(key, g.has(key) ? g.get(key) : JsonNull.INSTANCE);
                out.add(o);
            }
            return out;
        });

        // Alarms of a pond (newest first, older ones by the time of the last one seen) and the
        // pond's alarm settings. "phones" is the phone group list, not a pond.
        server.on("GET", "/v2/alerts/(?!phones$){pondId}", r -> {
            String pondId = str(pond(store, r), "id");
            String before = r.param("time");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : byTime(store.where("alerts", "pondId", pondId), "faultTime")) {
                if (before != null && str(a, "faultTime").compareTo(before) >= 0) continue;
                if (out.size() == PAGE) break;
                JsonObject o = new JsonObject();
                o.add("id", number(str(a, "id")));
                for (String key : new String[]{"typeName", "message", "faultTime", "isRead"}) o.add(key, a.get(key));
                out.add(o);
            }
            return out;
        });
        server.on("GET", "/v2/alerts/{pondId}/settings", r -> alarmSettings(store, pond(store, r)));
        server.on("POST", "/v2/alerts/{pondId}/settings", r -> {
            JsonObject pond = pond(store, r);
            JsonObject body = r.json();
            int phoneId = body.has("alertPhoneId") ? body.get("alertPhoneId").getAsInt() : 0;
            if (phoneId > 1) {
                JsonObject group = store.find("alertPhones", String.valueOf(phoneId));
                if (group == null || !r.userId().equals(str(group, "userId"))) throw new CloudServer.ApiError("1", "告警电话组不存在");
            }
            pond.addProperty("alertPhoneId", phoneId);
            pond.add("alertPhoneName", body.has("alertPhoneName") ? body.get("alertPhoneName") : JsonNull.INSTANCE);
            for (JsonElement e : array(body, "devices")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject device = store.find("devices", str(sent, "id"));
                if (device == null || !str(pond, "id").equals(str(device, "pondId"))) continue;
                device.addProperty("enableAlert", bool(sent, "enableAlert") ? 1 : 0);
                device.addProperty("enableOfflineAlert", bool(sent, "enableOfflineAlert") ? 1 : 0);
                device.addProperty("enableProbeAlert", bool(sent, "enableProbeAlert") ? 1 : 0);
                device.addProperty("enableFarmingEquipmentAlert", bool(sent, "enableEquipmentAlert") ? 1 : 0);
            }
            return alarmSettings(store, pond);
        });

        // Equipment alarm settings of a device: the groups the device has, each with its alarms.
        server.on("GET", "/v2/devices/equipmentAlertConfig/{deviceId}", r -> {
            JsonObject device = device(store, r);
            JsonObject out = new JsonObject();
            out.add("deviceId", number(str(device, "id")));
            out.add("data", array(device, "equipmentAlertConfig"));
            return out;
        });
        server.on("POST", "/v2/devices/equipmentAlertConfig/{deviceId}", r -> {
            JsonObject device = device(store, r);
            device.add("equipmentAlertConfig", array(r.json(), "data"));
            return null;
        });

        // The on-periods of each relay channel of a device, with their total time and energy.
        server.on("GET", "/v2/devices/{deviceId}/equipmentAction/{relayId}", r -> {
            JsonObject device = device(store, r);
            Map<Integer, List<JsonObject>> byChannel = new java.util.TreeMap<>();
            for (JsonObject a : byTime(store.where("equipmentActions", "deviceId", str(device, "id")), "onlineTime")) {
                byChannel.computeIfAbsent(a.get("channel").getAsInt(), k -> new ArrayList<>()).add(a);
            }
            JsonArray actions = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> e : byChannel.entrySet()) {
                JsonArray data = new JsonArray();
                long total = 0;
                for (JsonObject a : e.getValue()) {
                    long minutes = minutes(str(a, "onlineTime"), str(a, "offlineTime"));
                    total += minutes;
                    JsonObject record = new JsonObject();
                    record.add("onlineTime", a.get("onlineTime"));
                    record.add("offlineTime", a.has("offlineTime") ? a.get("offlineTime") : JsonNull.INSTANCE);
                    record.addProperty("duration", minutes);
                    data.add(record);
                }
                Double kw = kw(device, e.getKey());
                JsonObject action = new JsonObject();
                action.addProperty("position", e.getKey());
                action.addProperty("totalDuration", total);
                action.addProperty("kw", kw);
                action.addProperty("electricity", kw == null ? null : Math.round(kw * total / 60.0 * 100) / 100.0);
                action.add("data", data);
                actions.add(action);
            }
            JsonObject out = new JsonObject();
            out.add("deviceId", number(str(device, "id")));
            out.add("relayId", number(r.path.get("relayId")));
            out.add("equipmentAction", actions);
            return out;
        });

        // Cameras: the user's, binding some to a pond (with a mark name), and a pond's with their
        // live address.
        server.on("GET", "/v2/video/userVideo", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.where("cameras", "userId", r.userId())) out.add(camera(c, null));
            return out;
        });
        server.on("POST", "/v2/video/pondVideo", r -> {
            JsonObject body = r.json();
            String pondId = str(body, "pondId");
            JsonObject pond = store.find(PatrolApi.PONDS, pondId);
            if (pond == null || !r.userId().equals(str(pond, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
            List<JsonObject> bound = new ArrayList<>();
            for (JsonElement e : array(body, "videoMarks")) {
                JsonObject mark = e.getAsJsonObject();
                if (userCamera(store, r.userId(), str(mark, "cameraSerialNumber")) == null) {
                    throw new CloudServer.ApiError("1", "监控设备不存在");
                }
                JsonObject v = new JsonObject();
                v.add("pondId", pond.get("id"));
                v.add("cameraSerialNumber", mark.get("cameraSerialNumber"));
                v.add("markName", mark.has("markName") ? mark.get("markName") : JsonNull.INSTANCE);
                bound.add(v);
            }
            for (JsonObject old : store.where("pondVideos", "pondId", pondId)) store.remove("pondVideos", str(old, "id"));
            for (JsonObject v : bound) store.add("pondVideos", v);
            return null;
        });
        server.on("GET", "/v2/video/{pondId}", r -> {
            JsonObject pond = pond(store, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : store.where("pondVideos", "pondId", str(pond, "id"))) {
                JsonObject c = userCamera(store, r.userId(), str(v, "cameraSerialNumber"));
                if (c != null) out.add(camera(c, str(v, "markName")));
            }
            return out;
        });
    }

    // ---- pond profile ----

    /**
     * Copies the sent fields onto the pond; the water, soil and fish codes also give their names.
     * An empty name is refused.
     */
    private static JsonObject editPond(Store store, CloudServer.Request r) {
        JsonObject pond = pond(store, r);
        JsonObject body = r.json();
        if (body.has("name")) {
            String name = str(body, "name") == null ? "" : str(body, "name").trim();
            if (name.isEmpty()) throw new CloudServer.ApiError("1", "请输入池塘名称");
            pond.addProperty("name", name);
            pond.addProperty("pinyinName", name);
        }
        for (String key : new String[]{"size", "depth", "salinity"}) if (body.has(key)) pond.add(key, body.get(key));
        if (body.has("waterCode")) {
            pond.add("waterCode", body.get("waterCode"));
            pond.addProperty("water", name(store, "dictionaries", str(body, "waterCode")));
        }
        if (body.has("soilCode")) {
            pond.add("soilCode", body.get("soilCode"));
            pond.addProperty("soil", name(store, "dictionaries", str(body, "soilCode")));
        }
        if (body.has("fishCode")) {
            pond.add("fishCode", body.get("fishCode"));
            pond.addProperty("fish", name(store, "fishes", str(body, "fishCode")));
        }
        JsonObject answer = pond.deepCopy();
        answer.add("seasons", list(RecordsApi.seasons(store, str(pond, "id"))));
        return answer;
    }

    /** The name of a dictionary code, or null. */
    /** The name of the code's entry in the collection (a dictionary, "fishes"); null when none. */
    static String name(Store store, String collection, String code) {
        for (JsonObject d : store.where(collection, "code", code)) return str(d, "name");
        return null;
    }

    // ---- seasons ----

    /** A new season of the pond; refused while another one is still open. */
    private static JsonObject newSeason(Store store, CloudServer.Request r) {
        JsonObject pond = pond(store, r);
        List<JsonObject> seasons = store.where("seasons", "pondId", str(pond, "id"));
        for (JsonObject s : seasons) {
            if (str(s, "endDate") == null) throw new CloudServer.ApiError("1", "请先结束正在养殖的养殖季");
        }
        for (JsonObject s : seasons) s.addProperty("reset", false);
        JsonObject season = new JsonObject();
        season.add("pondId", pond.get("id"));
        season.add("endDate", JsonNull.INSTANCE);
        season.addProperty("reset", false);
        store.add("seasons", season);
        season.add("id", number(str(season, "id")));
        return fillSeason(store, season, r.json());
    }

    /**
     * Takes year, season number, start date and varieties from the sent season. Year, season, start
     * date and a main variety are required; each variety gets its number in the season as id and
     * the season's id.
     */
    private static JsonObject fillSeason(Store store, JsonObject season, JsonObject sent) {
        if (str(sent, "year") == null || str(sent, "season") == null) throw new CloudServer.ApiError("1", "请选择养殖开始季");
        if (str(sent, "startDate") == null) throw new CloudServer.ApiError("1", "请选择养殖开始时间");
        JsonArray details = new JsonArray();
        boolean primary = false;
        for (JsonElement e : array(sent, "details")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (str(d, "fishCode") == null) throw new CloudServer.ApiError("1", "请选择品种");
            if (str(d, "fishName") == null) d.addProperty("fishName", name(store, "fishes", str(d, "fishCode")));
            primary |= bool(d, "primary");
            d.addProperty("id", details.size() + 1);
            d.add("fishSeasonId", season.get("id"));
            details.add(d);
        }
        if (!primary) throw new CloudServer.ApiError("1", "请设置主养");
        season.add("year", sent.get("year"));
        season.add("season", sent.get("season"));
        season.add("startDate", sent.get("startDate"));
        season.add("details", details);
        return season;
    }

    private static JsonObject season(Store store, CloudServer.Request r) {
        JsonObject pond = pond(store, r);
        JsonObject season = store.find("seasons", r.path.get("seasonId"));
        if (season == null || !str(pond, "id").equals(str(season, "pondId"))) throw new CloudServer.ApiError("1", "养殖季不存在");
        return season;
    }

    // ---- alarm settings ----

    /** The pond's phone group and, per device of the pond, its alarm switches and water thresholds. */
    private static JsonObject alarmSettings(Store store, JsonObject pond) {
        JsonObject out = new JsonObject();
        out.addProperty("alertPhoneId", pond.has("alertPhoneId") ? pond.get("alertPhoneId").getAsInt() : 0);
        out.add("alertPhoneName", pond.has("alertPhoneName") ? pond.get("alertPhoneName") : JsonNull.INSTANCE);
        JsonArray devices = new JsonArray();
        for (JsonObject d : store.where("devices", "pondId", str(pond, "id"))) {
            JsonObject o = new JsonObject();
            o.add("id", number(str(d, "id")));
            for (String key : new String[]{"name", "sn"}) o.add(key, d.has(key) ? d.get(key) : JsonNull.INSTANCE);
            for (String key : new String[]{"hasProbe", "hasRelay", "hasPump", "hasAirBlow"}) o.addProperty(key, bool(d, key));
            o.addProperty("enable", true);
            o.addProperty("enableAlert", bool(d, "enableAlert"));
            o.addProperty("enableOfflineAlert", bool(d, "enableOfflineAlert"));
            o.addProperty("enableProbeAlert", bool(d, "enableProbeAlert"));
            o.addProperty("enableEquipmentAlert", bool(d, "enableFarmingEquipmentAlert"));
            if (bool(d, "hasProbe")) o.add("waterAlert", waterAlert(d));
            devices.add(o);
        }
        out.add("devices", devices);
        return out;
    }

    /**
     * The device's water thresholds; a probe with none set yet has every parameter off and no
     * limits.
     */
    private static JsonArray waterAlert(JsonObject device) {
        JsonArray alerts = array(device, "alerts");
        if (alerts.size() > 0) return alerts;
        JsonObject alert = new JsonObject();
        JsonArray sensors = array(device, "sensors");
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

    // ---- devices, cameras ----

    /** The path's device of the signed-in user; another user's or an unknown one answers code "1". */
    private static JsonObject device(Store store, CloudServer.Request r) {
        JsonObject d = store.find("devices", r.path.get("deviceId"));
        if (d == null || !r.userId().equals(str(d, "userId"))) throw new CloudServer.ApiError("1", "设备不存在");
        return d;
    }

    /** The rated power (kW) of the device's equipment on the channel, or null. */
    private static Double kw(JsonObject device, int channel) {
        for (JsonElement e : array(device, "equipments")) {
            JsonObject eq = e.getAsJsonObject();
            if (eq.has("channel") && eq.get("channel").getAsInt() == channel && str(eq, "kw") != null) return eq.get("kw").getAsDouble();
        }
        return null;
    }

    private static JsonObject userCamera(Store store, String userId, String serial) {
        for (JsonObject c : store.where("cameras", "userId", userId)) {
            if (serial != null && serial.equals(str(c, "cameraSerialNumber"))) return c;
        }
        return null;
    }

    /** A camera as the app reads it (CameraBean). */
    private static JsonObject camera(JsonObject camera, String markName) {
        JsonObject o = new JsonObject();
        o.add("cameraSerialNumber", camera.get("cameraSerialNumber"));
        o.add("liveUrl", camera.has("liveUrl") ? camera.get("liveUrl") : JsonNull.INSTANCE);
        o.addProperty("markName", markName);
        return o;
    }

    // ---- helpers ----

    /** The path's pond of the signed-in user; another user's or an unknown one answers code "1". */
    private static JsonObject pond(Store store, CloudServer.Request r) {
        JsonObject p = store.find(PatrolApi.PONDS, r.path.get("pondId"));
        if (p == null || !r.userId().equals(str(p, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
        return p;
    }

    /** Minutes from on to off (or to now while still on). */
    private static long minutes(String on, String off) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long end = off == null ? System.currentTimeMillis() : f.parse(off).getTime();
            return Math.max(0, (end - f.parse(on).getTime()) / 60000);
        } catch (ParseException e) {
            throw new CloudServer.ApiError("1", "时间格式错误: " + on);
        }
    }

    /** true / false, or a number (1 is on). */
    private static boolean bool(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonPrimitive()) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : "true".equals(p.getAsString());
    }

    /** Newest first by the time field. */
    private static List<JsonObject> byTime(List<JsonObject> list, String timeField) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> String.valueOf(str(b, timeField)).compareTo(String.valueOf(str(a, timeField))));
        return sorted;
    }
}
