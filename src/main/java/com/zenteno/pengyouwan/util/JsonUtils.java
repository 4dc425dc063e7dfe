package com.zenteno.pengyouwan.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON helpers over one shared Gson with default settings: null fields and null map values are
 * left out when writing.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or empty input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String mapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    /**
     * Reads the map as if it were the JSON object of a T, e.g. a map parsed from a larger document.
     */
    public static <T> T mapToObject(Map<?, ?> map, Class<T> clazz) {
        return GSON.fromJson(GSON.toJsonTree(map), clazz);
    }

    /**
     * The object's JSON fields as a mutable map in field order, the way Gson would write them
     * (null fields are left out). Strings, numbers and booleans keep their Java type, so a map
     * written back with mapToJson gives the same JSON; nested objects and arrays stay as
     * JsonElement. A null object gives an empty map.
     */
    public static Map<String, Object> objectToMap(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (object == null) {
            return map;
        }
        JsonElement tree = GSON.toJsonTree(object);
        if (!tree.isJsonObject()) {
            throw new IllegalArgumentException("not a JSON object: " + object.getClass().getName());
        }
        for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    map.put(entry.getKey(), primitive.getAsBoolean());
                } else if (primitive.isNumber()) {
                    map.put(entry.getKey(), primitive.getAsNumber());
                } else {
                    map.put(entry.getKey(), primitive.getAsString());
                }
            } else {
                map.put(entry.getKey(), value);
            }
        }
        return map;
    }
}
