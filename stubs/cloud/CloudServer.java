/*
 * Stand-in for the app's cloud API. The real API is a cloud that commands the farm's devices and
 * can't be had here, so this is a small HTTP server on this machine that keeps in memory what the
 * app sends and answers each endpoint the presenters call, from that store, in the envelope the
 * presenters parse: {"code": "0" | error code, "message": text, "result": payload}.
 * A request without a valid "Authorization: Bearer <token>" header answers code "401".
 * The app is pointed at it with the system property api.base (see BaseApp).
 * Each module's endpoints live in their own class (AccountApi, ...), registered in the constructor.
 */
package cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer {

    /** An endpoint: answers the request with the "result" payload, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Request request);
    }

    /** An error answered in the envelope with its own code (HTTP status stays 200, as the app reads the body). */
    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a handler sees of one request. */
    public static class Request {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final String body;
        /** The signed-in user (an entry of the "users" collection), null on public endpoints. */
        public JsonObject user;

        Request(String method, String body) {
            this.method = method;
            this.body = body;
        }

        public JsonObject json() {
            if (body == null || body.trim().isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonElement jsonElement() {
            return body == null || body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        }

        /** A query parameter, else a top-level field of a JSON body, else null. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonObject o = json();
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
        }

        public String userId() {
            return user == null ? null : user.get("id").getAsString();
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    public final DevicePublisher publisher = new DevicePublisher();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public CloudServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this);
        RecordsApi.register(this);
        PatrolApi.register(this);
        PondSettingsApi.register(this);
        PondApi.register(this);
        EquipmentApi.register(this);
        StockApi.register(this);
        MineApi.register(this);
    }

    /** Starts a server on a free port of this machine (port 0) or the given one. */
    public static CloudServer start(int port) throws IOException {
        CloudServer server = new CloudServer(port);
        server.http.start();
        return server;
    }

    /** The base URL to give the app as api.base. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        publisher.close();
    }

    /** An endpoint that needs a signed-in user. */
    public void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    /** An endpoint that answers without a token (login, register, dictionaries...). */
    public void open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String body = read(ex.getRequestBody());
        Request req = new Request(ex.getRequestMethod(), body);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) req.query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded") && body != null) {
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) req.query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
        String path = ex.getRequestURI().getPath();
        JsonObject envelope = new JsonObject();
        Route route = match(req, path);
        try {
            if (route == null) throw new ApiError("404", "no such endpoint: " + req.method + " " + path);
            if (!route.open) {
                req.user = store.userByToken(ex.getRequestHeaders().getFirst("Authorization"));
                if (req.user == null) throw new ApiError("401", "token invalid");
            } else {
                req.user = store.userByToken(ex.getRequestHeaders().getFirst("Authorization"));
            }
            Object result;
            synchronized (store) {
                result = route.handler.handle(req);
            }
            envelope.addProperty("code", "0");
            envelope.addProperty("message", "success");
            envelope.add("result", GSON.toJsonTree(result));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", "500");
            envelope.addProperty("message", String.valueOf(e));
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Route match(Request req, String path) {
        for (Route r : routes) {
            if (!r.method.equals(req.method)) continue;
            Matcher m = r.pattern.matcher(path);
            if (m.matches()) {
                for (int i = 0; i < r.names.size(); i++) req.path.put(r.names.get(i), decode(m.group(i + 1)));
                return r;
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toString(StandardCharsets.UTF_8);
    }

    /** Runs the stand-in alone: java cloud.CloudServer [port]. */
    public static void main(String[] args) throws IOException {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("cloud API stand-in at " + server.url());
    }
}
