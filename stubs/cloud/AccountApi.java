/*
 * The cloud API stand-in's account and start endpoints: sign-in (login, trial login, register,
 * password reset, their SMS codes), the signed-in user (current, coordinate, unsubscribe), the push
 * client id, and what the app loads at start (dictionaries, sensor dictionaries, newest apk,
 * splash advert, SIM expiry notice). Everything is read from and written to the Store:
 *  users        {phone, password, client, person, types} (a user with phone 19900000000 is the
 *               shared trial account)
 *  sms          {phone, type: "register" | "forgot_password", code}: every code sent, the last one
 *               per phone and type is the valid one; a test reads it here as from an SMS inbox
 *  pushClients  {clientId, deviceId, userId}
 *  dictionaries {type, code, name}            -> /v2/dictionaries/general, grouped by type
 *  sensorDictionaries {type, pn, name, ...}   -> /v2/dictionaries/sensors, grouped by type
 *  apkVersions  {pack, version, url, content} -> the last one of the asked pack
 *  advertising  {show, videoUrl, advertUrl, skipSeconds, maxDuration} -> the last one
 *  messages     {userId, read} (unread ones counted), devices {userId, online, isExpired, renewDate}
 *               (read only; expiry by MineApi.expired)
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountApi {

    static final String TRIAL_PHONE = "19900000000";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(CloudServer server) {
        Store store = server.store;

        server.open("POST", "/v2/user/login", req -> {
            JsonObject user = userByPhone(store, required(req, "phone"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                throw new CloudServer.ApiError("1001", "wrong phone number or password");
            }
            return signIn(store, user);
        });
        server.open("POST", "/v2/user/trialLogin", req -> {
            JsonObject user = userByPhone(store, TRIAL_PHONE);
            if (user == null) throw new CloudServer.ApiError("1002", "no trial account");
            return signIn(store, user);
        });
        server.open("GET", "/v2/sms/register", req -> {
            String phone = required(req, "phone");
            if (userByPhone(store, phone) != null) throw new CloudServer.ApiError("1003", "phone number already registered");
            return sendCode(store, phone, "register");
        });
        server.open("GET", "/v2/sms/forgot_password", req -> {
            String phone = required(req, "phone");
            if (userByPhone(store, phone) == null) throw new CloudServer.ApiError("1004", "phone number not registered");
            return sendCode(store, phone, "forgot_password");
        });
        server.open("POST", "/v2/user/register", req -> {
            String phone = required(req, "phone");
            if (userByPhone(store, phone) != null) throw new CloudServer.ApiError("1003", "phone number already registered");
            checkCode(store, phone, "register", req.param("code"));
            return signIn(store, addUser(store, phone, required(req, "password")));
        });
        server.open("POST", "/v2/user/reset_password", req -> {
            String phone = required(req, "phone");
            JsonObject user = userByPhone(store, phone);
            if (user == null) throw new CloudServer.ApiError("1004", "phone number not registered");
            checkCode(store, phone, "forgot_password", req.param("code"));
            user.addProperty("password", required(req, "password"));
            store.revokeTokens(user.get("id").getAsString());
            return signIn(store, user);
        });

        server.on("GET", "/v2/user/current", req -> {
            JsonObject u = req.user;
            JsonObject info = new JsonObject();
            info.addProperty("UserId", u.get("id").getAsInt());
            info.addProperty("phone", u.get("phone").getAsString());
            info.add("client", u.has("client") ? u.get("client") : new JsonObject());
            info.add("person", u.has("person") ? u.get("person") : new JsonObject());
            info.add("types", u.has("types") ? u.get("types") : new JsonArray());
            info.addProperty("notReadCount", store.where("messages", m -> req.userId().equals(str(m, "userId"))
                    && !(m.has("read") && m.get("read").getAsBoolean())).size());
            return info;
        });
        server.on("POST", "/v2/user/coordinate", req -> {
            JsonObject coordinate = req.json();
            coordinate.addProperty("time", System.currentTimeMillis());
            req.user.add("coordinate", coordinate);
            return null;
        });
        server.on("POST", "/v2/user/unsubscribe", req -> {
            store.revokeTokens(req.userId());
            store.remove("users", req.userId());
            store.all("pushClients").removeIf(c -> req.userId().equals(str(c, "userId")));
            return null;
        });
        // Sent after login with the token, and at logout without one: the client id then leaves its user.
        server.open("POST", "/v2/push/info", req -> {
            String clientId = required(req, "clientId");
            store.all("pushClients").removeIf(c -> clientId.equals(str(c, "clientId")));
            if (req.user != null) {
                JsonObject client = new JsonObject();
                client.addProperty("clientId", clientId);
                client.addProperty("deviceId", req.param("deviceId"));
                client.addProperty("userId", req.userId());
                store.add("pushClients", client);
            }
            return null;
        });
        server.on("GET", "/v2/sim/expired", req -> {
            int expired = store.where("devices", d -> req.userId().equals(str(d, "userId")) && MineApi.expired(d)).size();
            JsonObject notice = new JsonObject();
            // The app shows the notice when isShow is 0.
            notice.addProperty("isShow", expired > 0 ? 0 : 1);
            notice.addProperty("expiredMessage", expired > 0 ? expired + " device(s): data service expired, please renew" : "");
            return notice;
        });

        server.open("GET", "/v2/dictionaries/general", req -> grouped(store.all("dictionaries")));
        server.open("GET", "/v2/dictionaries/sensors", req -> grouped(store.all("sensorDictionaries")));
        server.open("GET", "/v2/app/versions/android", req -> {
            List<JsonObject> versions = store.where("apkVersions", "pack", req.param("pack"));
            return versions.isEmpty() ? null : versions.get(versions.size() - 1);
        });
        server.open("GET", "/v2/app/advertising", req -> {
            List<JsonObject> ads = store.all("advertising");
            return ads.isEmpty() ? null : ads.get(ads.size() - 1);
        });
    }

    /** A new account with an empty profile, as registering makes it (also used by tests and the start command). */
    public static JsonObject addUser(Store store, String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.add("client", new JsonObject());
        user.add("person", new JsonObject());
        user.add("types", new JsonArray());
        return store.add("users", user);
    }

    /** The last SMS code sent to the phone, as its owner would read it; null when none was sent. */
    public static String lastSmsCode(Store store, String phone) {
        List<JsonObject> sent = store.where("sms", "phone", phone);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).get("code").getAsString();
    }

    private static JsonObject signIn(Store store, JsonObject user) {
        String userId = user.get("id").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", store.issueToken(user));
        result.addProperty("hasOnlineDevice", !store.where("devices", d -> userId.equals(str(d, "userId"))
                && d.has("online") && d.get("online").getAsBoolean()).isEmpty());
        return result;
    }

    private static String sendCode(Store store, String phone, String type) {
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("type", type);
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        store.add("sms", sms);
        return "verification code sent";
    }

    private static void checkCode(Store store, String phone, String type, String code) {
        List<JsonObject> sent = store.where("sms", s -> phone.equals(str(s, "phone")) && type.equals(str(s, "type")));
        if (sent.isEmpty() || !sent.get(sent.size() - 1).get("code").getAsString().equals(code)) {
            throw new CloudServer.ApiError("1005", "wrong verification code");
        }
    }

    /** Entries grouped by their "type", each without its type and store id: {type: [entry...]}. */
    private static Map<String, JsonArray> grouped(List<JsonObject> entries) {
        Map<String, JsonArray> map = new LinkedHashMap<>();
        for (JsonObject e : entries) {
            JsonObject copy = e.deepCopy();
            copy.remove("type");
            copy.remove("id");
            map.computeIfAbsent(str(e, "type"), k -> new JsonArray()).add(copy);
        }
        return map;
    }

    private static JsonObject userByPhone(Store store, String phone) {
        List<JsonObject> found = store.where("users", "phone", phone);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String required(CloudServer.Request req, String name) {
        String value = req.param(name);
        if (value == null || value.trim().isEmpty()) throw new CloudServer.ApiError("400", name + " is required");
        return value;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
