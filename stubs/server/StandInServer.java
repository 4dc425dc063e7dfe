/*
 * Stand-in for the app's backend, which cannot be had here. A small working replacement of the
 * server that app/api/GameApi.java talks to, written from the app's own calls (the endpoints and
 * fields of app/api/GameApi.java): JDK com.sun.net.httpserver on 127.0.0.1, in memory, seeded from
 * stubs/server/seed.json. It speaks the app's wire format through the app's own
 * com.zenteno.pengyouwan.lib.Cryption: every request body is serviceEncode'd JSON (the common
 * params and the endpoint's fields in one object), every answer the envelope {code, msg, data}
 * serviceEncode'd, data always an object. Image, package, video and H5 addresses in its data point
 * at the server itself (built from the request's Host) and it serves them (see Assets).
 *
 * Start it alone:  java -cp <classes>:<gson.jar> server.StandInServer [port [seed.json]]
 * (port 0 or none picks a free port; it prints its URL). In a test or launcher JVM:
 * StandInServer server = StandInServer.start(0); ... server.url() ... server.stop();
 * and point the app at it with -Dpengyouwan.api.url=server.url() (GameApi.BASE_URL).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenteno.pengyouwan.lib.Cryption;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;

public final class StandInServer {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Set to "true" to print one line per API request. */
    public static final String LOG_PROPERTY = "pengyouwan.server.log";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A package (/apk/) goes out in chunks of this many bytes, each followed by a short pause. */
    private static final int APK_CHUNK = 64 * 1024;
    private static final long APK_CHUNK_DELAY_MS = 40;

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Api.Endpoint> endpoints = new HashMap<>();
    private final Set<String> failNext = new HashSet<>();
    private volatile boolean logRequests = Boolean.getBoolean(LOG_PROPERTY);

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        new AccountApi(store, true).register(endpoints);
        new HomeApi(store).register(endpoints);
        new CatalogApi(store).register(endpoints);
        new OrderApi(store).register(endpoints);
        new CenterApi(store).register(endpoints);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "stand-in-server-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StandInServer.this.handle(exchange);
            }
        });
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1 at port (0 = a free one), seeded from stubs/server/seed.json
     * (or -Dpengyouwan.server.seed, or the class-path resource /server/seed.json).
     */
    public static StandInServer start(int port) throws IOException {
        return start(port, null);
    }

    /** As start(port), seeded from the file at seedPath (null for the default). */
    public static StandInServer start(int port, String seedPath) throws IOException {
        return new StandInServer(new Store(Store.readSeed(seedPath)), port);
    }

    /** "http://127.0.0.1:PORT", the base URL for the app (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Prints one line per API request (off unless -Dpengyouwan.server.log=true). */
    public void setLogRequests(boolean logRequests) {
        this.logRequests = logRequests;
    }

    /** The last SMS code "sent" to a mobile (it is also printed), or null. For tests. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** The reports of one kind ("appeal", "location", ...) the server has kept, oldest first. For tests. */
    public List<JsonObject> logs(String kind) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject log : store.logs) {
                if (kind.equals(J.str(log, "kind", ""))) {
                    found.add(log);
                }
            }
        }
        return found;
    }

    /** The user id a push registration id was sent with by push/reg ("" before login), or null. For tests. */
    public String pushUser(String pushId) {
        synchronized (store) {
            return store.pushIds.get(pushId);
        }
    }

    /**
     * Fails the next request to the endpoint (e.g. "push/reg") with status 503, as a bad network
     * or a busy server does. For tests.
     */
    public void failNext(String endpoint) {
        synchronized (store) {
            failNext.add(endpoint.toLowerCase(java.util.Locale.ROOT));
        }
    }

    /**
     * Sets a field of the seed's "app" part (latest_version, update_type, min_version,
     * blocked_versions, ...; a String[] becomes an array, null removes it) and returns its earlier
     * value (null if none), to put back the same way. For tests.
     */
    public JsonElement setApp(String name, Object value) {
        return setSeed("app", name, value);
    }

    /** As setApp, for a field of another part of the seed ("ad", ...). For tests. */
    public JsonElement setSeed(String part, String name, Object value) {
        synchronized (store) {
            JsonObject object = J.obj(store.seed, part);
            JsonElement old = object.remove(name);
            if (value != null) {
                object.add(name, GSON.toJsonTree(value));
            }
            return old;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String seed = args.length > 1 ? args[1] : null;
        final StandInServer server = start(port, seed);
        server.setLogRequests(true);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                server.stop();
            }
        }));
        System.out.println("Stand-in server of com.zenteno.pengyouwan (" + server.store.games.size() + " games, "
                + server.store.usersById.size() + " users) listening on " + server.url());
        System.out.println("Point the app at it with -D pengyouwan.api.url=" + server.url());
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("GET") || method.equals("HEAD")) {
                serveFile(exchange, path, method.equals("HEAD"));
            } else if (method.equals("POST")) {
                serveApi(exchange, path);
            } else {
                sendPlain(exchange, 405, "method not allowed\n");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendPlain(exchange, 500, "internal error\n");
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String path) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + port());
        String key = path.replaceAll("^/+", "").replaceAll("/+$", "").toLowerCase(java.util.Locale.ROOT);

        int status = 200;
        JsonElement reply;
        Api.Endpoint endpoint = endpoints.get(key);
        try {
            JsonObject fields = decodeBody(body, exchange.getRequestHeaders().getFirst("Content-Type"));
            if (endpoint == null) {
                status = 404;
                throw new ApiError(Api.NOT_FOUND, "接口不存在: " + path);
            }
            synchronized (store) {
                if (failNext.remove(key)) {
                    status = 503;
                    throw new ApiError(503, "服务暂不可用");
                }
                checkVersion(key, fields);
                reply = endpoint.handle(new Req(key, fields, base));
            }
        } catch (ApiError e) {
            reply = Api.answer(e.code, e.getMessage(), Api.emptyData(key));
        } catch (BadRequest e) {
            status = 400;
            reply = Api.answer(400, e.getMessage(), Api.emptyData(key));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Api.answer(500, "服务器内部错误", Api.emptyData(key));
        }
        String json = GSON.toJson(reply);
        if (logRequests) {
            String code = reply.isJsonObject() && reply.getAsJsonObject().has("code")
                    ? reply.getAsJsonObject().get("code").getAsString() : "-";
            System.out.println("[stand-in server] POST " + path + " -> " + status + " code " + code);
        }
        byte[] wire = Cryption.serviceEncode(json.getBytes(UTF8));
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, wire.length);
        OutputStream out = exchange.getResponseBody();
        out.write(wire);
        out.close();
    }

    /**
     * The request's fields as one JSON object: a real form for application/x-www-form-urlencoded
     * (game/index), else the body through Cryption.serviceDecode (plain JSON is accepted too, for
     * hand-made requests). The app's splice leaves "{...,}" when the endpoint adds no field; that
     * trailing comma is dropped before the lenient parse.
     */
    private static JsonObject decodeBody(byte[] body, String contentType) {
        if (contentType != null && contentType.toLowerCase(java.util.Locale.ROOT)
                .startsWith("application/x-www-form-urlencoded")) {
            return decodeForm(new String(body, UTF8));
        }
        if (body.length == 0) {
            return new JsonObject();
        }
        String text;
        try {
            text = new String(Cryption.serviceDecode(body), UTF8);
        } catch (DataFormatException e) {
            text = new String(body, UTF8);
            if (!text.trim().startsWith("{")) {
                throw new BadRequest("请求解码失败");
            }
        }
        text = text.trim().replaceAll(",\\s*}$", "}");
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(true);
            JsonElement element = new JsonParser().parse(reader);
            if (!element.isJsonObject()) {
                throw new BadRequest("请求格式错误");
            }
            return element.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new BadRequest("请求格式错误");
        }
    }

    private static JsonObject decodeForm(String form) {
        JsonObject fields = new JsonObject();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.addProperty(name, value);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                throw new BadRequest("请求格式错误");
            }
        }
        return fields;
    }

    /**
     * The version answers of the envelope, from the seed's "app" part and the common params: 426
     * for a blocked app_versionname, 425 for a signed_md_five not listed in signatures (when the
     * list is not empty), 443 (update needed) below min_version. home/app_renewal always answers,
     * so the app can fetch the update.
     */
    private void checkVersion(String key, JsonObject fields) {
        if (key.equals("home/app_renewal")) {
            return;
        }
        Req r = new Req(key, fields, "");
        String version = r.str("app_versionname").trim();
        if (version.isEmpty()) {
            return;
        }
        JsonObject app = J.obj(store.seed, "app");
        for (JsonElement blocked : J.arr(app, "blocked_versions")) {
            if (blocked.getAsString().equals(version)) {
                throw new ApiError(426, "使用错误版本，请使用正版进行操作");
            }
        }
        String signature = r.str("signed_md_five").trim();
        if (J.arr(app, "signatures").size() > 0 && !signature.isEmpty()) {
            boolean known = false;
            for (JsonElement allowed : J.arr(app, "signatures")) {
                known |= allowed.getAsString().equalsIgnoreCase(signature);
            }
            if (!known) {
                throw new ApiError(425, "应用签名错误，请使用正版");
            }
        }
        if (HomeApi.compareVersions(version, J.str(app, "min_version", "0")) < 0) {
            throw new ApiError(443, "当前版本过低，请升级");
        }
    }

    private void serveFile(HttpExchange exchange, String path, boolean head) throws IOException {
        if (path.equals("/")) {
            String status;
            synchronized (store) {
                status = "Stand-in server of com.zenteno.pengyouwan: " + store.games.size() + " games, "
                        + store.usersById.size() + " users, " + store.orders.size() + " orders.\n";
            }
            sendPlain(exchange, 200, status);
            return;
        }
        byte[] file = Assets.file(path);
        if (file == null) {
            sendPlain(exchange, 404, "not found\n");
            return;
        }
        long from = 0;
        long to = file.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.indexOf(',') < 0) {
            String[] parts = range.substring(6).split("-", -1);
            try {
                if (parts[0].isEmpty()) {
                    from = Math.max(0, file.length - Long.parseLong(parts[1]));
                } else {
                    from = Long.parseLong(parts[0]);
                    if (parts.length > 1 && !parts[1].isEmpty()) {
                        to = Math.min(to, Long.parseLong(parts[1]));
                    }
                }
                if (from > to || from >= file.length) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range",
                        "bytes " + from + "-" + to + "/" + file.length);
            } catch (NumberFormatException e) {
                from = 0;
                to = file.length - 1;
            }
        }
        int length = (int) (to - from + 1);
        exchange.getResponseHeaders().set("Content-Type", Assets.contentType(path));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, length);
        OutputStream out = exchange.getResponseBody();
        if (path.endsWith(".apk")) {
            // packages go out in chunks with a short pause, so a download takes a moment
            for (int at = (int) from, end = (int) from + length; at < end; at += APK_CHUNK) {
                out.write(file, at, Math.min(APK_CHUNK, end - at));
                out.flush();
                try {
                    Thread.sleep(APK_CHUNK_DELAY_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        } else {
            out.write(file, (int) from, length);
        }
        out.close();
    }

    private static void sendPlain(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    /** A body that cannot be read: answered with HTTP 400 and code 400. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }
}
