// Part of the cloud API stand-in: the small readers and formats of stored JSON that the modules'
// endpoints share.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class Json {

    private Json() {
    }

    /** The field as text; null when it is missing, null, an object or an array. */
    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    /** The field as a boolean; false when it is missing, null, an object or an array. */
    static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A numeric text as an int; other text answers the app with code "1" (invalid value). */
    static int intOf(String s) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (RuntimeException e) {
            throw new CloudServer.ApiError("1", "无效的数值: " + s);
        }
    }

    static int intOf(JsonObject o, String key) {
        return str(o, key) == null ? 0 : intOf(str(o, key));
    }

    /** The field's array, or a new empty one. */
    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonArray list(List<JsonObject> objects) {
        JsonArray a = new JsonArray();
        for (JsonObject o : objects) a.add(o);
        return a;
    }

    /** An id as a JSON number; a text that is no int stays text. */
    static JsonPrimitive number(String s) {
        try {
            return new JsonPrimitive(Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(s);
        }
    }

    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
