/*
 * The cloud API stand-in's endpoints of the Mine tab: saving the signed-in user's profile, the
 * region dictionary, the SMS alarm phone groups (add, edit, delete; PondSettingsApi lists them),
 * the renewal of the devices' data service (expiry lists, service packages, orders, payment) and
 * the orders. Store collections:
 *  users       (AccountApi's) person and client are replaced by what the profile screen saves
 *  areas       {parentCode, code, name, fullName}: the region dictionary ("0" is the parent of
 *              provinces); "children" is answered from the areas below each one
 *  alertPhones {userId, name, phone1, phone2, phone3}
 *  devices     (the equipment module's) read: userId, name, deviceType, pondName, imgUrl, isLease,
 *              isExpired, renewDate (yyyy-MM-dd); a paid renewal moves renewDate on by the package's
 *              months and clears isExpired
 *  simGoods    {name, tag, oldPrice, discountPrice, months}: the packages on sale
 *  orders      {userId, deviceId, goodsId, payMoney, payStatus (0 unpaid, 1 paid, 2 cancelled),
 *              goodsesName, deviceType, imgUrl, fromDate, toDate}
 *  payments    {orderId, payType (1 Alipay, 2 WeChat), paid}: the stand-in has no payment provider,
 *              so a payment stays unpaid; only a test marks one paid, with markPaid
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MineApi {

    /** A device whose data service ends within this many days is "soon expired". */
    private static final int SOON_DAYS = 30;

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
                boolean expired = (d.has("isExpired") && d.get("isExpired").getAsBoolean())
                        || (renew != null && LocalDate.parse(renew).isBefore(today));
                if (expired) over.add(expiredInfo(d, 1));
                else if (renew != null && !LocalDate.parse(renew).isAfter(today.plusDays(SOON_DAYS))) soon.add(expiredInfo(d, 0));
            }
            JsonObject out = new JsonObject();
            out.add("overExpired", over);
            out.add("soonExpired", soon);
            return out;
        });
        server.on("GET", "/v2/sim/simGoodse", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.all("simGoods")) {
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
        // Applies a payment: refused while it is unpaid; once paid, the order is paid and the
        // device's term moves on by the package's months (only once per order).
        server.on("GET", "/v2/sim/confirmOrder/{paymentId}", req -> {
            JsonObject payment = store.find("payments", req.path.get("paymentId"));
            if (payment == null) throw new CloudServer.ApiError("404", "no such payment");
            JsonObject order = ownOrder(store, req, str(payment, "orderId"));
            if (!payment.get("paid").getAsBoolean()) throw new CloudServer.ApiError("1103", "the order has not been paid");
            if (order.get("payStatus").getAsInt() == 0) {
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
            return null;
        });
    }

    /**
     * Test-only: what a payment provider's notice would do, marks the payment paid. Nothing the app
     * can call reaches it.
     */
    public static void markPaid(Store store, String paymentId) {
        store.find("payments", paymentId).addProperty("paid", true);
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

    private static JsonObject expiredInfo(JsonObject d, int isExpired) {
        JsonObject o = new JsonObject();
        o.add("deviceId", number(str(d, "id")));
        o.addProperty("isExpired", isExpired);
        o.addProperty("isLease", d.has("isLease") && d.get("isLease").getAsBoolean());
        for (String key : new String[]{"renewDate", "deviceType", "pondName", "imgUrl", "goodsesCode"}) o.add(key, d.get(key));
        o.add("title", d.get("name"));
        return o;
    }

    private static JsonElement number(String id) {
        return new com.google.gson.JsonPrimitive(Long.parseLong(id));
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
