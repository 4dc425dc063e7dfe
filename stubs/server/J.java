/*
 * Stand-in for the app's backend (which cannot be had here): small JSON helpers of the stand-in
 * server, over Gson's tree model.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

final class J {
    private J() {
    }

    /**
     * An object of key/value pairs: o("a", 1, "b", "x"). Values go through v().
     */
    static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], v(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonArray a(Collection<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(v(value));
        }
        return array;
    }

    static JsonArray a(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(v(value));
        }
        return array;
    }

    /**
     * null, strings, numbers, booleans, characters, JSON elements and collections (as arrays).
     */
    static JsonElement v(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return new JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Character) {
            return new JsonPrimitive((Character) value);
        } else if (value instanceof Collection) {
            return a((Collection<?>) value);
        }
        throw new IllegalArgumentException("not a JSON value: " + value.getClass());
    }

    // Readers of seed objects; a missing key or a JSON null gives the default.

    static String str(JsonObject object, String key, String def) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static int integer(JsonObject object, String key, int def) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static long lng(JsonObject object, String key, long def) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    static boolean bool(JsonObject object, String key, boolean def) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static JsonObject obj(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
