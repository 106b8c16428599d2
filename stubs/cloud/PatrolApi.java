/*
 * The cloud API stand-in's endpoints of the patrol module: the user's ponds (list, live device
 * counts, details with seasons, create with devices, star), today's patrol of each pond, a pond's
 * patrol diary of one day and its month calendar, the water patrol records (add, edit, read,
 * delete, latest values), the key-indicator history, and the pond's advice. Store collections:
 *  ponds       {userId, name, pinyinName, star, size, depth, waterCode, soilCode, ...}; the pond
 *              module reads and edits the same objects. A pond's devices are the "devices" whose
 *              pondId is the pond's id (creating a pond binds the chosen ones).
 *  waters      {pondId, recordTime, createTime, portable, auto, lat, lng, dataArray: [{name, value}],
 *              score}: one water patrol; the score is worked out when the record is saved.
 *  suggestions {pondId, title, brief, url, createTime, readAt, score}: the advice of a pond.
 * The diary also reads the records of RecordsApi (feedings, medicines, deaths, growths,
 * investments, productions) and the seasons of the pond module.
 */
package cloud;

import static cloud.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PatrolApi {

    public static final String PONDS = "ponds";
    public static final String WATERS = "waters";
    public static final String SUGGESTIONS = "suggestions";

    /** Advice answered per page. */
    static final int PAGE = 10;

    /** Water readings of a pond device, sent with the pond's live state when the device has them. */
    private static final String[] READINGS = {"temperature", "oxygen", "ph", "chlorophyll", "cod", "conductivity",
            "level", "nh3n", "redox", "salinity", "turbidity"};

    /** Display name (with unit) of the indicators drawn in the history charts. */
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("oxygen", "溶解氧（mg/L）");
        NAMES.put("temperature", "温度（℃）");
        NAMES.put("ph", "pH");
        NAMES.put("nh3n", "氨氮（mg/L）");
        NAMES.put("salt", "亚硝酸盐（mg/L）");
        NAMES.put("alkali", "总碱度（mg/L）");
        NAMES.put("hardness", "总硬度（mg/L）");
        NAMES.put("calcium", "钙离子（mg/L）");
        NAMES.put("magnesium", "镁离子（mg/L）");
        NAMES.put("phosphates", "磷酸盐（mg/L）");
        NAMES.put("cod", "COD（mg/L）");
        NAMES.put("ferrum", "铁离子（mg/L）");
        NAMES.put("h2s", "硫化氢（mg/L）");
        NAMES.put("residualChlorine", "余氯（mg/L）");
        NAMES.put("chlorophyll", "叶绿素-A（μg/L）");
        NAMES.put("conductivity", "电导率（μs/cm）");
        NAMES.put("trans", "透明度（cm）");
    }

    public static void register(CloudServer server) {
        Store store = server.store;

        // Ponds: the list, the devices of each now, the details with their seasons, a new pond.
        server.on("GET", "/v2/ponds", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ponds(store, r)) out.add(pondInfo(store, p));
            return out;
        });
        server.on("GET", "/v2/ponds/now", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ponds(store, r)) out.add(pondNow(store, p));
            return out;
        });
        server.on("GET", "/v2/ponds/detail", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ponds(store, r)) {
                JsonObject d = new JsonObject();
                d.add("id", p.get("id"));
                d.add("name", p.get("name"));
                d.add("pinyinName", p.get("pinyinName"));
                d.add("pondSeasons", list(RecordsApi.seasons(store, str(p, "id"))));
                out.add(d);
            }
            return out;
        });
        server.on("POST", "/v2/ponds", r -> createPond(store, r));
        server.on("POST", "/v2/ponds/{pondId}/star", r -> star(store, r, true));
        server.on("POST", "/v2/ponds/{pondId}/unstar", r -> star(store, r, false));

        // Today's score and records of every pond, a pond's diary of a day and its month.
        server.on("GET", "/v2/inspections", r -> {
            String today = day(new Date());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ponds(store, r)) {
                JsonObject i = new JsonObject();
                i.add("id", p.get("id"));
                i.addProperty("score", score(waters(store, str(p, "id"), today)));
                i.add("status", status(store, str(p, "id"), today));
                out.add(i);
            }
            return out;
        });
        server.on("GET", "/v2/store/ponds/{pondId}", r -> diary(server, r, pond(store, r), r.param("date")));
        server.on("GET", "/v2/inspections/ponds/{pondId}/{year}/{month}", r -> month(store, r));
        server.open("GET", "/v2/share/ponds/{pondId}/{date}", r -> {
            JsonObject p = store.find(PONDS, r.path.get("pondId"));
            if (p == null) throw new CloudServer.ApiError("1", "池塘不存在");
            return diary(server, r, p, r.path.get("date"));
        });

        // Water patrols.
        server.on("POST", "/v2/waters/ponds/{pondId}", r -> saveWater(store, r, new JsonObject()));
        server.on("POST", "/v2/waters/ponds/{pondId}/{waterId}", r -> saveWater(store, r, water(store, r)));
        server.on("GET", "/v2/waters/ponds/{pondId}/recently", r -> recently(store, r));
        server.on("GET", "/v2/waters/ponds/{pondId}/last", r -> {
            pond(store, r);
            JsonObject values = new JsonObject();
            for (JsonObject w : byTime(store.where(WATERS, "pondId", r.path.get("pondId")), "recordTime", false)) {
                for (JsonElement e : array(w, "dataArray")) {
                    values.add(str(e.getAsJsonObject(), "name"), e.getAsJsonObject().get("value"));
                }
            }
            return values;
        });
        server.on("GET", "/v2/waters/ponds/{pondId}/{waterId}", r -> water(store, r));
        server.on("DELETE", "/v2/waters/ponds/{pondId}/{waterId}", r -> {
            JsonObject w = water(store, r);
            store.remove(WATERS, str(w, "id"));
            String day = str(w, "recordTime").substring(0, 10);
            return indicator(waters(store, r.path.get("pondId"), day), day);
        });
        server.on("GET", "/v2/inspections/indicators/{pondId}", r -> history(store, r));

        // Advice: newest first, a page at a time before the "time" cursor (a createTime).
        server.on("GET", "/v2/ponds/{pondId}/suggestions", r -> {
            pond(store, r);
            String time = r.param("time");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : byTime(store.where(SUGGESTIONS, "pondId", r.path.get("pondId")), "createTime", true)) {
                if (time != null && !time.isEmpty() && str(s, "createTime").compareTo(time) >= 0) continue;
                if (out.size() < PAGE) out.add(s);
            }
            return out;
        });
    }

    // ---- ponds ----

    private static List<JsonObject> ponds(Store store, CloudServer.Request r) {
        return store.where(PONDS, "userId", r.userId());
    }

    /** The path's pond of the signed-in user; another user's or an unknown one answers code "1". */
    private static JsonObject pond(Store store, CloudServer.Request r) {
        JsonObject p = store.find(PONDS, r.path.get("pondId"));
        if (p == null || !r.userId().equals(str(p, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
        return p;
    }

    /** A pond as the lists read it (PondInfoEvent): the stored pond with its seasons. */
    private static JsonObject pondInfo(Store store, JsonObject pond) {
        JsonObject p = pond.deepCopy();
        p.add("seasons", list(RecordsApi.seasons(store, str(pond, "id"))));
        return p;
    }

    private static List<JsonObject> devices(Store store, String pondId) {
        return store.where("devices", "pondId", pondId);
    }

    /**
     * The pond's devices now: ids, counts by online state, and the first device with probes as the
     * pond's water device (its readings when it has them).
     */
    private static JsonObject pondNow(Store store, JsonObject pond) {
        JsonObject p = new JsonObject();
        p.add("id", pond.get("id"));
        JsonArray ids = new JsonArray();
        int online = 0;
        JsonObject water = null;
        for (JsonObject d : devices(store, str(pond, "id"))) {
            ids.add(number(str(d, "id")));
            if (bool(d, "online")) online++;
            if (water == null && bool(d, "hasProbe")) {
                water = new JsonObject();
                water.add("id", number(str(d, "id")));
                water.add("pondId", pond.get("id"));
                water.add("deviceId", number(str(d, "id")));
                for (String key : new String[]{"probeId", "status", "time"}) if (d.has(key)) water.add(key, d.get(key));
                for (String key : READINGS) if (d.has(key) && d.get(key).isJsonObject()) water.add(key, d.get(key));
            }
        }
        p.add("deviceIds", ids);
        p.addProperty("deviceNumber", ids.size());
        p.addProperty("onlineNumber", online);
        p.addProperty("offlineNumber", ids.size() - online);
        p.add("device", water == null ? JsonNull.INSTANCE : water);
        return p;
    }

    /**
     * A new pond of the user named in the body, with the user's devices of "deviceIds" bound to it
     * (answered as its devices: id, name, status, time). The name is also its sort key (pinyinName).
     */
    private static JsonObject createPond(Store store, CloudServer.Request r) {
        JsonObject body = r.json();
        String name = str(body, "name") == null ? "" : str(body, "name").trim();
        if (name.isEmpty()) throw new CloudServer.ApiError("1", "请输入池塘名称");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : array(body, "deviceIds")) {
            JsonObject d = store.find("devices", e.getAsString());
            if (d == null || !r.userId().equals(str(d, "userId"))) throw new CloudServer.ApiError("1", "设备不存在");
            chosen.add(d);
        }
        JsonObject pond = new JsonObject();
        pond.addProperty("name", name);
        pond.addProperty("pinyinName", name);
        pond.add("userId", number(r.userId()));
        pond.addProperty("star", false);
        pond.addProperty("createTime", now());
        store.add(PONDS, pond);
        pond.add("id", number(str(pond, "id")));
        JsonArray devices = new JsonArray();
        for (JsonObject d : chosen) {
            d.add("pondId", pond.get("id"));
            JsonObject device = new JsonObject();
            device.add("id", number(str(d, "id")));
            for (String key : new String[]{"name", "status", "time"}) if (str(d, key) != null) device.addProperty(key, str(d, key));
            devices.add(device);
        }
        JsonObject answer = pondInfo(store, pond);
        answer.add("devices", devices);
        return answer;
    }

    private static boolean star(Store store, CloudServer.Request r, boolean star) {
        pond(store, r).addProperty("star", star);
        return true;
    }

    /** Size, depth, water and soil filled in. */
    private static boolean completed(JsonObject pond) {
        return str(pond, "size") != null && str(pond, "depth") != null && str(pond, "waterCode") != null && str(pond, "soilCode") != null;
    }

    // ---- diary ----

    /** The records of a collection for the pond on the day (yyyy-MM-dd), newest first. */
    private static List<JsonObject> onDay(Store store, String collection, String timeField, String pondId, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.where(collection, "pondId", pondId)) {
            String time = str(o, timeField);
            if (time != null && time.startsWith(day)) out.add(o);
        }
        return byTime(out, timeField, true);
    }

    private static List<JsonObject> waters(Store store, String pondId, String day) {
        return onDay(store, WATERS, "recordTime", pondId, day);
    }

    /** What the pond has on the day (StatusBean). */
    private static JsonObject status(Store store, String pondId, String day) {
        JsonObject s = new JsonObject();
        s.addProperty("date", day);
        s.addProperty("waters", !waters(store, pondId, day).isEmpty());
        s.addProperty("feedings", !onDay(store, RecordsApi.FEEDINGS, "recordTime", pondId, day).isEmpty());
        s.addProperty("medicines", !onDay(store, RecordsApi.MEDICINES, "recordTime", pondId, day).isEmpty());
        s.addProperty("diseases", false);
        return s;
    }

    /** The score of the day's latest water patrol, -1 without one. */
    private static int score(List<JsonObject> dayWaters) {
        return dayWaters.isEmpty() || !dayWaters.get(0).has("score") ? -1 : dayWaters.get(0).get("score").getAsInt();
    }

    /**
     * The day's key indicators (KeyIndicator): the latest value of each indicator patrolled that
     * day, and the score of the latest patrol.
     */
    private static JsonObject indicator(List<JsonObject> dayWaters, String day) {
        Map<String, JsonElement> values = new LinkedHashMap<>();
        for (int i = dayWaters.size() - 1; i >= 0; i--) {
            for (JsonElement e : array(dayWaters.get(i), "dataArray")) {
                values.put(str(e.getAsJsonObject(), "name"), e.getAsJsonObject().get("value"));
            }
        }
        JsonArray dataArray = new JsonArray();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("name", e.getKey());
            d.add("value", e.getValue());
            dataArray.add(d);
        }
        JsonObject k = new JsonObject();
        k.addProperty("recordDate", day);
        k.addProperty("score", score(dayWaters));
        k.add("dataArray", dataArray);
        return k;
    }

    /** A pond's diary of a day (Inspection). */
    private static JsonObject diary(CloudServer server, CloudServer.Request r, JsonObject pond, String day) {
        Store store = server.store;
        if (day == null || !day.matches("\\d{4}-\\d{2}-\\d{2}")) throw new CloudServer.ApiError("1", "日期格式错误");
        String pondId = str(pond, "id");
        List<JsonObject> dayWaters = waters(store, pondId, day);
        JsonObject d = new JsonObject();
        d.add("id", pond.get("id"));
        d.add("name", pond.get("name"));
        d.addProperty("pondCompleted", completed(pond));
        JsonObject season = RecordsApi.seasonOn(store, pondId, day);
        d.add("season", season == null ? JsonNull.INSTANCE : season);
        d.add("indicator", indicator(dayWaters, day));
        d.add("waters", list(dayWaters));
        d.add("feedings", list(RecordsApi.answered(store, onDay(store, RecordsApi.FEEDINGS, "recordTime", pondId, day))));
        d.add("medicines", list(RecordsApi.answered(store, onDay(store, RecordsApi.MEDICINES, "recordTime", pondId, day))));
        d.add("diseases", new JsonArray());
        d.add("deaths", list(onDay(store, RecordsApi.DEATHS, "recordTime", pondId, day)));
        d.add("growthList", list(onDay(store, RecordsApi.GROWTHS, "samplingDate", pondId, day)));
        d.add("investments", list(onDay(store, RecordsApi.INVESTMENTS, "recordTime", pondId, day)));
        d.add("productions", list(onDay(store, RecordsApi.PRODUCTIONS, "recordTime", pondId, day)));
        List<JsonObject> advice = store.where(SUGGESTIONS, "pondId", pondId);
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("total", advice.size());
        suggestion.addProperty("unread", (int) advice.stream().filter(a -> str(a, "readAt") == null || str(a, "readAt").isEmpty()).count());
        d.add("suggestion", suggestion);
        JsonObject share = new JsonObject();
        share.addProperty("title", str(pond, "name") + " 巡塘日志");
        share.addProperty("content", day + " 水质评分：" + (score(dayWaters) < 0 ? "未巡塘" : score(dayWaters) + "分"));
        share.addProperty("url", server.url() + "/v2/share/ponds/" + pondId + "/" + day);
        share.addProperty("logo", "");
        d.add("share", share);
        d.add("pondWaterRank", rank(store, pond, day));
        return d;
    }

    /**
     * The pond's water score among the ponds of its region (the users whose person has the same
     * regionCode) on the day: the top three and its own place. deptId (a number made from the region
     * code) is 0, no ranking, when the user has no region.
     */
    private static JsonObject rank(Store store, JsonObject pond, String day) {
        JsonObject rank = new JsonObject();
        JsonArray top = new JsonArray();
        JsonObject owner = store.find("users", str(pond, "userId"));
        String region = owner == null || !owner.has("person") || !owner.get("person").isJsonObject() ? null
                : str(owner.getAsJsonObject("person"), "regionCode");
        rank.addProperty("deptId", region == null ? 0 : Math.max(1, Math.abs(region.hashCode() % 1000000)));
        rank.addProperty("areaRank", "");
        rank.add("areaTopThree", top);
        if (region == null) return rank;
        List<Object[]> scored = new ArrayList<>();
        for (JsonObject p : store.all(PONDS)) {
            JsonObject u = store.find("users", str(p, "userId"));
            if (u == null || !u.has("person") || !u.get("person").isJsonObject() || !region.equals(str(u.getAsJsonObject("person"), "regionCode"))) continue;
            int s = score(waters(store, str(p, "id"), day));
            if (s >= 0) scored.add(new Object[]{p, u, s});
        }
        scored.sort(Comparator.comparing((Object[] o) -> (Integer) o[2]).reversed());
        int place = 0;
        for (int i = 0; i < scored.size(); i++) {
            JsonObject p = (JsonObject) scored.get(i)[0];
            JsonObject u = (JsonObject) scored.get(i)[1];
            if (str(p, "id").equals(str(pond, "id"))) place = i + 1;
            if (i < 3) {
                JsonObject t = new JsonObject();
                String name = str(u.getAsJsonObject("person"), "name");
                t.addProperty("userName", name != null ? name : str(u, "phone"));
                t.add("pondName", p.get("name"));
                t.addProperty("avgScore", String.valueOf(scored.get(i)[2]));
                top.add(t);
            }
        }
        rank.addProperty("areaRank", place == 0 ? "本塘当天未巡塘，暂无排名" : "本塘水质在本区排名第" + place + "名（共" + scored.size() + "个池塘）");
        return rank;
    }

    /** The days of the month (1-based) with records (StatusBean each). */
    private static List<JsonObject> month(Store store, CloudServer.Request r) {
        String pondId = str(pond(store, r), "id");
        int year = Integer.parseInt(r.path.get("year"));
        int month = Integer.parseInt(r.path.get("month"));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        List<JsonObject> out = new ArrayList<>();
        while (c.get(Calendar.MONTH) == month - 1) {
            JsonObject s = status(store, pondId, day(c.getTime()));
            if (bool(s, "waters") || bool(s, "feedings") || bool(s, "medicines")) out.add(s);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    // ---- water patrols ----

    /** The path's water record of the path's pond. */
    private static JsonObject water(Store store, CloudServer.Request r) {
        pond(store, r);
        JsonObject w = store.find(WATERS, r.path.get("waterId"));
        if (w == null || !r.path.get("pondId").equals(str(w, "pondId"))) throw new CloudServer.ApiError("1", "巡塘记录不存在");
        return w;
    }

    /**
     * Adds (record empty) or edits a water patrol from the body: recordTime and at least one
     * indicator value are required; the score is worked out from the values.
     */
    private static JsonObject saveWater(Store store, CloudServer.Request r, JsonObject record) {
        JsonObject p = pond(store, r);
        JsonObject body = r.json();
        String time = str(body, "recordTime");
        if (time == null || !time.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new CloudServer.ApiError("1", "请设置巡塘时间");
        JsonArray dataArray = new JsonArray();
        for (JsonElement e : array(body, "dataArray")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "name") != null && str(d, "value") != null && !str(d, "value").isEmpty()) dataArray.add(d);
        }
        if (dataArray.size() == 0) throw new CloudServer.ApiError("1", "请录入巡塘数据");
        record.add("pondId", p.get("id"));
        record.addProperty("recordTime", time);
        record.add("portable", body.has("portable") ? body.get("portable") : new JsonPrimitive(0));
        record.add("auto", body.has("auto") ? body.get("auto") : new JsonPrimitive(0));
        for (String key : new String[]{"lat", "lng"}) if (body.has(key)) record.add(key, body.get(key));
        record.add("dataArray", dataArray);
        record.addProperty("score", waterScore(dataArray));
        if (record.has("id")) {
            record.addProperty("updateTime", now());
        } else {
            record.addProperty("createTime", now());
            store.add(WATERS, record);
            record.add("id", number(str(record, "id")));
        }
        return record;
    }

    /**
     * 100, less 20 for each reading out of its normal range (oxygen below 5 mg/L, pH outside
     * 6.5-8.5, ammonia above 0.5 mg/L, nitrite above 0.1 mg/L, temperature outside 15-32 ℃), never
     * below 0; -1 when none of these was measured.
     */
    static int waterScore(JsonArray dataArray) {
        int score = 100;
        boolean judged = false;
        for (JsonElement e : dataArray) {
            JsonObject d = e.getAsJsonObject();
            double v;
            try {
                v = Double.parseDouble(str(d, "value"));
            } catch (NumberFormatException ex) {
                continue;
            }
            Boolean bad;
            switch (str(d, "name")) {
                case "oxygen": bad = v < 5; break;
                case "ph": bad = v < 6.5 || v > 8.5; break;
                case "nh3n": bad = v > 0.5; break;
                case "salt": bad = v > 0.1; break;
                case "temperature": bad = v < 15 || v > 32; break;
                default: bad = null;
            }
            if (bad == null) continue;
            judged = true;
            if (bad) score -= 20;
        }
        return judged ? Math.max(score, 0) : -1;
    }

    /** Today's latest value of each indicator (AddPatrolWaterBean), empty without a patrol today. */
    private static JsonObject recently(Store store, CloudServer.Request r) {
        JsonObject p = pond(store, r);
        List<JsonObject> today = waters(store, str(p, "id"), day(new Date()));
        JsonObject k = indicator(today, day(new Date()));
        JsonObject w = new JsonObject();
        w.add("pondId", p.get("id"));
        if (!today.isEmpty()) {
            w.add("recordTime", today.get(0).get("recordTime"));
            w.add("portable", today.get(0).get("portable"));
        }
        w.add("dataArray", k.get("dataArray"));
        return w;
    }

    /**
     * Charts of the pond's numeric indicators over the period (1w, 1m, 3m, 1y back from today): per
     * indicator the days it was patrolled and the day's mean value.
     */
    private static List<JsonObject> history(Store store, CloudServer.Request r) {
        String pondId = str(pond(store, r), "id");
        String period = r.param("period") == null ? "1w" : r.param("period");
        Calendar c = Calendar.getInstance();
        switch (period) {
            case "1m": c.add(Calendar.MONTH, -1); break;
            case "3m": c.add(Calendar.MONTH, -3); break;
            case "1y": c.add(Calendar.YEAR, -1); break;
            default: c.add(Calendar.DAY_OF_MONTH, -7);
        }
        String from = day(c.getTime());
        // indicator -> day -> {sum, count}
        Map<String, TreeMap<String, double[]>> series = new LinkedHashMap<>();
        for (String key : NAMES.keySet()) series.put(key, new TreeMap<>());
        for (JsonObject w : store.where(WATERS, "pondId", pondId)) {
            String time = str(w, "recordTime");
            if (time == null || time.substring(0, 10).compareTo(from) <= 0) continue;
            for (JsonElement e : array(w, "dataArray")) {
                JsonObject d = e.getAsJsonObject();
                if (!series.containsKey(str(d, "name"))) continue;
                try {
                    double v = Double.parseDouble(str(d, "value"));
                    double[] acc = series.get(str(d, "name")).computeIfAbsent(time.substring(0, 10), k -> new double[2]);
                    acc[0] += v;
                    acc[1]++;
                } catch (NumberFormatException ignored) {
                    // a value that is no number is not drawn
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, TreeMap<String, double[]>> s : series.entrySet()) {
            if (s.getValue().isEmpty()) continue;
            JsonArray dates = new JsonArray();
            JsonArray values = new JsonArray();
            for (Map.Entry<String, double[]> e : s.getValue().entrySet()) {
                dates.add(e.getKey());
                values.add(Math.round(e.getValue()[0] / e.getValue()[1] * 100) / 100.0);
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", "");
            data.add("values", values);
            JsonArray dataList = new JsonArray();
            dataList.add(data);
            JsonObject h = new JsonObject();
            h.addProperty("name", NAMES.get(s.getKey()));
            h.add("date", dates);
            h.add("data", dataList);
            out.add(h);
        }
        return out;
    }

    // ---- JSON helpers ----

    private static List<JsonObject> byTime(List<JsonObject> list, String timeField, boolean newestFirst) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Comparator<JsonObject> c = Comparator.comparing(o -> str(o, timeField) == null ? "" : str(o, timeField));
        sorted.sort(newestFirst ? c.reversed() : c);
        return sorted;
    }
}
