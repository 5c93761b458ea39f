/*
 * Stand-in for the app's own backend server (the "backend replacement"): a small working server on
 * the JDK's built-in HTTP server, on a loopback port. It serves only the endpoints the app calls
 * (data/*Service.java), each doing the real work on in-memory state seeded from backend-data.json.
 * Answers have the app's shape {code, message, data}; code 0 is success.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** A code in the app's token-expired list: the token is unknown. */
    public static final int TOKEN_INVALID = 20001;

    public interface Route {
        Object handle(Call call);
    }

    /** A refused request: the code and message go back to the app. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The state: every collection of the seed file, changed by the calls. */
    final JsonObject data;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        UserApi.register(this);
        MarketApi.register(this);
        PayApi.register(this);
        BikeApi.register(this);
        MaintainApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to a phone (the server sends no SMS; it logs each code). */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * What WeChat Pay's or Alipay's servers call when an order is paid: the order is marked paid
     * and its effect applied (see PayApi). Nothing in the app or the server calls it.
     */
    public synchronized void paymentNotified(String orderNo) {
        PayApi.paid(this, orderNo);
    }

    void route(String method, String path, Route route) {
        routes.put(method + " /" + path, route);
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        Call call = null;
        try {
            Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            call = new Call(this, exchange, readAll(exchange.getRequestBody()));
            Object result;
            synchronized (this) {
                result = route.handle(call);
            }
            if (result instanceof byte[]) {
                // A stored upload, served as it was sent.
                exchange.sendResponseHeaders(200, ((byte[]) result).length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write((byte[]) result);
                }
                return;
            }
            answer.addProperty("code", 0);
            answer.addProperty("message", "success");
            answer.add("data", GSON.toJsonTree(result));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            System.out.println("[backend] " + exchange.getRequestURI() + " failed: " + e);
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器内部错误");
        }
        if (call != null && call.token != null) {
            exchange.getResponseHeaders().add("token", call.token);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** One request: its query, JSON body and the user its token names. */
    public static class Call {
        private final BackendServer server;
        final Map<String, String> query = new HashMap<>();
        final byte[] rawBody;
        final String contentType;
        /** The token handed back in the answer's "token" header, if any. */
        String token;

        Call(BackendServer server, HttpExchange exchange, byte[] rawBody) {
            this.server = server;
            this.rawBody = rawBody;
            this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            this.token = exchange.getRequestHeaders().getFirst("token");
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        // A repeated name (userCouPonIds=3&userCouPonIds=7) keeps all values, comma-joined.
                        query.merge(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)), (a, b) -> a + "," + b);
                    }
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String query(String name) {
            return query.get(name);
        }

        JsonObject body() {
            JsonElement element = JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The user the token names; refused with a token-expired code when there is none. */
        JsonObject user() {
            String mobile = token == null ? null : server.tokens.get(token);
            JsonObject user = mobile == null ? null : server.findUser(mobile);
            if (user == null) {
                throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return user;
        }

        /** The user the token names, or null when the request carries none. */
        JsonObject userOrNull() {
            return token == null || token.isEmpty() || !server.tokens.containsKey(token) ? null : user();
        }
    }

    JsonObject findUser(String mobile) {
        for (JsonElement element : list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (mobile.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** One page of records as the app's RecordsPageHelper reads it. */
    static JsonObject page(java.util.List<JsonObject> all, int pageNo, int pageSize) {
        int current = Math.max(1, pageNo);
        int size = Math.max(1, pageSize);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("current", current);
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }

    /** The largest id in a collection plus one. */
    long nextId(String name) {
        long max = 0;
        for (JsonElement element : list(name)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }
}
