/*
 * The cloud API stand-in's endpoints of the patrol diary's records (feeding, medication, growth,
 * deaths with their photos, inputs, harvest), their history lists, the key-indicator list, the
 * stock materials the record screens pick from, and the profit analysis of a pond's farming
 * seasons. Records live in the store collections named below, each with its pond ("pondId") and
 * its time ("recordTime", "samplingDate" for growth); the diary (PatrolApi) reads them from there.
 * Seasons are the pond module's: the collection "seasons" or a pond's "seasons" list.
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
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecordsApi {

    public static final String FEEDINGS = "feedings";
    public static final String MEDICINES = "medicines";
    public static final String GROWTHS = "growths";
    public static final String DEATHS = "deaths";
    public static final String INVESTMENTS = "investments";
    public static final String PRODUCTIONS = "productions";
    public static final String IMAGES = "images";
    /** Real feed coefficient entered per season: {seasonId, pondId, realFeedCoefficient}. */
    public static final String COEFFICIENTS = "feedCoefficients";

    /** Records answered per page of a history list. */
    static final int PAGE = 10;

    public static void register(CloudServer server) {
        Store store = server.store;

        // Feeding: a batch of new records, one record saved (added, or replaced when it has the id
        // of a stored one), edit, delete, the history and the recently used baits.
        server.on("POST", "/v2/feedings/ponds/{pondId}/batch", r -> saveAll(store, FEEDINGS, r));
        server.on("POST", "/v2/store/feeding/save/{pondId}", r -> save(store, FEEDINGS, r, r.json()));
        server.on("GET", "/v2/store/feeding/{pondId}/recently", r -> recently(store, FEEDINGS, str(pond(store, r), "id")));
        server.on("POST", "/v2/store/feeding/{pondId}/{id}", r -> edit(store, FEEDINGS, r));
        server.on("DELETE", "/v2/store/feeding/{pondId}/{id}", r -> delete(store, FEEDINGS, r));
        server.on("GET", "/v2/feedings/ponds/{pondId}", r -> answered(store, page(store, FEEDINGS, "recordTime", r)));

        server.on("POST", "/v2/medicines/ponds/{pondId}/batch", r -> saveAll(store, MEDICINES, r));
        server.on("POST", "/v2/store/medicine/save/{pondId}", r -> save(store, MEDICINES, r, r.json()));
        server.on("GET", "/v2/store/medicine/{pondId}/recently", r -> recently(store, MEDICINES, str(pond(store, r), "id")));
        server.on("POST", "/v2/store/medicine/{pondId}/{id}", r -> edit(store, MEDICINES, r));
        server.on("DELETE", "/v2/store/medicine/{pondId}/{id}", r -> delete(store, MEDICINES, r));
        server.on("GET", "/v2/medicines/ponds/{pondId}", r -> answered(store, page(store, MEDICINES, "recordTime", r)));

        // Growth: the server adds the feed totals and conversions since the season's start.
        server.on("POST", "/v2/growth/ponds/{pondId}", r -> growth(store, r, null));
        server.on("GET", "/v2/growth/ponds/{pondId}", r -> page(store, GROWTHS, "samplingDate", r));
        server.on("GET", "/v2/growth/ponds/{pondId}/{id}", r -> stored(store, GROWTHS, r));
        server.on("POST", "/v2/growth/ponds/{pondId}/{id}", r -> growth(store, r, stored(store, GROWTHS, r)));
        server.on("DELETE", "/v2/growth/ponds/{pondId}/{id}", r -> delete(store, GROWTHS, r));

        // Deaths: the request names its photos by the ids the upload gave; the stored record and
        // the lists carry the photos themselves ({id, imageUrl}).
        server.on("POST", "/v2/deaths/ponds/{pondId}", r -> imageIds(save(store, DEATHS, r, withImages(store, r.json()))));
        server.on("POST", "/v2/deaths/ponds/{pondId}/{id}", r -> {
            stored(store, DEATHS, r);
            return imageIds(save(store, DEATHS, r, withImages(store, idFromPath(r))));
        });
        server.on("DELETE", "/v2/deaths/ponds/{pondId}/{id}", r -> delete(store, DEATHS, r));
        server.on("GET", "/v2/deaths/ponds/{pondId}", r -> page(store, DEATHS, "recordTime", r));
        server.on("POST", "/v2/image/upload", r -> upload(server, r));

        server.on("POST", "/v2/investments/ponds/{pondId}", r -> save(store, INVESTMENTS, r, r.json()));
        server.on("GET", "/v2/investments/ponds/{pondId}", r -> page(store, INVESTMENTS, "recordTime", r));
        server.on("POST", "/v2/investments/ponds/{pondId}/{id}", r -> edit(store, INVESTMENTS, r));
        server.on("DELETE", "/v2/investments/ponds/{pondId}/{id}", r -> delete(store, INVESTMENTS, r));

        server.on("POST", "/v2/productions/ponds/{pondId}", r -> save(store, PRODUCTIONS, r, r.json()));
        server.on("GET", "/v2/productions/ponds/{pondId}", r -> page(store, PRODUCTIONS, "recordTime", r));
        server.on("POST", "/v2/productions/ponds/{pondId}/{id}", r -> edit(store, PRODUCTIONS, r));
        server.on("DELETE", "/v2/productions/ponds/{pondId}/{id}", r -> delete(store, PRODUCTIONS, r));

        server.on("GET", "/v2/inspections/indicators/{pondId}/list", r -> indicators(store, r));
        server.on("GET", "/v2/stock/list/{category}", r -> stockList(store, r));

        // Profit: per season, newest first; one season in detail; the inputs of a date range; the
        // real feed coefficient of a season. Totals are worked out from the records on each call,
        // so a recalculation only checks the season.
        server.on("GET", "/v2/profit/{pondId}/fishseason", r -> seasonProfits(store, str(pond(store, r), "id")));
        server.on("GET", "/v2/profit/{pondId}/investment", r -> investmentDetail(store, str(pond(store, r), "id"), r.param("startDate"), r.param("endDate")));
        server.on("GET", "/v2/profit/{pondId}/{seasonId}/recalculate", r -> {
            season(store, str(pond(store, r), "id"), r.path.get("seasonId"));
            return true;
        });
        server.on("GET", "/v2/profit/{pondId}/{seasonId}", r -> profitDetail(store, r.path.get("pondId"), season(store, str(pond(store, r), "id"), r.path.get("seasonId"))));
        server.on("POST", "/v2/profit/fishSeason", r -> coefficient(store, r));
    }

    // ---- records ----

    private static List<JsonObject> saveAll(Store store, String collection, CloudServer.Request r) {
        JsonElement body = r.jsonElement();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new CloudServer.ApiError("1", "没有要保存的记录");
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) saved.add(save(store, collection, r, e.getAsJsonObject()));
        return saved;
    }

    /**
     * Adds the record, or replaces the stored one of the same id and pond (an unknown id, such as
     * the 0 of a new InvestmentsBean, adds). The pond is the path's.
     */
    static JsonObject save(Store store, String collection, CloudServer.Request r, JsonObject record) {
        String pondId = str(pond(store, r), "id");
        if (str(record, "recordTime") == null && !GROWTHS.equals(collection)) throw new CloudServer.ApiError("1", "请设置记录时间");
        record.add("pondId", number(pondId));
        record.add("userId", number(r.userId()));
        String id = str(record, "id");
        JsonObject old = id == null ? null : store.find(collection, id);
        if (old != null && !pondId.equals(str(old, "pondId"))) old = null;
        if (FEEDINGS.equals(collection) || MEDICINES.equals(collection)) deliver(store, r, record, old);
        if (old != null) {
            record.addProperty("createTime", str(old, "createTime"));
            old.entrySet().clear();
            Store.merge(old, record);
            old.addProperty("updateTime", now());
            return old;
        }
        record.remove("id");
        record.addProperty("createTime", now());
        JsonObject added = store.add(collection, record);
        added.add("id", number(str(added, "id")));
        return added;
    }

    private static JsonObject idFromPath(CloudServer.Request r) {
        JsonObject record = r.json();
        record.add("id", number(r.path.get("id")));
        return record;
    }

    private static JsonObject edit(Store store, String collection, CloudServer.Request r) {
        stored(store, collection, r);
        return save(store, collection, r, idFromPath(r));
    }

    /** The user's pond of the path; another's or an unknown one answers code "1". */
    private static JsonObject pond(Store store, CloudServer.Request r) {
        return pond(store, r, r.path.get("pondId"));
    }

    private static JsonObject pond(Store store, CloudServer.Request r, String pondId) {
        JsonObject pond = pondId == null ? null : store.find("ponds", pondId);
        if (pond == null || !r.userId().equals(str(pond, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
        return pond;
    }

    /** The stored record of the path's pond and id; an unknown one answers code "1". */
    private static JsonObject stored(Store store, String collection, CloudServer.Request r) {
        pond(store, r);
        JsonObject o = store.find(collection, r.path.get("id"));
        if (o == null || !r.path.get("pondId").equals(str(o, "pondId"))) throw new CloudServer.ApiError("1", "记录不存在");
        return o;
    }

    private static boolean delete(Store store, String collection, CloudServer.Request r) {
        JsonObject old = stored(store, collection, r);
        if (FEEDINGS.equals(collection) || MEDICINES.equals(collection)) deliver(store, r, null, old);
        return store.remove(collection, r.path.get("id"));
    }

    /**
     * The stock a feeding or medication uses: its "deliver" lines (stock materials, quantity in the
     * base unit) leave the stock of their specs as a stock-out record of StockApi ("delivers",
     * inspFlag 1), whose id the record keeps as deliverId. Saving again first takes back what the
     * stored record took; deleting (record null) takes it all back. Nothing moves when a spec would
     * end below zero ("库存不足").
     */
    private static void deliver(Store store, CloudServer.Request r, JsonObject record, JsonObject old) {
        Map<JsonObject, BigDecimal> moves = new IdentityHashMap<>();
        JsonObject out = old == null || str(old, "deliverId") == null ? null : store.find(StockApi.DELIVERS, str(old, "deliverId"));
        if (out != null) {
            for (JsonElement e : array(out, "details")) moves.merge(spec(store, r, e.getAsJsonObject()), dec(e.getAsJsonObject(), "quantity"), BigDecimal::add);
        }
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonObject asked = record != null && record.has("deliver") && record.get("deliver").isJsonObject() ? record.getAsJsonObject("deliver") : new JsonObject();
        for (JsonElement e : array(asked, "details")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject spec = spec(store, r, line);
            if (dec(line, "quantity").signum() <= 0) throw new CloudServer.ApiError("1", "请输入数量");
            moves.merge(spec, dec(line, "quantity").negate(), BigDecimal::add);
            line.add("materielSpecsId", spec.get("materielSpecsId"));
            if (str(line, "price") == null) line.add("price", spec.get("price"));
            BigDecimal amount = dec(line, "quantity").multiply(dec(line, "price")).setScale(2, RoundingMode.HALF_UP);
            line.addProperty("totalAmt", amount.toPlainString());
            total = total.add(amount);
            lines.add(line);
        }
        for (Map.Entry<JsonObject, BigDecimal> m : moves.entrySet()) {
            if (dec(m.getKey(), "oldQty").add(m.getValue()).signum() < 0) throw new CloudServer.ApiError("1", "库存不足");
        }
        for (Map.Entry<JsonObject, BigDecimal> m : moves.entrySet()) {
            m.getKey().addProperty("oldQty", dec(m.getKey(), "oldQty").add(m.getValue()).stripTrailingZeros().toPlainString());
        }
        if (lines.size() == 0) {
            if (out != null) store.remove(StockApi.DELIVERS, str(out, "id"));
            if (record != null) record.add("deliverId", JsonNull.INSTANCE);
            return;
        }
        if (out == null) {
            out = new JsonObject();
            out.addProperty("createTime", now());
            store.add(StockApi.DELIVERS, out);
            out.addProperty("deliverId", Integer.parseInt(str(out, "id")));
        }
        out.add("userId", number(r.userId()));
        out.add("deliverDate", record.get("recordTime"));
        out.add("pondId", record.get("pondId"));
        out.add("pondName", store.find("ponds", str(record, "pondId")).get("name"));
        out.addProperty("totalAmt", total.stripTrailingZeros().toPlainString());
        out.addProperty("inspFlag", 1);
        out.add("details", lines);
        record.add("deliverId", out.get("deliverId"));
        asked.add("deliverId", out.get("deliverId"));
    }

    /** The stock spec of a line (materielId, specsId); an unknown one answers code "1". */
    private static JsonObject spec(Store store, CloudServer.Request r, JsonObject line) {
        String specId = str(line, "materielSpecsId") != null ? str(line, "materielSpecsId") : str(line, "specsId");
        for (JsonObject m : store.where(StockApi.MATERIELS, "materielId", str(line, "materielId"))) {
            if (!r.userId().equals(str(m, "userId"))) continue;
            for (JsonElement e : array(m, "specs")) {
                if (String.valueOf(specId).equals(str(e.getAsJsonObject(), "materielSpecsId"))) return e.getAsJsonObject();
            }
        }
        throw new CloudServer.ApiError("1", "物料不存在");
    }

    /**
     * The pond's records of a collection, newest first, PAGE at a time. "date" is a cursor: a day
     * (yyyy-MM-dd) gives the records of that day and before, a time gives the records before it.
     */
    static List<JsonObject> page(Store store, String collection, String timeField, CloudServer.Request r) {
        pond(store, r);
        String date = r.param("date");
        List<JsonObject> list = byTime(store.where(collection, "pondId", r.path.get("pondId")), timeField);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            String time = str(o, timeField);
            if (date != null && !date.isEmpty() && time != null) {
                if (date.length() == 10 ? time.substring(0, Math.min(10, time.length())).compareTo(date) > 0 : time.compareTo(date) >= 0) continue;
            }
            if (out.size() < PAGE) out.add(o);
        }
        return out;
    }

    private static List<JsonObject> byTime(List<JsonObject> list, String timeField) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject o) -> str(o, timeField) == null ? "" : str(o, timeField)).reversed());
        return sorted;
    }

    /**
     * The lines of the pond's latest records, each name once, newest first (at most 9). A stock line
     * comes back as its material's specsId with the quantity and unit it was entered in.
     */
    private static List<JsonObject> recently(Store store, String collection, String pondId) {
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        for (JsonObject record : byTime(store.where(collection, "pondId", pondId), "recordTime")) {
            for (JsonObject d : lines(record)) {
                JsonObject line = new JsonObject();
                if (num(d, "materielId") != 0) {
                    line.addProperty("specsId", (int) num(d, "specsId"));
                    line.addProperty("name", str(d, "name"));
                    line.addProperty("quantity", str(d, "inputQuantity"));
                    line.addProperty("uomCode", str(d, "inputUnit"));
                } else {
                    for (String key : new String[]{"name", "quantity", "uomCode", "uomName", "code"}) line.add(key, d.get(key));
                }
                String key = str(line, "name");
                if (key != null && !lines.containsKey(key) && lines.size() < 9) lines.put(key, line);
            }
        }
        return new ArrayList<>(lines.values());
    }

    /** A feeding's or medication's lines: its own details and the stock materials it used. */
    private static List<JsonObject> lines(JsonObject record) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(record, "details")) out.add(e.getAsJsonObject());
        if (record.has("deliver") && record.get("deliver").isJsonObject()) {
            for (JsonElement e : array(record.getAsJsonObject("deliver"), "details")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Feedings or medications as the app is answered them (the diary day, the history lists): copies
     * whose details are all their lines, the stock ones too (the stored records keep them apart),
     * and a feeding with the name of its feeding state.
     */
    static List<JsonObject> answered(Store store, List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject o = record.deepCopy();
            o.add("details", list(lines(o)));
            if (o.has("feedingStateCode")) o.addProperty("feedingStateName", PondSettingsApi.name(store, "dictionaries", str(o, "feedingStateCode")));
            out.add(o);
        }
        return out;
    }

    // ---- growth ----

    /**
     * Saves a growth record with what the server adds: the pond's name and size, the feed used since
     * the season began (plus the correction) and since the previous sampling, and the conversions
     * (feed over the estimated stock weight, and over its gain since the previous sampling).
     */
    private static JsonObject growth(Store store, CloudServer.Request r, JsonObject old) {
        JsonObject g = old == null ? r.json() : idFromPath(r);
        String pondId = r.path.get("pondId");
        String date = str(g, "samplingDate");
        if (date == null) throw new CloudServer.ApiError("1", "请设置取样时间");
        if (str(g, "sampleWeight") == null || str(g, "sampleCount") == null) throw new CloudServer.ApiError("1", "请录入取样重量和数量");
        JsonObject pond = store.find("ponds", pondId);
        if (pond != null) g.addProperty("pondName", str(pond, "name"));
        JsonObject season = seasonOn(store, pondId, date.substring(0, 10));
        String from = season == null ? "" : str(season, "startDate");
        JsonObject previous = null;
        for (JsonObject o : byTime(store.where(GROWTHS, "pondId", pondId), "samplingDate")) {
            if (!o.get("id").getAsString().equals(str(g, "id")) && str(o, "samplingDate").compareTo(date) < 0) {
                previous = o;
                break;
            }
        }
        String since = previous == null ? from : str(previous, "samplingDate");
        BigDecimal total = feedUsed(store, pondId, from, date).add(dec(g, "feedCorrection"));
        BigDecimal period = feedUsed(store, pondId, since, date);
        g.addProperty("feedingsTotal", total);
        g.addProperty("periodFeedingsTotal", period);
        g.addProperty("fromDate", since);
        g.addProperty("toDate", date);
        BigDecimal weight = dec(g, "estimatedTotalWeight");
        g.add("cumulativeFeedConversion", ratio(total, weight));
        g.add("periodFeedConversion", ratio(period, previous == null ? weight : weight.subtract(dec(previous, "estimatedTotalWeight"))));
        return save(store, GROWTHS, r, g);
    }

    /** The base-unit quantity of all feeding lines of the pond in (from, to]. */
    private static BigDecimal feedUsed(Store store, String pondId, String from, String to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject f : store.where(FEEDINGS, "pondId", pondId)) {
            String t = str(f, "recordTime");
            if (t == null || t.compareTo(from == null ? "" : from) <= 0 || t.compareTo(to) > 0) continue;
            for (JsonObject d : lines(f)) sum = sum.add(dec(d, "quantity"));
        }
        return sum;
    }

    private static JsonElement ratio(BigDecimal a, BigDecimal b) {
        return b.signum() <= 0 ? JsonNull.INSTANCE : new JsonPrimitive(a.divide(b, 2, RoundingMode.HALF_UP));
    }

    // ---- death photos ----

    private static JsonObject withImages(Store store, JsonObject death) {
        JsonArray images = new JsonArray();
        for (JsonElement e : array(death, "deathImages")) {
            JsonObject image = store.find(IMAGES, e.getAsString());
            if (image == null) throw new CloudServer.ApiError("1", "图片不存在");
            JsonObject picture = new JsonObject();
            picture.add("id", image.get("id"));
            picture.add("imageUrl", image.get("imageUrl"));
            images.add(picture);
        }
        death.add("deathImages", images);
        return death;
    }

    /** The answer to a save, in the request's form: the photos by id. */
    private static JsonObject imageIds(JsonObject death) {
        JsonObject copy = death.deepCopy();
        JsonArray ids = new JsonArray();
        for (JsonElement e : array(death, "deathImages")) ids.add(e.getAsJsonObject().get("id"));
        copy.add("deathImages", ids);
        return copy;
    }

    private static final Pattern FILE_NAME = Pattern.compile("name=\"files\"; filename=\"([^\"]*)\"");

    /**
     * A multipart form of "files" parts: each file is kept as an image record (name, size of its
     * part) and answered as {id, imageUrl}.
     */
    private static List<JsonObject> upload(CloudServer server, CloudServer.Request r) {
        String body = r.body == null ? "" : r.body;
        Matcher m = FILE_NAME.matcher(body);
        List<String> names = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        while (m.find()) {
            names.add(m.group(1));
            starts.add(m.end());
        }
        if (names.isEmpty()) throw new CloudServer.ApiError("1", "没有上传的图片");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("fileName", names.get(i));
            image.addProperty("size", (i + 1 < starts.size() ? starts.get(i + 1) : body.length()) - starts.get(i));
            image.add("userId", number(r.userId()));
            server.store.add(IMAGES, image);
            image.add("id", number(str(image, "id")));
            image.addProperty("imageUrl", server.url() + "/images/" + str(image, "id") + "/" + names.get(i));
            JsonObject picture = new JsonObject();
            picture.add("id", image.get("id"));
            picture.add("imageUrl", image.get("imageUrl"));
            out.add(picture);
        }
        return out;
    }

    // ---- indicators and stock ----

    /**
     * The pond's water patrols as key indicators (recordDate, score, dataArray), paged like the
     * record lists.
     */
    private static List<JsonObject> indicators(Store store, CloudServer.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : page(store, "waters", "recordTime", r)) {
            JsonObject k = new JsonObject();
            k.addProperty("recordDate", str(w, "recordTime"));
            k.addProperty("score", w.has("score") && !w.get("score").isJsonNull() ? w.get("score").getAsInt() : -1);
            k.add("dataArray", w.has("dataArray") ? w.get("dataArray") : new JsonArray());
            out.add(k);
        }
        return out;
    }

    /**
     * The stock on hand of a material category: one line per spec of each of the user's materials
     * (StockApi) that is not deleted.
     */
    private static List<JsonObject> stockList(Store store, CloudServer.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.where(StockApi.MATERIELS, "userId", r.userId())) {
            if (!r.path.get("category").equals(str(m, "categoryId")) || str(m, "deleteTime") != null) continue;
            for (JsonElement e : array(m, "specs")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.add("brandId", m.get("brandId"));
                line.add("brandName", m.get("brandName"));
                line.add("materielId", m.get("materielId"));
                line.add("materielName", m.get("materielName"));
                line.add("specsId", s.get("materielSpecsId"));
                for (String key : new String[]{"price", "specsNum", "uomCode", "suffixUomCode", "oldQty"}) line.add(key, s.get(key));
                line.add("specsUnit", s.get("realSpecsUnit"));
                line.add("name", m.get("materielName"));
                out.add(line);
            }
        }
        return out;
    }

    // ---- seasons and profit ----

    /** The pond's farming seasons, newest first. */
    static List<JsonObject> seasons(Store store, String pondId) {
        List<JsonObject> list = new ArrayList<>(store.where("seasons", "pondId", pondId));
        JsonObject pond = store.find("ponds", pondId);
        if (list.isEmpty() && pond != null) {
            for (JsonElement e : array(pond, "seasons")) list.add(e.getAsJsonObject());
        }
        return byTime(list, "startDate");
    }

    private static JsonObject season(Store store, String pondId, String seasonId) {
        for (JsonObject s : seasons(store, pondId)) if (seasonId.equals(str(s, "id"))) return s;
        throw new CloudServer.ApiError("1", "养殖季不存在");
    }

    /** The season the day falls in, or null. */
    static JsonObject seasonOn(Store store, String pondId, String day) {
        for (JsonObject s : seasons(store, pondId)) if (inSeason(s, day)) return s;
        return null;
    }

    private static boolean inSeason(JsonObject season, String time) {
        String day = time.length() > 10 ? time.substring(0, 10) : time;
        String start = str(season, "startDate");
        String end = str(season, "endDate");
        return start != null && day.compareTo(start.substring(0, 10)) >= 0 && (end == null || end.isEmpty() || day.compareTo(end.substring(0, 10)) <= 0);
    }

    /**
     * One input of a season: kind FEEDING / MEDICINE (stock materials used, at their price), FRY
     * (the season's stocked varieties, at their total cost) or OTHER_INVESTMENT (input records).
     */
    private static class Input {
        String type, name, time, quantity, uom, price;
        BigDecimal amount;
        int sourceId;
    }

    private static List<Input> inputs(Store store, String pondId, JsonObject season, String start, String end) {
        List<Input> out = new ArrayList<>();
        String[][] kinds = {{FEEDINGS, "FEEDING"}, {MEDICINES, "MEDICINE"}};
        for (String[] kind : kinds) {
            for (JsonObject record : store.where(kind[0], "pondId", pondId)) {
                if (!within(str(record, "recordTime"), season, start, end) || !record.has("deliver") || !record.get("deliver").isJsonObject()) continue;
                for (JsonElement e : array(record.getAsJsonObject("deliver"), "details")) {
                    JsonObject d = e.getAsJsonObject();
                    Input in = new Input();
                    in.type = kind[1];
                    in.name = str(d, "materielName") != null ? str(d, "materielName") : str(d, "name");
                    in.time = str(record, "recordTime");
                    in.quantity = str(d, "quantity");
                    in.uom = str(d, "uomCode");
                    in.price = str(d, "price");
                    in.amount = dec(d, "quantity").multiply(dec(d, "price")).setScale(2, RoundingMode.HALF_UP);
                    in.sourceId = record.get("id").getAsInt();
                    out.add(in);
                }
            }
        }
        for (JsonObject s : seasons(store, pondId)) {
            if (season != null ? !str(s, "id").equals(str(season, "id")) : !within(str(s, "startDate"), null, start, end)) continue;
            for (JsonElement e : array(s, "details")) {
                JsonObject d = e.getAsJsonObject();
                Input in = new Input();
                in.type = "FRY";
                in.name = str(d, "fishName");
                in.time = str(s, "startDate");
                in.quantity = str(d, "quantity");
                in.uom = str(d, "quantityName");
                in.price = str(d, "unitPrice");
                in.amount = dec(d, "totalCost");
                in.sourceId = s.get("id").getAsInt();
                out.add(in);
            }
        }
        for (JsonObject record : store.where(INVESTMENTS, "pondId", pondId)) {
            if (!within(str(record, "recordTime"), season, start, end)) continue;
            for (JsonElement e : array(record, "details")) {
                JsonObject d = e.getAsJsonObject();
                Input in = new Input();
                in.type = "OTHER_INVESTMENT";
                in.name = str(d, "secondCategoryName");
                in.time = str(record, "recordTime");
                in.amount = dec(d, "amounts");
                in.sourceId = record.get("id").getAsInt();
                out.add(in);
            }
        }
        return out;
    }

    private static boolean within(String time, JsonObject season, String start, String end) {
        if (time == null) return false;
        if (season != null) return inSeason(season, time);
        String day = time.substring(0, Math.min(10, time.length()));
        return (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
    }

    private static List<JsonObject> productions(Store store, String pondId, JsonObject season) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : byTime(store.where(PRODUCTIONS, "pondId", pondId), "recordTime")) {
            if (within(str(p, "recordTime"), season, null, null)) out.add(p);
        }
        return out;
    }

    /** Totals of a season as PostProfitBean / ProfitDetailBean.ProfitBean read them. */
    private static JsonObject totals(Store store, String pondId, JsonObject season) {
        BigDecimal investment = BigDecimal.ZERO;
        for (Input in : inputs(store, pondId, season, null, null)) investment = investment.add(in.amount);
        BigDecimal production = BigDecimal.ZERO;
        for (JsonObject p : productions(store, pondId, season)) {
            for (JsonElement e : array(p, "details")) production = production.add(dec(e.getAsJsonObject(), "amounts"));
        }
        BigDecimal profit = production.subtract(investment);
        JsonObject t = new JsonObject();
        t.add("fishSeasonId", season.get("id"));
        t.add("pondId", number(pondId));
        t.add("year", season.get("year"));
        t.add("season", season.get("season"));
        t.add("startDate", season.get("startDate"));
        t.add("endDate", season.has("endDate") ? season.get("endDate") : JsonNull.INSTANCE);
        t.addProperty("totalInvestment", investment.toPlainString());
        t.addProperty("totalProduction", production.toPlainString());
        t.addProperty("totalProfit", profit.toPlainString());
        t.addProperty("ratio", investment.signum() == 0 ? null
                : profit.multiply(BigDecimal.valueOf(100)).divide(investment, 2, RoundingMode.HALF_UP).toPlainString());
        for (JsonObject c : store.where(COEFFICIENTS, "seasonId", str(season, "id"))) {
            t.add("realFeedCoefficient", c.get("realFeedCoefficient"));
        }
        return t;
    }

    private static List<JsonObject> seasonProfits(Store store, String pondId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : seasons(store, pondId)) out.add(totals(store, pondId, s));
        return out;
    }

    private static final String[][] KINDS = {{"FEEDING", "feeding", "饲料"}, {"MEDICINE", "medicine", "药品"},
            {"FRY", "fry", "鱼苗"}, {"OTHER_INVESTMENT", "other_investment", "其他投入"}};

    /** A season in detail, as ProfitDetailBean: totals, inputs by kind and their sums, harvests. */
    private static JsonObject profitDetail(Store store, String pondId, JsonObject season) {
        JsonObject detail = new JsonObject();
        detail.add("profit", totals(store, pondId, season));
        List<Input> inputs = inputs(store, pondId, season, null, null);
        JsonObject byKind = new JsonObject();
        JsonArray stats = new JsonArray();
        for (String[] kind : KINDS) {
            JsonArray list = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (Input in : inputs) {
                if (!kind[0].equals(in.type)) continue;
                JsonObject d = new JsonObject();
                d.addProperty("investmentDateStr", in.time);
                d.addProperty("investmentDate", millis(in.time));
                d.addProperty("pondId", Integer.parseInt(pondId));
                d.addProperty("investmentType", in.type);
                d.addProperty("investmentSubType", in.name);
                d.addProperty("amounts", in.amount.toPlainString());
                list.add(d);
                sum = sum.add(in.amount);
            }
            if (list.size() == 0) continue;
            byKind.add(kind[1], list);
            JsonObject stat = new JsonObject();
            stat.addProperty("name", kind[2]);
            stat.addProperty("total", sum.toPlainString());
            stats.add(stat);
        }
        detail.add("investments", byKind);
        detail.add("investmentStats", stats);
        Map<String, BigDecimal> byFish = new LinkedHashMap<>();
        JsonArray productions = new JsonArray();
        for (JsonObject p : productions(store, pondId, season)) {
            for (JsonElement e : array(p, "details")) {
                JsonObject d = e.getAsJsonObject();
                byFish.merge(String.valueOf(str(d, "fishName")), dec(d, "amounts"), BigDecimal::add);
                JsonObject line = new JsonObject();
                line.addProperty("pondId", Integer.parseInt(pondId));
                line.addProperty("productionDate", millis(str(p, "recordTime")));
                line.addProperty("productionDateStr", str(p, "recordTime"));
                line.addProperty("productionType", "FISH");
                line.add("productionSubType", d.get("fishName"));
                line.add("amounts", d.get("amounts"));
                productions.add(line);
            }
        }
        JsonArray productionStats = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : byFish.entrySet()) {
            JsonObject stat = new JsonObject();
            stat.addProperty("name", e.getKey());
            stat.addProperty("total", e.getValue().toPlainString());
            productionStats.add(stat);
        }
        detail.add("productionStats", productionStats);
        detail.add("productions", productions);
        return detail;
    }

    /** The inputs of a date range (days, both included) as InvestmentBean: rows and names by kind. */
    private static JsonObject investmentDetail(Store store, String pondId, String start, String end) {
        JsonArray rows = new JsonArray();
        Map<String, Set<String>> names = new LinkedHashMap<>();
        for (Input in : inputs(store, pondId, null, start, end)) {
            JsonObject row = new JsonObject();
            row.addProperty("sourceId", in.sourceId);
            row.addProperty("investmentType", in.type);
            row.addProperty("pondId", Integer.parseInt(pondId));
            row.addProperty("recordTime", in.time);
            row.addProperty("investmentName", in.name);
            row.addProperty("quantity", in.quantity);
            row.addProperty("uomCode", in.uom);
            row.addProperty("price", in.price);
            row.addProperty("totalAmount", in.amount.toPlainString());
            rows.add(row);
            names.computeIfAbsent(in.type, k -> new LinkedHashSet<>()).add(String.valueOf(in.name));
        }
        JsonObject type = new JsonObject();
        for (String[] kind : KINDS) {
            if (!names.containsKey(kind[0])) continue;
            JsonArray list = new JsonArray();
            for (String n : names.get(kind[0])) list.add(n);
            type.add(kind[1], list);
        }
        JsonObject bean = new JsonObject();
        bean.add("type", type);
        bean.add("investmentDetail", rows);
        return bean;
    }

    private static boolean coefficient(Store store, CloudServer.Request r) {
        String pondId = r.param("pondId");
        String seasonId = r.param("seasonId");
        String value = r.param("realCoefficient");
        if (seasonId == null) throw new CloudServer.ApiError("1", "缺少养殖季");
        season(store, str(pond(store, r, pondId), "id"), seasonId);
        try {
            new BigDecimal(value);
        } catch (RuntimeException e) {
            throw new CloudServer.ApiError("1", "请输入系数");
        }
        List<JsonObject> old = store.where(COEFFICIENTS, "seasonId", seasonId);
        JsonObject c = old.isEmpty() ? new JsonObject() : old.get(0);
        c.addProperty("seasonId", seasonId);
        c.addProperty("pondId", pondId);
        c.addProperty("realFeedCoefficient", value);
        if (old.isEmpty()) store.add(COEFFICIENTS, c);
        return true;
    }

    // ---- JSON helpers ----

    private static long millis(String time) {
        if (time == null) return 0;
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
