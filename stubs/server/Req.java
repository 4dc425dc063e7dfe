/*
 * Stand-in for the app's backend (which cannot be had here): one decoded API request of the
 * stand-in server (path, the flat JSON body of common params and endpoint fields, the base URL
 * from the request's Host) with lenient readers for its fields.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Req {
    /** The path without its leading slash, as the endpoint table keys it. */
    final String path;
    /** The body: the common params merged with the endpoint's fields. */
    final JsonObject body;
    /** "http://host:port" as the client addressed the server. */
    final String base;

    Req(String path, JsonObject body, String base) {
        this.path = path;
        this.body = body != null ? body : new JsonObject();
        this.base = base;
    }

    boolean has(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull();
    }

    /** The field as text, "" when absent or null. Numbers come back in their JSON form. */
    String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    /** Numbers and numeric strings; anything else gives def. */
    long lng(String key, long def) {
        String text = str(key).trim();
        if (text.isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    int integer(String key, int def) {
        long value = lng(key, def);
        return value > Integer.MAX_VALUE || value < Integer.MIN_VALUE ? def : (int) value;
    }

    double dbl(String key, double def) {
        String text = str(key).trim();
        if (text.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * An address on this server for a path ("/img/x.png"); full http(s) addresses and "" pass
     * unchanged.
     */
    String url(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty() || pathOrUrl.startsWith("http://")
                || pathOrUrl.startsWith("https://")) {
            return pathOrUrl == null ? "" : pathOrUrl;
        }
        return base + (pathOrUrl.startsWith("/") ? pathOrUrl : "/" + pathOrUrl);
    }

    /** The placeholder image of that name on this server. */
    String img(String name) {
        return name == null || name.isEmpty() ? "" : url("/img/" + name + ".png");
    }
}
