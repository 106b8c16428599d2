/*
 * The cloud API stand-in's endpoints of the pond module: a pond with its devices now (probes with
 * their newest readings and cleaning pumps, relay channels), deleting a pond, switching relay
 * channels, cleaning water pumps and air pumps, reading the water now, a device's water history and
 * electricity statistics, the pond's analysis report, the weather of the user's area and the
 * weigh-feeding machine (weight, tare, feeding jobs). Store collections:
 *  ponds, devices  shared with PatrolApi and the equipment module (a pond's devices are the devices
 *               whose pondId is the pond's id). Of a device this class reads and changes:
 *               online (true/false) with status ("ON"/"OFF") kept equal to it, the state of its
 *               relay channels (equipments[]: {channel, probeId, name, kw, status, time, onButton}),
 *               of its cleaning water pumps (pumps: [{probeId, channel, name, status, time}]) and air
 *               pumps (airPumps: [{probeId, name, status, time}]), and its scale (weigh, weighStatus,
 *               tare, in kg). The expiry (MineApi.expired) is only read: a device whose data service
 *               has run out, or that is offline, refuses every command.
 *  readings     {deviceId, probeId, time "yyyy-MM-dd HH:mm:ss", temperature, oxygen, ph, ...: text}:
 *               what a probe measured; a probe's newest reading is its value now (also copied onto
 *               the device, which PatrolApi's pond list reads), the others its history.
 *  equipmentActions {deviceId, channel, onlineTime, offlineTime} (PondSettingsApi's operation
 *               log): when a relay channel ran; switching on opens one, switching off closes it (the
 *               device's own timer, the duration of a command, is not rebuilt: a run lasts until
 *               switched off). Electricity is worked out from them, the channel's kw and the user's
 *               electricityPrice (a field of the user).
 *  reports      {pondId, title, description, scoreUpdateTime}: the pond's analysis reports; the
 *               report also shows the newest alkali, hardness, calcium and magnesium of the pond's
 *               water patrols (PatrolApi's "waters").
 *  weather      {regionCode, province, city, district, date, dayweather, nightweather, daytemp,
 *               nighttemp, weatherDayCode, weatherNightCode, windDirect, windLevel}: one day's
 *               weather of an area; the user's area is the regionCode of the user's person.
 *  weighJobs    {deviceId, channel, job, relayId, fromTime, weigh, hasLimit, excuteType, sensorType,
 *               sensorValue, note}: the feeding jobs (task numbers 1 to 8) of a weigh-feeding machine.
 *  weighFeedings {deviceId, recordTime, weigh, totalTime}: what the machine fed.
 * Device messages go out through server.publisher as the device would send them; what a device
 * does by itself is fed by reading() (a probe reports) and online() (the device connects or drops).
 */
package cloud;

import static cloud.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PondApi {

    public static final String READINGS = "readings";
    public static final String RUNS = "equipmentActions";
    public static final String REPORTS = "reports";
    public static final String WEATHER = "weather";
    public static final String WEIGH_JOBS = "weighJobs";
    public static final String WEIGH_FEEDINGS = "weighFeedings";

    /** The water parameters a probe reports. */
    static final String[] PARAMETERS = {"temperature", "oxygen", "ph", "chlorophyll", "cod", "conductivity", "level",
            "nh3n", "redox", "salinity", "turbidity"};

    private static final String FEEDER = "WEIGH_FEEDING_MACHINE";

    public static void register(CloudServer server) {
        Store store = server.store;

        // A pond with the devices bound to it now; deleting a pond frees its devices.
        server.on("GET", "/v2/ponds/(?!now$|detail$){pondId}", r -> pondDetail(store, pond(store, r)));
        server.on("DELETE", "/v2/ponds/{pondId}", r -> {
            JsonObject pond = pond(store, r);
            for (JsonObject d : store.where("devices", "pondId", str(pond, "id"))) d.add("pondId", JsonNull.INSTANCE);
            store.remove(PatrolApi.PONDS, str(pond, "id"));
            return new JsonArray();
        });

        // Commands to a device: relay channel on/off (the channel is its bit, 1 << (16 - position)),
        // cleaning water pump on/off, one blow of the air pump, read the water now.
        server.on("POST", "/v2/devices/{deviceId}/relay/{relayId}/{status}/{channel}", r -> {
            JsonObject d = commanded(store, r);
            String status = onOff(r.path.get("status"));
            int position = position(r.path.get("channel"));
            JsonObject channel = null;
            for (JsonElement e : array(d, "equipments")) {
                JsonObject o = e.getAsJsonObject();
                if (intOf(o, "channel") == position && (!o.has("probeId") || r.path.get("relayId").equals(str(o, "probeId")))) channel = o;
            }
            if (channel == null) throw new CloudServer.ApiError("1", "通道不存在");
            channel.addProperty("status", status);
            channel.addProperty("time", now());
            run(store, d, position, status);
            server.publisher.relay(intOf(d, "id"), Integer.parseInt(r.path.get("relayId")), position, status, onButton(channel));
            return null;
        });
        server.on("POST", "/v2/devices/{deviceId}/pump/{probeId}/{status}/{channel}", r -> {
            JsonObject d = commanded(store, r);
            String status = onOff(r.path.get("status"));
            JsonObject pump = null;
            for (JsonElement e : array(d, "pumps")) {
                JsonObject o = e.getAsJsonObject();
                if (r.path.get("probeId").equals(str(o, "probeId")) && r.path.get("channel").equals(str(o, "channel"))) pump = o;
            }
            if (pump == null) throw new CloudServer.ApiError("1", "水泵不存在");
            pump.addProperty("status", status);
            pump.addProperty("time", now());
            publishSensor(server, d, intOf(r.path.get("probeId")));
            return null;
        });
        server.on("POST", "/v2/devices/{deviceId}/airPump/{probeId}", r -> {
            JsonObject d = commanded(store, r);
            JsonObject airPump = null;
            for (JsonElement e : array(d, "airPumps")) {
                if (r.path.get("probeId").equals(str(e.getAsJsonObject(), "probeId"))) airPump = e.getAsJsonObject();
            }
            if (airPump == null) throw new CloudServer.ApiError("1", "清洗装置不存在");
            airPump.addProperty("status", "ON");
            airPump.addProperty("time", now());
            server.publisher.pumpStatus(intOf(d, "id"), false);
            return null;
        });
        server.on("POST", "/v2/devices/{deviceId}/sensor/{probeId}/read", r -> {
            JsonObject d = commanded(store, r);
            if (newest(store, str(d, "id"), r.path.get("probeId")) == null) throw new CloudServer.ApiError("1", "探头暂无数据");
            publishSensor(server, d, intOf(r.path.get("probeId")));
            return null;
        });

        // History: a probe's readings of the days up to "date", with the area's weather of those days.
        server.on("GET", "/v2/ponds/{pondId}/device/{deviceId}", r -> {
            pond(store, r);
            JsonObject d = device(store, r);
            String last = r.param("date") == null || r.param("date").isEmpty() ? day(new Date()) : r.param("date");
            String first = addDays(last, 1 - intOf(r.param("count") == null ? "1" : r.param("count")));
            String probeId = r.param("probeId");
            Map<String, JsonArray> history = new LinkedHashMap<>();
            for (JsonObject reading : byTime(store.where(READINGS, "deviceId", str(d, "id")), "time")) {
                String time = str(reading, "time");
                if (probeId != null && !probeId.equals(str(reading, "probeId"))) continue;
                if (time.substring(0, 10).compareTo(first) < 0 || time.substring(0, 10).compareTo(last) > 0) continue;
                for (String key : PARAMETERS) {
                    if (str(reading, key) == null) continue;
                    JsonObject point = new JsonObject();
                    point.addProperty("time", time);
                    point.addProperty("value", str(reading, key));
                    history.computeIfAbsent(key, k -> new JsonArray()).add(point);
                }
            }
            JsonArray weathers = new JsonArray();
            String region = regionOrNull(r.user);
            for (JsonObject w : store.where(WEATHER, "regionCode", region == null ? "" : region)) {
                String date = str(w, "date");
                if (date.compareTo(first) < 0 || date.compareTo(last) > 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("recordDate", date);
                o.add("tempHight", w.get("daytemp"));
                o.add("tempLow", w.get("nighttemp"));
                o.add("weather", w.get("dayweather"));
                for (String key : new String[]{"windDirect", "windLevel", "weatherDayCode", "weatherNightCode"}) o.add(key, w.get(key));
                weathers.add(o);
            }
            history.put("weathers", weathers);
            return history;
        });

        // Electricity of a device's relay channels: per day and channel, and the runs of each
        // channel over "count" days up to "date".
        server.on("GET", "/v2/devices/{deviceId}/electricityHis/{relayId}", r -> {
            JsonObject d = device(store, r);
            String price = str(r.user, "electricityPrice");
            JsonArray rows = new JsonArray();
            String startDate = r.param("startDate") == null ? day(new Date()) : r.param("startDate");
            String endDate = r.param("endDate") == null ? day(new Date()) : r.param("endDate");
            for (String date = startDate; date.compareTo(endDate) <= 0; date = addDays(date, 1)) {
                for (JsonElement e : array(d, "equipments")) {
                    JsonObject channel = e.getAsJsonObject();
                    int minutes = 0;
                    for (long[] run : runs(store, d, intOf(channel, "channel"), time(date + " 00:00:00"), time(addDays(date, 1) + " 00:00:00"))) {
                        minutes += (int) ((run[1] - run[0]) / 60000);
                    }
                    if (minutes == 0) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("hisDate", date);
                    row.addProperty("position", intOf(channel, "channel"));
                    row.addProperty("duration", minutes);
                    row.addProperty("durationVal", minutes / 60 + "小时" + minutes % 60 + "分钟");
                    row.addProperty("kw", str(channel, "kw") == null ? "" : str(channel, "kw"));
                    String electricity = electricity(channel, minutes);
                    row.addProperty("electricity", electricity);
                    row.addProperty("electricityPower", electricity.isEmpty() || price == null ? ""
                            : new BigDecimal(electricity).multiply(new BigDecimal(price)).setScale(2, RoundingMode.HALF_UP).toPlainString());
                    rows.add(row);
                }
            }
            JsonObject his = new JsonObject();
            his.add("deviceId", number(str(d, "id")));
            his.add("relayId", number(r.path.get("relayId")));
            his.addProperty("electricityPrice", price);
            his.add("hisDetail", rows);
            return his;
        });
        server.on("GET", "/v2/devices/{deviceId}/electricityDetail/{relayId}", r -> {
            JsonObject d = device(store, r);
            String last = r.param("date") == null || r.param("date").isEmpty() ? day(new Date()) : r.param("date");
            long from = time(addDays(last, 1 - intOf(r.param("count") == null ? "1" : r.param("count"))) + " 00:00:00");
            long to = time(addDays(last, 1) + " 00:00:00");
            JsonArray actions = new JsonArray();
            for (JsonElement e : array(d, "equipments")) {
                JsonObject channel = e.getAsJsonObject();
                JsonArray data = new JsonArray();
                int total = 0;
                for (long[] run : runs(store, d, intOf(channel, "channel"), from, to)) {
                    JsonObject o = new JsonObject();
                    int minutes = (int) ((run[1] - run[0]) / 60000);
                    o.addProperty("onlineTime", format(run[0]));
                    o.addProperty("offlineTime", format(run[1]));
                    o.addProperty("duration", minutes);
                    data.add(o);
                    total += minutes;
                }
                JsonObject action = new JsonObject();
                action.addProperty("position", intOf(channel, "channel"));
                action.addProperty("kw", str(channel, "kw") == null ? "" : str(channel, "kw"));
                action.addProperty("totalDuration", total);
                action.addProperty("electricity", electricity(channel, total));
                action.add("data", data);
                actions.add(action);
            }
            JsonObject detail = new JsonObject();
            detail.add("deviceId", number(str(d, "id")));
            detail.add("relayId", number(r.path.get("relayId")));
            detail.addProperty("electricityPrice", str(r.user, "electricityPrice"));
            detail.add("equipmentAction", actions);
            return detail;
        });
        server.on("POST", "/v2/devices/setElectricityPrice", r -> {
            String price = r.param("electricityPrice");
            try {
                if (new BigDecimal(price).signum() < 0) throw new NumberFormatException();
            } catch (RuntimeException e) {
                throw new CloudServer.ApiError("1", "请输入正确的电价");
            }
            r.user.addProperty("electricityPrice", price);
            return null;
        });

        // The pond's analysis report.
        server.on("GET", "/v2/ponds/{pondId}/report", r -> {
            JsonObject pond = pond(store, r);
            JsonObject report = new JsonObject();
            List<JsonObject> reports = byTime(store.where(REPORTS, "pondId", str(pond, "id")), "scoreUpdateTime");
            JsonObject newest = reports.isEmpty() ? new JsonObject() : reports.get(reports.size() - 1);
            for (String key : new String[]{"title", "description", "scoreUpdateTime"}) {
                report.add(key, newest.has(key) ? newest.get(key) : JsonNull.INSTANCE);
            }
            for (String key : new String[]{"alkali", "hardness", "calcium", "magnesium"}) report.add(key, JsonNull.INSTANCE);
            for (JsonObject water : byTime(store.where(PatrolApi.WATERS, "pondId", str(pond, "id")), "recordTime")) {
                for (JsonElement e : array(water, "dataArray")) {
                    JsonObject value = e.getAsJsonObject();
                    String name = str(value, "name");
                    if (report.has(name) && str(value, "value") != null && !str(value, "value").isEmpty()) {
                        report.addProperty(name, Double.parseDouble(str(value, "value")));
                    }
                }
            }
            return report;
        });

        // Weather of the user's area: today and the next days.
        server.on("GET", "/v2/weather/four", r -> {
            String region = regionOrNull(r.user);
            if (region == null) throw new CloudServer.ApiError("2003", "请先设置您的地址");
            String today = day(new Date());
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject w : store.where(WEATHER, "regionCode", region)) if (str(w, "date").compareTo(today) >= 0) days.add(w);
            days.sort(Comparator.comparing(w -> str(w, "date")));
            if (days.isEmpty() || !today.equals(str(days.get(0), "date"))) throw new CloudServer.ApiError("2004", "暂无您所在地区的天气");
            JsonObject now = days.get(0);
            JsonObject base = new JsonObject();
            base.add("weather", now.get("dayweather"));
            base.add("weatherCode", now.get("weatherDayCode"));
            base.addProperty("temperature", str(now, "nighttemp") + "~" + str(now, "daytemp") + "℃");
            base.addProperty("winddirection", str(now, "windDirect") + " " + str(now, "windLevel") + "级");
            JsonArray four = new JsonArray();
            for (JsonObject w : days.subList(0, Math.min(4, days.size()))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"date", "dayweather", "nightweather", "daytemp", "nighttemp", "weatherDayCode",
                        "weatherNightCode", "windDirect", "windLevel"}) o.add(key, w.get(key));
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(time(str(w, "date") + " 00:00:00"));
                o.addProperty("week", (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
                four.add(o);
            }
            JsonObject area = new JsonObject();
            for (String key : new String[]{"province", "city", "district"}) area.add(key, now.get(key));
            JsonObject weather = new JsonObject();
            weather.add("area", area);
            weather.add("baseWeather", base);
            weather.add("fourWeather", four);
            return weather;
        });

        // The weigh-feeding machine: its state with today's feeding, the weight now, tare, jobs.
        server.on("GET", "/v2/weighFeeding/{deviceId}", r -> {
            JsonObject d = device(store, r);
            JsonObject feeder = feeder(d);
            JsonObject equipment = new JsonObject();
            equipment.add("deviceId", number(str(d, "id")));
            equipment.addProperty("probeId", intOf(feeder, "probeId"));
            equipment.addProperty("channel", intOf(feeder, "channel"));
            equipment.add("name", feeder.get("name"));
            equipment.addProperty("status", str(feeder, "status") == null ? "OFF" : str(feeder, "status"));
            equipment.addProperty("onButton", onButton(feeder));
            BigDecimal fed = BigDecimal.ZERO;
            JsonArray feedingList = new JsonArray();
            for (JsonObject f : byTime(store.where(WEIGH_FEEDINGS, "deviceId", str(d, "id")), "recordTime")) {
                if (!str(f, "recordTime").startsWith(day(new Date()))) continue;
                fed = fed.add(new BigDecimal(str(f, "weigh")));
                JsonObject o = new JsonObject();
                o.addProperty("recordTimeStr", str(f, "recordTime").substring(11, 16));
                o.addProperty("weighStr", str(f, "weigh") + "千克");
                o.addProperty("totalTime", intOf(f, "totalTime"));
                feedingList.add(o);
            }
            JsonObject status = new JsonObject();
            status.addProperty("currentWeigh", weight(d));
            status.addProperty("todayFeed", fed.stripTrailingZeros().toPlainString());
            status.addProperty("weighStatus", intOf(d, "weighStatus"));
            status.addProperty("isOxygenSensor", hasOxygenSensor(d) ? 1 : 0);
            status.add("equipment", equipment);
            status.add("feedingList", feedingList);
            return status;
        });
        server.on("GET", "/v2/weighFeeding/{deviceId}/readWeigh", r -> {
            JsonObject d = commanded(store, r);
            JsonObject weigh = new JsonObject();
            weigh.addProperty("weighStatus", intOf(d, "weighStatus"));
            weigh.addProperty("channel", str(feeder(d), "channel"));
            weigh.addProperty("weighStr", weight(d) + "千克");
            return weigh;
        });
        server.on("GET", "/v2/weighFeeding/{deviceId}/reset", r -> {
            JsonObject d = commanded(store, r);
            feeder(d);
            d.add("tare", d.has("weigh") ? d.get("weigh") : new JsonPrimitive(0));
            return null;
        });
        server.on("GET", "/v2/weighFeeding/{deviceId}/weighJobs", r -> {
            JsonObject d = device(store, r);
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : store.where(WEIGH_JOBS, "deviceId", str(d, "id"))) jobs.add(jobView(job));
            jobs.sort(Comparator.comparingInt(j -> intOf(j, "job")));
            return jobs;
        });
        server.on("POST", "/v2/weighFeeding/{deviceId}/addWeighJob", r -> {
            JsonObject d = device(store, r);
            feeder(d);
            JsonObject job = jobFrom(r.json(), new JsonObject());
            if (intOf(job, "job") < 1 || intOf(job, "job") > 8) throw new CloudServer.ApiError("1", "请选择任务号");
            if (!store.where(WEIGH_JOBS, j -> str(d, "id").equals(str(j, "deviceId")) && intOf(j, "job") == intOf(job, "job")).isEmpty()) {
                throw new CloudServer.ApiError("1", "该任务号已被使用");
            }
            job.addProperty("deviceId", str(d, "id"));
            return jobView(store.add(WEIGH_JOBS, job));
        });
        server.on("POST", "/v2/weighFeeding/{deviceId}/updateJob/{jobId}", r -> jobView(jobFrom(r.json(), job(store, r))));
        server.on("DELETE", "/v2/weighFeeding/{deviceId}/deleteJob/{jobId}", r -> {
            store.remove(WEIGH_JOBS, str(job(store, r), "id"));
            return null;
        });
    }

    // ---- what a device does by itself (tests call these as the device's own doings) ----

    /**
     * A probe of the device measured the given values (parameter -> text, e.g. "oxygen" -> "6.8") at
     * time ("yyyy-MM-dd HH:mm:ss", null for now): the reading is stored, becomes the device's
     * values now and goes out as device_sensor.
     */
    public static JsonObject reading(CloudServer server, int deviceId, int probeId, String time, Map<String, String> values) {
        JsonObject reading = new JsonObject();
        synchronized (server.store) {
            reading.addProperty("deviceId", String.valueOf(deviceId));
            reading.addProperty("probeId", String.valueOf(probeId));
            reading.addProperty("time", time == null ? now() : time);
            for (Map.Entry<String, String> e : values.entrySet()) reading.addProperty(e.getKey(), e.getValue());
            server.store.add(READINGS, reading);
            JsonObject d = server.store.find("devices", String.valueOf(deviceId));
            if (d != null && newest(server.store, String.valueOf(deviceId), String.valueOf(probeId)) == reading) {
                d.addProperty("probeId", probeId);
                d.addProperty("time", str(reading, "time"));
                for (String key : PARAMETERS) d.add(key, values.containsKey(key) ? waterValue(values.get(key)) : JsonNull.INSTANCE);
            }
        }
        server.publisher.sensor(deviceId, probeId, values);
        return reading;
    }

    /** The device came online or went offline: stored, and sent as device_online / device_offline. */
    public static void online(CloudServer server, int deviceId, boolean online) {
        synchronized (server.store) {
            JsonObject d = server.store.find("devices", String.valueOf(deviceId));
            d.addProperty("online", online);
            d.addProperty("status", online ? "ON" : "OFF");
        }
        if (online) server.publisher.online(deviceId);
        else server.publisher.offline(deviceId);
    }

    // ---- ponds and devices ----

    /** The path's pond of the signed-in user; another user's or an unknown one answers code "1". */
    private static JsonObject pond(Store store, CloudServer.Request r) {
        JsonObject p = store.find(PatrolApi.PONDS, r.path.get("pondId"));
        if (p == null || !r.userId().equals(str(p, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
        return p;
    }

    /** The path's device of the signed-in user. */
    private static JsonObject device(Store store, CloudServer.Request r) {
        JsonObject d = store.find("devices", r.path.get("deviceId"));
        if (d == null || !r.userId().equals(str(d, "userId"))) throw new CloudServer.ApiError("1", "设备不存在");
        return d;
    }

    /** The path's device, when it takes commands: its data service not expired and it is online. */
    private static JsonObject commanded(Store store, CloudServer.Request r) {
        JsonObject d = device(store, r);
        if (MineApi.expired(d)) throw new CloudServer.ApiError("2001", "设备数据服务已过期，请续费后操作");
        if (!online(d)) throw new CloudServer.ApiError("2002", "设备不在线");
        return d;
    }

    private static boolean online(JsonObject d) {
        return bool(d, "online") || "ON".equals(str(d, "status"));
    }

    /**
     * A pond as its detail reads it (PondInfoEvent): the stored pond with its seasons and its
     * devices now (PondAllDetailResponse.DeviceResponse).
     */
    private static JsonObject pondDetail(Store store, JsonObject pond) {
        JsonObject p = pond.deepCopy();
        JsonArray seasons = new JsonArray();
        for (JsonObject s : RecordsApi.seasons(store, str(pond, "id"))) seasons.add(s);
        p.add("seasons", seasons);
        JsonArray devices = new JsonArray();
        for (JsonObject d : store.where("devices", "pondId", str(pond, "id"))) devices.add(deviceNow(store, d));
        p.add("devices", devices);
        return p;
    }

    private static JsonObject deviceNow(Store store, JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("id", number(str(d, "id")));
        o.add("name", d.has("name") ? d.get("name") : JsonNull.INSTANCE);
        o.addProperty("status", online(d) ? "ON" : "OFF");
        o.add("time", d.has("time") ? d.get("time") : JsonNull.INSTANCE);
        o.addProperty("channelSize", intOf(d, "channelSize"));
        o.addProperty("expired", MineApi.expired(d));
        o.addProperty("lease", bool(d, "isLease"));
        for (String key : new String[]{"hasProbe", "hasRelay", "hasPump", "hasAirBlow"}) o.addProperty(key, bool(d, key));
        JsonArray sensors = new JsonArray();
        for (String probeId : probes(store, d)) {
            JsonObject sensor = probeValues(store, d, probeId);
            if (bool(d, "hasPump")) sensor.add("pump", ofProbe(d, "pumps", probeId));
            if (bool(d, "hasAirBlow")) sensor.add("airPump", ofProbe(d, "airPumps", probeId));
            sensors.add(sensor);
        }
        o.add("sensors", sensors);
        JsonArray equipments = new JsonArray();
        for (JsonElement e : array(d, "equipments")) {
            JsonObject channel = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            for (String key : new String[]{"channel", "name", "time", "tip", "remarks", "probeId", "equipmentType"}) {
                if (channel.has(key)) c.add(key, channel.get(key));
            }
            c.add("equipmentId", channel.has("id") ? number(str(channel, "id")) : JsonNull.INSTANCE);
            c.addProperty("status", str(channel, "status") == null ? "OFF" : str(channel, "status"));
            c.addProperty("onButton", onButton(channel));
            c.addProperty("controlJob", onChannel(d, "jobs", intOf(channel, "channel")));
            c.addProperty("controlLimit", onChannel(d, "limits", intOf(channel, "channel")));
            equipments.add(c);
        }
        o.add("equipments", equipments);
        return o;
    }

    /** The device's probes: those of its sensors, then any other that has reported readings. */
    private static Set<String> probes(Store store, JsonObject d) {
        Set<String> probes = new LinkedHashSet<>();
        for (JsonElement e : array(d, "sensors")) {
            if (str(e.getAsJsonObject(), "probeId") != null) probes.add(str(e.getAsJsonObject(), "probeId"));
        }
        for (JsonObject reading : store.where(READINGS, "deviceId", str(d, "id"))) probes.add(str(reading, "probeId"));
        return probes;
    }

    /** The probe's newest values ({value, probeStatus, dataStatus} each) and their time. */
    private static JsonObject probeValues(Store store, JsonObject d, String probeId) {
        JsonObject sensor = new JsonObject();
        sensor.add("probeId", number(probeId));
        JsonObject reading = newest(store, str(d, "id"), probeId);
        if (reading != null) {
            sensor.add("time", reading.get("time"));
            for (String key : PARAMETERS) if (str(reading, key) != null) sensor.add(key, waterValue(str(reading, key)));
        }
        return sensor;
    }

    private static JsonObject newest(Store store, String deviceId, String probeId) {
        JsonObject newest = null;
        for (JsonObject reading : store.where(READINGS, "deviceId", deviceId)) {
            if (probeId.equals(str(reading, "probeId")) && (newest == null || str(reading, "time").compareTo(str(newest, "time")) >= 0)) {
                newest = reading;
            }
        }
        return newest;
    }

    private static JsonObject waterValue(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("probeStatus", 0);
        o.addProperty("dataStatus", 0);
        return o;
    }

    private static JsonArray ofProbe(JsonObject d, String field, String probeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(d, field)) if (probeId.equals(str(e.getAsJsonObject(), "probeId"))) out.add(e);
        return out;
    }

    /**
     * How many timing tasks ("jobs") or smart tasks ("limits", grouped by sensor type) the channel
     * has; a task names its channel by position or by its bit.
     */
    private static int onChannel(JsonObject d, String field, int channel) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : array(d, field)) {
            if (e.getAsJsonObject().has("data")) {
                for (JsonElement t : array(e.getAsJsonObject(), "data")) tasks.add(t.getAsJsonObject());
            } else {
                tasks.add(e.getAsJsonObject());
            }
        }
        int n = 0;
        for (JsonObject task : tasks) if (intOf(task, "channel") == channel || intOf(task, "channel") == 1 << (16 - channel)) n++;
        return n;
    }

    /** A channel is switchable unless the device reported it protected (onButton false). */
    private static boolean onButton(JsonObject channel) {
        return !channel.has("onButton") || channel.get("onButton").getAsBoolean();
    }

    /**
     * The probe's values now with its cleaning pumps, sent as device_sensor (as the device reports
     * after a pump switched or when asked to read).
     */
    private static void publishSensor(CloudServer server, JsonObject d, int probeId) {
        JsonObject data = probeValues(server.store, d, String.valueOf(probeId));
        data.remove("time");
        data.addProperty("id", intOf(d, "id"));
        data.add("pump", ofProbe(d, "pumps", String.valueOf(probeId)));
        server.publisher.publish(intOf(d, "id"), "device_sensor", data);
    }

    private static String onOff(String status) {
        if (!"ON".equals(status) && !"OFF".equals(status)) throw new CloudServer.ApiError("1", "无效的操作");
        return status;
    }

    /** The channel's position (1 to 16) from its bit (1 << (16 - position)). */
    private static int position(String bit) {
        int mask = intOf(bit);
        if (Integer.bitCount(mask) != 1 || mask > 1 << 15) throw new CloudServer.ApiError("1", "通道不存在");
        return 16 - Integer.numberOfTrailingZeros(mask);
    }

    // ---- electricity ----

    /** Switching on opens a run of the channel, switching off closes the open one. */
    private static void run(Store store, JsonObject d, int channel, String status) {
        JsonObject open = null;
        for (JsonObject run : store.where(RUNS, "deviceId", str(d, "id"))) {
            if (intOf(run, "channel") == channel && str(run, "offlineTime") == null) open = run;
        }
        if ("ON".equals(status) && open == null) {
            JsonObject run = new JsonObject();
            run.addProperty("deviceId", str(d, "id"));
            run.addProperty("channel", channel);
            run.addProperty("onlineTime", now());
            run.add("offlineTime", JsonNull.INSTANCE);
            store.add(RUNS, run);
        } else if ("OFF".equals(status) && open != null) {
            open.addProperty("offlineTime", now());
        }
    }

    /** The channel's runs cut to [from, to) and to now, as {start, end} in milliseconds. */
    private static List<long[]> runs(Store store, JsonObject d, int channel, long from, long to) {
        List<long[]> out = new ArrayList<>();
        for (JsonObject run : byTime(store.where(RUNS, "deviceId", str(d, "id")), "onlineTime")) {
            if (intOf(run, "channel") != channel) continue;
            long start = Math.max(from, time(str(run, "onlineTime")));
            long end = Math.min(to, str(run, "offlineTime") == null ? System.currentTimeMillis() : time(str(run, "offlineTime")));
            if (end > start) out.add(new long[]{start, end});
        }
        return out;
    }

    /** kWh used in the minutes by the channel's kw, two decimals; "" when its kw is not set. */
    private static String electricity(JsonObject channel, int minutes) {
        if (str(channel, "kw") == null) return "";
        return new BigDecimal(str(channel, "kw")).multiply(BigDecimal.valueOf(minutes))
                .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- weather ----

    private static String regionOrNull(JsonObject user) {
        JsonObject person = user.has("person") && user.get("person").isJsonObject() ? user.getAsJsonObject("person") : null;
        String region = person == null ? null : str(person, "regionCode");
        return region == null || region.isEmpty() ? null : region;
    }

    // ---- weigh-feeding machine ----

    private static JsonObject feeder(JsonObject d) {
        for (JsonElement e : array(d, "equipments")) {
            if (FEEDER.equals(str(e.getAsJsonObject(), "equipmentType"))) return e.getAsJsonObject();
        }
        throw new CloudServer.ApiError("1", "该设备不是投料机");
    }

    /** Weight on the scale less the tare, in kg. */
    private static String weight(JsonObject d) {
        BigDecimal weigh = new BigDecimal(str(d, "weigh") == null ? "0" : str(d, "weigh"));
        BigDecimal tare = new BigDecimal(str(d, "tare") == null ? "0" : str(d, "tare"));
        return weigh.subtract(tare).stripTrailingZeros().toPlainString();
    }

    private static boolean hasOxygenSensor(JsonObject d) {
        for (JsonElement e : array(d, "sensors")) if ("OXY_SENSOR".equals(str(e.getAsJsonObject(), "sensorType"))) return true;
        return false;
    }

    private static JsonObject job(Store store, CloudServer.Request r) {
        JsonObject d = device(store, r);
        JsonObject job = store.find(WEIGH_JOBS, r.path.get("jobId"));
        if (job == null || !str(d, "id").equals(str(job, "deviceId"))) throw new CloudServer.ApiError("1", "任务不存在");
        return job;
    }

    /** Copies the job's fields from the app's request (SetNewTaskRequest) onto the stored job. */
    private static JsonObject jobFrom(JsonObject body, JsonObject job) {
        if (str(body, "fromTime") == null || str(body, "fromTime").isEmpty()) throw new CloudServer.ApiError("1", "请设置时间");
        double weigh = body.has("weigh") ? body.get("weigh").getAsDouble() : -1;
        if (weigh < 0 || weigh > 3000) throw new CloudServer.ApiError("1", "投饵重量值范围:0-3000");
        for (String key : new String[]{"channel", "relayId", "fromTime", "weigh", "hasLimit", "note"}) {
            if (body.has(key)) job.add(key, body.get(key));
        }
        if (!job.has("job") && body.has("job")) job.add("job", body.get("job"));
        boolean limit = intOf(body, "hasLimit") == 1;
        for (String key : new String[]{"excuteType", "sensorType", "sensorValue"}) {
            job.add(key, limit && body.has(key) ? body.get(key) : JsonNull.INSTANCE);
        }
        return job;
    }

    /** A job as the list reads it (WeighListResponse), with its threshold as text. */
    private static JsonObject jobView(JsonObject job) {
        JsonObject o = job.deepCopy();
        if (intOf(job, "hasLimit") == 1 && str(job, "sensorValue") != null) {
            String sensor = "OXY_SENSOR".equals(str(job, "sensorType")) ? "溶解氧" : str(job, "sensorType");
            o.addProperty("limitControl", sensor + (intOf(job, "excuteType") == 2 ? "低于" : "高于") + str(job, "sensorValue") + "时执行");
        }
        return o;
    }

    // ---- plain helpers ----

    private static JsonPrimitive number(String s) {
        return new JsonPrimitive(intOf(s));
    }

    private static List<JsonObject> byTime(List<JsonObject> list, String timeField) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing(o -> str(o, timeField) == null ? "" : str(o, timeField)));
        return out;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long time(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new CloudServer.ApiError("1", "无效的时间: " + time);
        }
    }

    private static String addDays(String day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time(day + " 00:00:00"));
        c.add(Calendar.DAY_OF_MONTH, days);
        return day(c.getTime());
    }
}
