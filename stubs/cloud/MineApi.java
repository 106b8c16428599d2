/*
 * The cloud API stand-in's endpoints of the Mine tab: saving the signed-in user's profile, the
 * region dictionary, the SMS alarm phone groups (add, edit, delete; PondSettingsApi lists them),
 * the renewal of the devices' data service (expiry lists, service packages, orders, payment), the
 * orders, the messages, the wiki and news, the service outlets and the chat login. Store collections:
 *  users       (AccountApi's) person and client are replaced by what the profile screen saves
 *  areas       {parentCode, code, name, fullName}: the region dictionary ("0" is the parent of
 *              provinces); "children" is answered from the areas below each one
 *  alertPhones {userId, name, phone1, phone2, phone3}
 *  devices     (the equipment module's) read: userId, name, deviceType, pondName, imgUrl, isLease,
 *              isExpired, renewDate (yyyy-MM-dd), goodsesCode; expired(d) is the rule of expiry for
 *              every endpoint; a paid renewal moves renewDate on by the package's months and clears
 *              isExpired
 *  simGoods    {code, name, tag, oldPrice, discountPrice, months}: the packages on sale (a device is
 *              offered those of its goodsesCode)
 *  orders      {userId, deviceId, goodsId, payMoney, payStatus (0 unpaid, 1 paid, 2 cancelled),
 *              goodsesName, deviceType, imgUrl, fromDate, toDate}
 *  payments    {orderId, payType (1 Alipay, 2 WeChat), paid}: the stand-in has no payment provider,
 *              so a payment stays unpaid; only a test marks one paid, with markPaid, which is
 *              what makes its order paid and renews the device
 *  messages    {userId, type, typeCN, title, content, createTime, actions, read}: the
 *              messages sent to a user (sentId is the id; AccountApi counts the unread ones); a listed
 *              page is read
 *  wikis, news {title, url, brief, image, publishTime (yyyy-MM-dd HH:mm:ss), fish, fishCode}
 *  serviceShops {name, address, image, tel, lat, lng, images, serviceContent, shopMessages,
 *              regionCode}: the outlets; their area tree is the part of "areas" that holds one
 *  imAccounts  {userId, userID, sdkAppID, userSig, userName}: a user's chat account, opened at
 *              the first chat login; imServers {typeName, serverType, name, userCode, serverDesc,
 *              companyId, status, createTime}: the service staff offered to chat with
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MineApi {

    /** A device whose data service ends within this many days is "soon expired". */
    private static final int SOON_DAYS = 30;
    /** Rows of one page of messages, articles or outlets. */
    private static final int PAGE = 10;

    public static void register(CloudServer server) {
        Store store = server.store;

        server.on("POST", "/v2/user/current", req -> {
            JsonObject body = req.json();
            if (body.has("person") && body.get("person").isJsonObject()) req.user.add("person", body.get("person"));
            if (body.has("client") && body.get("client").isJsonObject()) req.user.add("client", body.get("client"));
            JsonObject info = new JsonObject();
            info.addProperty("UserId", req.user.get("id").getAsInt());
            info.addProperty("phone", req.user.get("phone").getAsString());
            info.add("client", req.user.get("client"));
            info.add("person", req.user.get("person"));
            info.add("types", req.user.has("types") ? req.user.get("types") : new JsonArray());
            return info;
        });
        server.open("GET", "/v2/dictionaries/areas/{areaCode}", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.where("areas", "parentCode", req.path.get("areaCode"))) {
                JsonObject o = new JsonObject();
                o.add("code", a.get("code"));
                o.add("name", a.get("name"));
                o.add("fullName", a.get("fullName"));
                o.addProperty("children", !store.where("areas", "parentCode", str(a, "code")).isEmpty());
                out.add(o);
            }
            return out;
        });

        server.on("POST", "/v2/alerts/phones", req -> phoneGroup(store.add("alertPhones", phones(req, new JsonObject()))));
        server.on("POST", "/v2/alerts/phones/{phoneId}", req -> phoneGroup(phones(req, ownPhoneGroup(store, req))));
        server.on("DELETE", "/v2/alerts/phones/{phoneId}", req -> {
            store.remove("alertPhones", str(ownPhoneGroup(store, req), "id"));
            return null;
        });

        server.on("GET", "/v2/sim/expiredInfo", req -> {
            LocalDate today = LocalDate.now();
            JsonArray over = new JsonArray();
            JsonArray soon = new JsonArray();
            for (JsonObject d : store.where("devices", "userId", req.userId())) {
                String renew = str(d, "renewDate");
                if (expired(d)) over.add(expiredInfo(d, 1));
                else if (renew != null && !LocalDate.parse(renew).isAfter(today.plusDays(SOON_DAYS))) soon.add(expiredInfo(d, 0));
            }
            JsonObject out = new JsonObject();
            out.add("overExpired", over);
            out.add("soonExpired", soon);
            return out;
        });
        server.on("GET", "/v2/sim/simGoodse", req -> {
            List<JsonObject> out = new ArrayList<>();
            String code = req.param("code");
            for (JsonObject g : store.all("simGoods")) {
                if (code != null && !code.equals(str(g, "code"))) continue;
                JsonObject o = g.deepCopy();
                o.add("id", number(str(g, "id")));
                out.add(o);
            }
            return out;
        });
        server.on("POST", "/v2/sim/commitOrder", req -> {
            JsonObject device = ownDevice(store, req, req.param("deviceId"));
            JsonObject goods = store.find("simGoods", req.param("goodsId"));
            if (goods == null) throw new CloudServer.ApiError("404", "no such package");
            JsonObject order = new JsonObject();
            order.addProperty("userId", req.userId());
            order.addProperty("deviceId", str(device, "id"));
            order.addProperty("goodsId", str(goods, "id"));
            // The price is the package's, whatever the app shows.
            order.add("payMoney", goods.get("discountPrice"));
            order.addProperty("payStatus", 0);
            order.add("goodsesName", goods.get("name"));
            order.add("deviceType", device.get("deviceType"));
            order.add("imgUrl", device.get("imgUrl"));
            store.add("orders", order);
            JsonObject out = new JsonObject();
            out.add("id", number(str(order, "id")));
            out.add("payMoney", order.get("payMoney"));
            return out;
        });
        server.on("GET", "/v2/sim/order", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.where("orders", "userId", req.userId())) {
                JsonObject c = o.deepCopy();
                c.remove("userId");
                c.add("id", number(str(o, "id")));
                c.add("deviceId", number(str(o, "deviceId")));
                out.add(c);
            }
            return out;
        });
        server.on("POST", "/v2/sim/cancelOrder/{orderId}", req -> {
            JsonObject order = ownOrder(store, req, req.path.get("orderId"));
            if (order.get("payStatus").getAsInt() != 0) throw new CloudServer.ApiError("1101", "only an unpaid order can be cancelled");
            order.addProperty("payStatus", 2);
            return null;
        });
        server.on("POST", "/v2/sim/preOrder", req -> {
            JsonObject order = ownOrder(store, req, req.param("orderId"));
            if (order.get("payStatus").getAsInt() != 0) throw new CloudServer.ApiError("1102", "the order is not awaiting payment");
            String payType = req.param("payType");
            JsonObject payment = new JsonObject();
            payment.addProperty("orderId", str(order, "id"));
            payment.addProperty("payType", payType);
            payment.addProperty("paid", false);
            store.add("payments", payment);
            String paymentId = str(payment, "id");
            JsonObject out = new JsonObject();
            out.addProperty("paymentId", paymentId);
            if ("1".equals(payType)) {
                out.addProperty("orderInfo", "payment_id=" + paymentId + "&total_amount=" + str(order, "payMoney"));
            } else {
                // No merchant account here: the request names the payment only.
                out.addProperty("prepayid", "prepay-" + paymentId);
                out.addProperty("package", "Sign=WXPay");
                out.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            }
            return out;
        });
        // The app's report after its payment SDK said paid: answered from the order, refused while unpaid.
        server.on("GET", "/v2/sim/confirmOrder/{paymentId}", req -> {
            JsonObject payment = store.find("payments", req.path.get("paymentId"));
            if (payment == null) throw new CloudServer.ApiError("404", "no such payment");
            ownOrder(store, req, str(payment, "orderId"));
            if (!payment.get("paid").getAsBoolean()) throw new CloudServer.ApiError("1103", "the order has not been paid");
            return null;
        });

        // Newest first, a page at a time below the last sentId held; the page sent is read.
        server.on("GET", "/v2/systemMessages", req -> {
            String code = req.param("messageCode");
            String before = req.param("sentId");
            List<JsonObject> found = store.where("messages", m -> req.userId().equals(str(m, "userId"))
                    && (code == null || code.equals(str(m, "type")))
                    && (before == null || Long.parseLong(str(m, "id")) < Long.parseLong(before)));
            found.sort((a, b) -> Long.compare(Long.parseLong(str(b, "id")), Long.parseLong(str(a, "id"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : found.subList(0, Math.min(PAGE, found.size()))) {
                m.addProperty("read", true);
                JsonObject o = new JsonObject();
                o.add("sentId", number(str(m, "id")));
                for (String key : new String[]{"type", "typeCN", "title", "content", "createTime", "actions"}) o.add(key, m.get(key));
                out.add(o);
            }
            return out;
        });
        server.on("GET", "/v2/marketing/wikis", req -> articles(store.all("wikis"), req));
        server.on("GET", "/v2/marketing/news", req -> articles(store.all("news"), req));

        server.on("GET", "/v2/serviceShop/area", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject province : shopAreas(store, "0")) {
                JsonArray cities = new JsonArray();
                for (JsonObject city : shopAreas(store, str(province, "code"))) {
                    JsonArray districts = new JsonArray();
                    for (JsonObject district : shopAreas(store, str(city, "code"))) districts.add(area(district));
                    JsonObject c = area(city);
                    c.add("childArea", districts);
                    cities.add(c);
                }
                JsonObject p = area(province);
                p.add("childCity", cities);
                out.add(p);
            }
            return out;
        });
        // rangeType 1: the outlets of a region (its code begins theirs); 0: those within distance
        // km of lat/lng, nearest first. A page at a time after the last shopId held.
        server.on("GET", "/v2/serviceShop", req -> {
            List<JsonObject> found;
            if ("1".equals(req.param("rangeType"))) {
                String region = req.param("regionCode");
                found = store.where("serviceShops", s -> region != null && str(s, "regionCode") != null && str(s, "regionCode").startsWith(region));
            } else {
                double lat = Double.parseDouble(req.param("lat"));
                double lng = Double.parseDouble(req.param("lng"));
                double km = Double.parseDouble(req.param("distance"));
                found = store.where("serviceShops", s -> km(lat, lng, s) <= km);
                found.sort((a, b) -> Double.compare(km(lat, lng, a), km(lat, lng, b)));
            }
            int from = 0;
            for (int i = 0; i < found.size(); i++) if (str(found.get(i), "id").equals(req.param("shopId"))) from = i + 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : found.subList(from, Math.min(from + PAGE, found.size()))) {
                JsonObject o = new JsonObject();
                o.add("id", number(str(s, "id")));
                for (String key : new String[]{"name", "address", "image"}) o.add(key, s.get(key));
                out.add(o);
            }
            return out;
        });
        server.on("GET", "/v2/serviceShop/{shopId}", req -> {
            JsonObject s = store.find("serviceShops", req.path.get("shopId"));
            if (s == null) throw new CloudServer.ApiError("404", "no such outlet");
            JsonObject o = new JsonObject();
            for (String key : new String[]{"name", "address", "tel", "lat", "lng", "images", "serviceContent", "shopMessages"}) o.add(key, s.get(key));
            return o;
        });

        // The chat account (made at the first login, with a signature of its own) and the staff
        // to chat with, grouped by their type.
        server.on("POST", "/im/app/login", req -> {
            List<JsonObject> accounts = store.where("imAccounts", "userId", req.userId());
            JsonObject account;
            if (accounts.isEmpty()) {
                account = new JsonObject();
                account.addProperty("userId", req.userId());
                account.addProperty("userID", "user" + req.userId());
                account.addProperty("sdkAppID", 0);
                account.addProperty("userSig", UUID.randomUUID().toString().replace("-", ""));
                JsonObject person = req.user.has("person") && req.user.get("person").isJsonObject() ? req.user.getAsJsonObject("person") : new JsonObject();
                account.addProperty("userName", person.has("name") && !person.get("name").isJsonNull() ? person.get("name").getAsString() : req.user.get("phone").getAsString());
                store.add("imAccounts", account);
            } else {
                account = accounts.get(0);
            }
            JsonObject imUser = new JsonObject();
            for (String key : new String[]{"userID", "sdkAppID", "userSig", "userName"}) imUser.add(key, account.get(key));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject s : store.all("imServers")) {
                JsonObject o = s.deepCopy();
                o.remove("typeName");
                o.add("id", number(str(s, "id")));
                groups.computeIfAbsent(str(s, "typeName"), k -> new JsonArray()).add(o);
            }
            JsonArray users = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("serverType", g.getKey());
                group.add("serverUsers", g.getValue());
                users.add(group);
            }
            JsonObject out = new JsonObject();
            out.add("imUser", imUser);
            out.add("users", users);
            return out;
        });
    }

    /**
     * Test-only: what the payment provider's notice of a paid payment does at the server. The
     * payment and its order become paid and the device's term moves on by the package's months
     * (once per order). Nothing the app can call reaches it.
     */
    public static void markPaid(Store store, String paymentId) {
        synchronized (store) {
            JsonObject payment = store.find("payments", paymentId);
            payment.addProperty("paid", true);
            JsonObject order = store.find("orders", str(payment, "orderId"));
            if (order.get("payStatus").getAsInt() != 0) return;
            JsonObject device = store.find("devices", str(order, "deviceId"));
            JsonObject goods = store.find("simGoods", str(order, "goodsId"));
            LocalDate today = LocalDate.now();
            String renew = str(device, "renewDate");
            LocalDate from = renew == null || LocalDate.parse(renew).isBefore(today) ? today : LocalDate.parse(renew);
            LocalDate to = from.plusMonths(goods.get("months").getAsInt());
            device.addProperty("renewDate", to.toString());
            device.addProperty("isExpired", false);
            order.addProperty("payStatus", 1);
            order.addProperty("fromDate", from.toString());
            order.addProperty("toDate", to.toString());
        }
    }

    private static JsonObject phones(CloudServer.Request req, JsonObject group) {
        String name = req.param("name");
        String phone1 = req.param("phone1");
        if (name == null || name.trim().isEmpty() || phone1 == null || phone1.trim().isEmpty()) {
            throw new CloudServer.ApiError("400", "name and phone1 are required");
        }
        group.addProperty("userId", req.userId());
        for (String key : new String[]{"name", "phone1", "phone2", "phone3"}) group.addProperty(key, req.param(key));
        return group;
    }

    private static JsonObject phoneGroup(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("alertPhonesId", number(str(g, "id")));
        for (String key : new String[]{"name", "phone1", "phone2", "phone3"}) o.add(key, g.get(key));
        return o;
    }

    private static JsonObject ownPhoneGroup(Store store, CloudServer.Request req) {
        JsonObject g = store.find("alertPhones", req.path.get("phoneId"));
        if (g == null || !req.userId().equals(str(g, "userId"))) throw new CloudServer.ApiError("404", "no such phone group");
        return g;
    }

    private static JsonObject ownDevice(Store store, CloudServer.Request req, String deviceId) {
        JsonObject d = deviceId == null ? null : store.find("devices", deviceId);
        if (d == null || !req.userId().equals(str(d, "userId"))) throw new CloudServer.ApiError("404", "no such device");
        return d;
    }

    private static JsonObject ownOrder(Store store, CloudServer.Request req, String orderId) {
        JsonObject o = orderId == null ? null : store.find("orders", orderId);
        if (o == null || !req.userId().equals(str(o, "userId"))) throw new CloudServer.ApiError("404", "no such order");
        return o;
    }

    /**
     * The rule of every endpoint: a device's data service has run out when its isExpired flag is
     * set or its renewDate is before today.
     */
    static boolean expired(JsonObject device) {
        String renew = str(device, "renewDate");
        return Json.bool(device, "isExpired") || (renew != null && LocalDate.parse(renew).isBefore(LocalDate.now()));
    }

    private static JsonObject expiredInfo(JsonObject d, int isExpired) {
        JsonObject o = new JsonObject();
        o.add("deviceId", number(str(d, "id")));
        o.addProperty("isExpired", isExpired);
        o.addProperty("isLease", d.has("isLease") && d.get("isLease").getAsBoolean());
        for (String key : new String[]{"renewDate", "deviceType", "pondName", "imgUrl", "goodsesCode"}) o.add(key, d.get(key));
        o.add("title", d.get("name"));
        return o;
    }

    /** Newest first: of one species (fishCode), with the keyword (kw) in title or brief, older than time. */
    private static List<JsonObject> articles(List<JsonObject> all, CloudServer.Request req) {
        String fish = req.param("fishCode");
        String kw = req.param("kw");
        String time = req.param("time");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : all) {
            if (fish != null && !fish.equals(str(a, "fishCode"))) continue;
            if (kw != null && !(String.valueOf(str(a, "title")).contains(kw) || String.valueOf(str(a, "brief")).contains(kw))) continue;
            if (time != null && str(a, "publishTime").compareTo(time) >= 0) continue;
            found.add(a);
        }
        found.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : found.subList(0, Math.min(PAGE, found.size()))) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"title", "url", "brief", "image", "publishTime", "fish"}) o.add(key, a.get(key));
            out.add(o);
        }
        return out;
    }

    /** The areas below the parent that hold an outlet (an outlet's regionCode begins with the area's code). */
    private static List<JsonObject> shopAreas(Store store, String parentCode) {
        return store.where("areas", a -> parentCode.equals(str(a, "parentCode")) && !store.where("serviceShops",
                s -> str(s, "regionCode") != null && str(s, "regionCode").startsWith(str(a, "code"))).isEmpty());
    }

    private static JsonObject area(JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("name", a.get("name"));
        o.add("code", number(str(a, "code")));
        return o;
    }

    /** Great-circle distance in km from lat/lng to the outlet. */
    private static double km(double lat, double lng, JsonObject shop) {
        double la = Math.toRadians(Double.parseDouble(str(shop, "lat"))), lb = Math.toRadians(lat);
        double d = Math.sin((la - lb) / 2), e = Math.sin(Math.toRadians(Double.parseDouble(str(shop, "lng")) - lng) / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(d * d + Math.cos(la) * Math.cos(lb) * e * e));
    }

    private static JsonElement number(String id) {
        return new com.google.gson.JsonPrimitive(Long.parseLong(id));
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
