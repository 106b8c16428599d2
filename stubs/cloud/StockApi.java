/*
 * The cloud API stand-in's endpoints of the stock module: the user's materials (with their brands,
 * categories and specs), the stock on hand of each spec, stock-in and stock-out records, stock-takes
 * and the low-stock warnings. Store collections (each object also has the store's "id"):
 *  materiels          {materielId, userId, materielName, brandId, brandName, categoryId, categoryName,
 *                     deleteTime, warning: {lowerThreshold, materielId, uomCode} | null,
 *                     specs: [{materielSpecsId, materielId, specsNum, uomCode, suffixUomCode,
 *                     realSpecsUnit, specsVal, oldQty, price, updateTime}]}: a spec's "oldQty" is
 *                     its stock on hand in the base unit (uomCode), "price" the price per base unit
 *                     of its latest stock-in. RecordsApi reads the same objects.
 *  brands             {brandId, brandName, userId}
 *  materielCategories {categoryId, categoryName}: the category dictionary (fed by tests; the app
 *                     knows 1 feed, 2 medicine, 999 other)
 *  specDicts          {specsDictId, uomCode, suffixUomCode}: the unit dictionary (fed by tests)
 *  stores / delivers  {storeId | deliverId, userId, storeDate | deliverDate, pondId, pondName,
 *                     totalAmt, inspFlag, createTime, details: [spec lines]}: stock-in and stock-out
 *                     records; saving, editing or deleting one moves the quantities of its lines.
 *  stockChecks        {checkId, userId, materielId, materielSpecsId, stockQuantity, checkQuantity,
 *                     specsNum, uomCode, suffixUomCode, materielName, brandName, updateTime}
 * A material is low on stock when a threshold is set and the stock of all its specs together is
 * below it; its spec lines then carry warnflag 1.
 */
package cloud;

import static cloud.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockApi {

    public static final String MATERIELS = "materiels";
    public static final String BRANDS = "brands";
    public static final String CATEGORIES = "materielCategories";
    public static final String SPEC_DICTS = "specDicts";
    public static final String STORES = "stores";
    public static final String DELIVERS = "delivers";
    public static final String CHECKS = "stockChecks";

    /** Lines answered per page of the paged lists. */
    static final int PAGE = 20;

    public static void register(CloudServer server) {
        Store store = server.store;

        // Dictionaries and brands.
        server.on("GET", "/v2/base/category/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.all(CATEGORIES)) {
                JsonObject o = new JsonObject();
                o.add("categoryId", c.has("categoryId") ? c.get("categoryId") : c.get("id"));
                o.add("categoryName", c.get("categoryName"));
                out.add(o);
            }
            return out;
        });
        server.on("GET", "/v2/base/spec/list", r -> store.all(SPEC_DICTS));
        server.on("GET", "/v2/base/company/list", r -> store.where(BRANDS, "userId", r.userId()));
        server.on("POST", "/v2/base/company/save", r -> saveBrand(store, r));

        // Materials: only those not deleted, or (nologic: the logical delete not applied) all of
        // them, deleted last; save, delete, restore, the warning threshold.
        server.on("GET", "/v2/materiel/list/{category}", r -> materiels(store, r, r.path.get("category"), false));
        server.on("GET", "/v2/materiel/list/nologic/{category}", r -> materiels(store, r, r.path.get("category"), true));
        server.on("POST", "/v2/materiel/save", r -> saveMateriel(store, r));
        server.on("GET", "/v2/materiel/delete/{materielId}", r -> {
            JsonObject m = materiel(store, r, r.path.get("materielId"));
            m.addProperty("deleteTime", now());
            JsonObject out = new JsonObject();
            out.addProperty("count", materiels(store, r, "all", false).size());
            out.add("deleteTime", m.get("deleteTime"));
            return out;
        });
        server.on("GET", "/v2/materiel/resume/{materielId}", r -> {
            JsonObject m = materiel(store, r, r.path.get("materielId"));
            m.add("deleteTime", JsonNull.INSTANCE);
            return str(m, "materielName");
        });
        server.on("POST", "/v2/materiel/warning/save", r -> saveWarning(store, r));

        // Stock on hand: a page of a category, the low ones, one material; a stock-take and its list.
        server.on("GET", "/v2/stock/list/page/{category}", r -> stock(store, r, r.path.get("category"), false));
        server.on("GET", "/v2/stock/list/warning/{category}", r -> stock(store, r, r.path.get("category"), true));
        server.on("GET", "/v2/stock/view/{materielId}", r -> materiel(store, r, r.path.get("materielId")));
        server.on("POST", "/v2/stock/save", r -> saveCheck(store, r));
        server.on("GET", "/v2/stock/check/list", r -> {
            JsonObject out = new JsonObject();
            out.add("stockCheck", page(store.where(CHECKS, "userId", r.userId()), "updateTime", r.param("updateTime")));
            return out;
        });

        // Stock-in (import) and stock-out (export) records.
        server.on("POST", "/v2/store/import/save", r -> saveRecord(store, r, true));
        server.on("POST", "/v2/store/export/save", r -> saveRecord(store, r, false));
        server.on("DELETE", "/v2/store/import/delete/{storeId}", r -> deleteRecord(store, r, true, r.path.get("storeId")));
        server.on("DELETE", "/v2/store/export/delete/{deliverId}", r -> deleteRecord(store, r, false, r.path.get("deliverId")));
        server.on("GET", "/v2/store/import/list", r -> {
            JsonObject out = new JsonObject();
            out.add("store", page(store.where(STORES, "userId", r.userId()), "storeDate", r.param("updateTime")));
            return out;
        });
        server.on("GET", "/v2/store/export/list", r -> {
            JsonObject out = new JsonObject();
            out.add("deliver", page(store.where(DELIVERS, "userId", r.userId()), "deliverDate", r.param("updateTime")));
            return out;
        });
    }

    // ---- brands ----

    private static JsonObject saveBrand(Store store, CloudServer.Request r) {
        String name = r.param("brandName");
        if (name == null || name.trim().isEmpty()) throw new CloudServer.ApiError("1", "请输入品牌名称");
        for (JsonObject b : store.where(BRANDS, "userId", r.userId())) {
            if (name.trim().equals(str(b, "brandName"))) throw new CloudServer.ApiError("1", "品牌已存在");
        }
        JsonObject brand = new JsonObject();
        brand.addProperty("brandName", name.trim());
        brand.addProperty("userId", Integer.parseInt(r.userId()));
        store.add(BRANDS, brand);
        brand.addProperty("brandId", Integer.parseInt(str(brand, "id")));
        return brand;
    }

    // ---- materials ----

    /** The user's materials of a category ("all" for every one), newest first, deleted ones last. */
    private static List<JsonObject> materiels(Store store, CloudServer.Request r, String category, boolean withDeleted) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.where(MATERIELS, "userId", r.userId())) {
            if (!"all".equals(category) && !category.equals(str(m, "categoryId"))) continue;
            if (!withDeleted && str(m, "deleteTime") != null) continue;
            out.add(m);
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "deleteTime") != null)
                .thenComparing(m -> -m.get("materielId").getAsInt()));
        return out;
    }

    /** The user's material of the id; an unknown one answers code "1". */
    private static JsonObject materiel(Store store, CloudServer.Request r, String materielId) {
        for (JsonObject m : store.where(MATERIELS, "materielId", materielId)) {
            if (r.userId().equals(str(m, "userId"))) return m;
        }
        throw new CloudServer.ApiError("1", "物料不存在");
    }

    /**
     * Adds the material, or edits the user's one of the same materielId. Specs keep their stock and
     * price by materielSpecsId; a spec without one is new, with no stock.
     */
    private static JsonObject saveMateriel(Store store, CloudServer.Request r) {
        JsonObject in = r.json();
        String name = str(in, "materielName");
        if (name == null || name.trim().isEmpty()) throw new CloudServer.ApiError("1", "请填写物料名称");
        if (str(in, "categoryId") == null) throw new CloudServer.ApiError("1", "请选择物料分类");
        JsonArray specs = array(in, "specs");
        if (specs.size() == 0) throw new CloudServer.ApiError("1", "请完善物料规格");
        JsonObject m = str(in, "materielId") == null ? null : materiel(store, r, str(in, "materielId"));
        for (JsonObject other : materiels(store, r, "all", false)) {
            if (other != m && name.trim().equals(str(other, "materielName")) && String.valueOf(str(in, "brandId")).equals(String.valueOf(str(other, "brandId")))) {
                throw new CloudServer.ApiError("1", "物料已存在");
            }
        }
        if (m == null) {
            m = new JsonObject();
            m.addProperty("userId", Integer.parseInt(r.userId()));
            m.add("deleteTime", JsonNull.INSTANCE);
            m.add("warning", JsonNull.INSTANCE);
            store.add(MATERIELS, m);
            m.addProperty("materielId", Integer.parseInt(str(m, "id")));
        }
        m.addProperty("materielName", name.trim());
        m.add("categoryId", in.get("categoryId"));
        JsonObject category = null;
        for (JsonObject c : store.all(CATEGORIES)) {
            if (str(in, "categoryId").equals(str(c, c.has("categoryId") ? "categoryId" : "id"))) category = c;
        }
        m.add("categoryName", category != null ? category.get("categoryName") : in.get("categoryName"));
        JsonObject brand = str(in, "brandId") == null ? null : store.find(BRANDS, str(in, "brandId"));
        m.add("brandId", brand == null ? JsonNull.INSTANCE : brand.get("brandId"));
        m.add("brandName", brand == null ? JsonNull.INSTANCE : brand.get("brandName"));
        Map<String, JsonObject> old = new LinkedHashMap<>();
        for (JsonElement e : array(m, "specs")) old.put(str(e.getAsJsonObject(), "materielSpecsId"), e.getAsJsonObject());
        int nextSpecId = nextSpecId(store);
        JsonArray saved = new JsonArray();
        for (JsonElement e : specs) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "specsNum") == null || str(s, "uomCode") == null || str(s, "suffixUomCode") == null) {
                throw new CloudServer.ApiError("1", "请完善物料规格");
            }
            JsonObject spec = old.get(str(s, "materielSpecsId"));
            if (spec == null) {
                spec = new JsonObject();
                spec.addProperty("materielSpecsId", nextSpecId++);
                spec.addProperty("oldQty", "0");
                spec.addProperty("price", "0");
                spec.addProperty("updateTime", now());
            }
            spec.add("materielId", m.get("materielId"));
            spec.add("specsNum", s.get("specsNum"));
            spec.add("uomCode", s.get("uomCode"));
            spec.add("suffixUomCode", s.get("suffixUomCode"));
            String unit = str(s, "specsNum") + str(s, "uomCode") + "/" + str(s, "suffixUomCode");
            spec.addProperty("realSpecsUnit", unit);
            spec.addProperty("specsVal", unit);
            saved.add(spec);
        }
        m.add("specs", saved);
        return m;
    }

    private static int nextSpecId(Store store) {
        int max = 0;
        for (JsonObject m : store.all(MATERIELS)) {
            for (JsonElement e : array(m, "specs")) max = Math.max(max, (int) num(e.getAsJsonObject(), "materielSpecsId"));
        }
        return max + 1;
    }

    private static JsonObject saveWarning(Store store, CloudServer.Request r) {
        JsonObject in = r.json();
        JsonObject m = materiel(store, r, str(in, "materielId"));
        if (str(in, "lowerThreshold") == null || dec(in, "lowerThreshold").signum() < 0) {
            throw new CloudServer.ApiError("1", "请输入预警值");
        }
        JsonObject warning = new JsonObject();
        warning.add("lowerThreshold", in.get("lowerThreshold"));
        warning.add("materielId", m.get("materielId"));
        warning.add("uomCode", in.has("uomCode") ? in.get("uomCode") : JsonNull.INSTANCE);
        m.add("warning", warning);
        return warning;
    }

    // ---- stock on hand ----

    /** The stock of all the material's specs together, in the base unit. */
    private static BigDecimal total(JsonObject m) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : array(m, "specs")) total = total.add(dec(e.getAsJsonObject(), "oldQty"));
        return total;
    }

    private static boolean isLow(JsonObject m) {
        return m.has("warning") && m.get("warning").isJsonObject()
                && total(m).compareTo(dec(m.getAsJsonObject("warning"), "lowerThreshold")) < 0;
    }

    /**
     * The stock lines of a category: one per spec of the user's materials that are not deleted,
     * with its quantity, value and warning flag. The total value and the count of low lines are of
     * the whole category; the lines come a page at a time after the "updateTime" cursor, or only
     * the low ones, all at once.
     */
    private static JsonObject stock(Store store, CloudServer.Request r, String category, boolean lowOnly) {
        List<JsonObject> lines = new ArrayList<>();
        BigDecimal totalAmt = BigDecimal.ZERO;
        int warningCount = 0;
        for (JsonObject m : materiels(store, r, category == null ? "all" : category, false)) {
            boolean low = isLow(m);
            for (JsonElement e : array(m, "specs")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("materielName", m.get("materielName"));
                line.add("brandName", m.get("brandName"));
                line.add("specsId", line.get("materielSpecsId"));
                line.add("quantity", line.get("oldQty"));
                BigDecimal amount = dec(line, "oldQty").multiply(dec(line, "price")).setScale(2, RoundingMode.HALF_UP);
                line.addProperty("totalAmt", amount.stripTrailingZeros().toPlainString());
                line.addProperty("warnflag", low ? 1 : 0);
                if (low) warningCount++;
                if (lowOnly && !low) continue;
                totalAmt = totalAmt.add(amount);
                lines.add(line);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("warningCount", warningCount);
        out.addProperty("totalAmt", totalAmt.stripTrailingZeros().toPlainString());
        out.add("stock", lowOnly ? CloudServer.GSON.toJsonTree(lines) : page(lines, "updateTime", r.param("updateTime")));
        return out;
    }

    /**
     * A stock-take of one material: each counted spec takes the counted quantity, and the change is
     * kept as a check record.
     */
    private static JsonObject saveCheck(Store store, CloudServer.Request r) {
        JsonObject in = r.json();
        JsonObject m = materiel(store, r, str(in, "materielId"));
        JsonArray specs = array(in, "specs");
        for (JsonElement e : specs) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "newQuantity") == null || str(s, "newQuantity").isEmpty()) throw new CloudServer.ApiError("1", "请完善信息");
            spec(m, str(s, "materielSpecsId"));
        }
        for (JsonElement e : specs) {
            JsonObject s = e.getAsJsonObject();
            JsonObject spec = spec(m, str(s, "materielSpecsId"));
            JsonObject check = new JsonObject();
            check.addProperty("userId", Integer.parseInt(r.userId()));
            check.add("materielId", m.get("materielId"));
            check.add("materielSpecsId", spec.get("materielSpecsId"));
            check.add("stockQuantity", spec.get("oldQty"));
            check.addProperty("checkQuantity", dec(s, "newQuantity").stripTrailingZeros().toPlainString());
            for (String key : new String[]{"specsNum", "uomCode", "suffixUomCode"}) check.add(key, spec.get(key));
            check.add("materielName", m.get("materielName"));
            check.add("brandName", m.get("brandName"));
            check.addProperty("updateTime", now());
            store.add(CHECKS, check);
            check.addProperty("checkId", Integer.parseInt(str(check, "id")));
            spec.add("oldQty", check.get("checkQuantity"));
            spec.add("updateTime", check.get("updateTime"));
        }
        return in;
    }

    /** The material's spec of the id; an unknown one answers code "1". */
    private static JsonObject spec(JsonObject m, String specId) {
        for (JsonElement e : array(m, "specs")) {
            if (String.valueOf(specId).equals(str(e.getAsJsonObject(), "materielSpecsId"))) return e.getAsJsonObject();
        }
        throw new CloudServer.ApiError("1", "规格不存在");
    }

    // ---- stock-in and stock-out records ----

    /**
     * Saves a stock-in (storeId) or stock-out (deliverId) record, new or edited: an edit first takes
     * back what the stored record moved. No quantity may end below zero ("库存不足"); nothing moves
     * then. A stock-in sets the price of its specs; a stock-out line without a price is valued at
     * the spec's.
     */
    private static JsonObject saveRecord(Store store, CloudServer.Request r, boolean in) {
        JsonObject body = r.json();
        String idKey = in ? "storeId" : "deliverId";
        String dateKey = in ? "storeDate" : "deliverDate";
        String collection = in ? STORES : DELIVERS;
        JsonArray details = array(body, "details");
        if (details.size() == 0) throw new CloudServer.ApiError("1", "请选择物料");
        if (str(body, dateKey) == null) throw new CloudServer.ApiError("1", "请选择时间");
        JsonObject old = str(body, idKey) == null ? null : record(store, r, collection, str(body, idKey));
        String pondName = null;
        if (!in && str(body, "pondId") != null) {
            JsonObject pond = store.find("ponds", str(body, "pondId"));
            if (pond == null || !r.userId().equals(str(pond, "userId"))) throw new CloudServer.ApiError("1", "池塘不存在");
            pondName = str(pond, "name");
        }
        // The change of each spec: this record's lines, less those of the stored one.
        Map<JsonObject, BigDecimal> moves = new IdentityHashMap<>();
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            if (dec(d, "quantity").signum() <= 0) throw new CloudServer.ApiError("1", "请输入数量");
            JsonObject m = materiel(store, r, str(d, "materielId"));
            JsonObject spec = spec(m, str(d, "materielSpecsId") != null ? str(d, "materielSpecsId") : str(d, "specsId"));
            moves.merge(spec, in ? dec(d, "quantity") : dec(d, "quantity").negate(), BigDecimal::add);
            JsonObject line = d.deepCopy();
            line.add("materielSpecsId", spec.get("materielSpecsId"));
            line.add("specsId", spec.get("materielSpecsId"));
            line.add("materielName", m.get("materielName"));
            line.add("brandName", m.get("brandName"));
            for (String key : new String[]{"specsNum", "uomCode", "suffixUomCode", "realSpecsUnit", "specsVal"}) line.add(key, spec.get(key));
            if (str(line, "price") == null) line.add("price", spec.get("price"));
            if (str(line, "totalAmt") == null) {
                line.addProperty("totalAmt", dec(line, "quantity").multiply(dec(line, "price")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            lines.add(line);
        }
        if (old != null) undo(store, r, old, in, moves);
        move(moves);
        String now = now();
        for (JsonObject line : lines) {
            JsonObject spec = spec(materiel(store, r, str(line, "materielId")), str(line, "materielSpecsId"));
            if (in) spec.add("price", line.get("price"));
            spec.addProperty("updateTime", now);
        }
        JsonObject record = old != null ? old : new JsonObject();
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (JsonObject line : lines) totalAmt = totalAmt.add(dec(line, "totalAmt"));
        record.addProperty("userId", Integer.parseInt(r.userId()));
        record.add(dateKey, body.get(dateKey));
        record.addProperty("totalAmt", totalAmt.stripTrailingZeros().toPlainString());
        record.addProperty("inspFlag", 0);
        record.add("details", CloudServer.GSON.toJsonTree(lines));
        if (!in) {
            record.add("pondId", str(body, "pondId") == null ? JsonNull.INSTANCE : body.get("pondId"));
            record.addProperty("pondName", pondName);
        }
        if (old == null) {
            record.addProperty("createTime", now);
            store.add(collection, record);
            record.addProperty(idKey, Integer.parseInt(str(record, "id")));
        }
        return record;
    }

    /** Deletes the user's record and takes back what it moved. */
    private static JsonObject deleteRecord(Store store, CloudServer.Request r, boolean in, String id) {
        String collection = in ? STORES : DELIVERS;
        JsonObject record = record(store, r, collection, id);
        Map<JsonObject, BigDecimal> moves = new IdentityHashMap<>();
        undo(store, r, record, in, moves);
        move(moves);
        store.remove(collection, str(record, "id"));
        return record;
    }

    private static JsonObject record(Store store, CloudServer.Request r, String collection, String id) {
        JsonObject o = store.find(collection, id);
        if (o == null || !r.userId().equals(str(o, "userId"))) throw new CloudServer.ApiError("1", "单据不存在");
        return o;
    }

    /** Adds to the moves what takes back the stored record's lines. */
    private static void undo(Store store, CloudServer.Request r, JsonObject record, boolean in, Map<JsonObject, BigDecimal> moves) {
        for (JsonElement e : array(record, "details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject spec = spec(materiel(store, r, str(d, "materielId")), str(d, "materielSpecsId"));
            moves.merge(spec, in ? dec(d, "quantity").negate() : dec(d, "quantity"), BigDecimal::add);
        }
    }

    /** Applies the moves to the specs' stock, none or all: none may end below zero. */
    private static void move(Map<JsonObject, BigDecimal> moves) {
        for (Map.Entry<JsonObject, BigDecimal> e : moves.entrySet()) {
            if (dec(e.getKey(), "oldQty").add(e.getValue()).signum() < 0) throw new CloudServer.ApiError("1", "库存不足");
        }
        for (Map.Entry<JsonObject, BigDecimal> e : moves.entrySet()) {
            e.getKey().addProperty("oldQty", dec(e.getKey(), "oldQty").add(e.getValue()).stripTrailingZeros().toPlainString());
        }
    }

    // ---- lists ----

    /**
     * The objects newest first by the time field, a page after the cursor (the time of the last
     * object of the previous page, or a chosen time: objects before it). A page ends where the time
     * changes, so the next one loses none of the same time.
     */
    static JsonArray page(List<JsonObject> list, String timeField, String cursor) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject o) -> str(o, timeField) == null ? "" : str(o, timeField)).reversed());
        JsonArray out = new JsonArray();
        String last = null;
        for (JsonObject o : sorted) {
            String time = str(o, timeField) == null ? "" : str(o, timeField);
            if (cursor != null && !cursor.isEmpty() && time.compareTo(cursor) >= 0) continue;
            if (out.size() >= PAGE && !time.equals(last)) break;
            out.add(o);
            last = time;
        }
        return out;
    }

    // ---- JSON helpers ----

}
