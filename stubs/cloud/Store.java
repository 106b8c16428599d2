/*
 * The cloud API stand-in's memory: named collections of JSON objects (users, ponds, devices,
 * records...), each object with a string "id" the store assigns. Nothing is preset: everything in
 * it was sent by the app or fed by a test.
 */
package cloud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private long nextId = 1;

    public synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) if (filter.test(o)) out.add(o);
        return out;
    }

    /** Objects of the collection whose field equals the value (compared as strings). */
    public List<JsonObject> where(String collection, String field, String value) {
        return where(collection, o -> o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value));
    }

    public JsonObject find(String collection, String id) {
        List<JsonObject> found = where(collection, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the object, giving it the next numeric id when it has none. */
    public synchronized JsonObject add(String collection, JsonObject o) {
        if (!o.has("id") || o.get("id").isJsonNull() || o.get("id").getAsString().isEmpty()) {
            o.addProperty("id", String.valueOf(nextId++));
        }
        all(collection).add(o);
        return o;
    }

    public synchronized boolean remove(String collection, String id) {
        return all(collection).removeIf(o -> o.has("id") && o.get("id").getAsString().equals(id));
    }

    /** Copies every field of the patch onto the stored object. */
    public static JsonObject merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : patch.entrySet()) target.add(e.getKey(), e.getValue());
        return target;
    }

    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public synchronized void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** The user of an "Authorization: Bearer <token>" header, or null. */
    public synchronized JsonObject userByToken(String header) {
        if (header == null) return null;
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        String userId = tokens.get(token);
        return userId == null ? null : find("users", userId);
    }
}
