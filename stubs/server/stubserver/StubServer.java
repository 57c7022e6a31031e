/*
 * Stand-in for the app's backend, which can't be had. A small HTTP server on 127.0.0.1 that keeps
 * what its seed file and the app give it, and computes each answer from that store. It speaks the
 * app's API: a form POST to /<path> with the login token as LOGIN_TOKEN, answered with the
 * envelope {code, message, data, count, success}.
 *
 *   java stubserver.StubServer <seed.json> <port>     (see README.md)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    /** A refusal: the envelope's code and message. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form) and the store. */
    class Req {
        final Map<String, String> params = new HashMap<>();

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The user the login token names. */
        JsonObject user() throws Fail {
            JsonElement userNo = store.getAsJsonObject("tokens").get(get("LOGIN_TOKEN"));
            if (userNo == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return userByNo(userNo.getAsString());
        }
    }

    interface Handler {
        /** The reply's data. */
        Object handle(Req req) throws Fail;
    }

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final HttpServer http;
    private final String baseUrl;

    public StubServer(String seedJson, int port) throws IOException {
        store = JsonParser.parseString(seedJson).getAsJsonObject();
        for (String table : new String[]{"users", "tokens"}) {
            if (!store.has(table)) {
                store.add(table, table.equals("tokens") ? new JsonObject() : new JsonArray());
            }
        }
        for (JsonElement user : store.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.has("password")) {
                u.addProperty("loginPwd", encrypt(u.remove("password").getAsString()));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8),
                Integer.parseInt(args[1]));
        System.out.println("stub server at " + server.baseUrl);
    }

    public String url() {
        return baseUrl;
    }

    public JsonObject store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** How the app sends passwords: Base64 of the SHA-1 digest. */
    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByNo(String userNo) throws Fail {
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (userNo.equals(user.getAsJsonObject().get("userNo").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new Fail(404, "用户不存在");
    }

    /** The user as the app sees it: no password. */
    JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("loginPwd");
        copy.remove("payPwd");
        return copy;
    }

    private void routes() {
        handlers.put("app/getAppInfo", req -> {
            JsonObject info = store.getAsJsonObject("appInfo").deepCopy();
            info.addProperty("appUrl", baseUrl + "app/download");
            info.remove("apkFile");
            return info;
        });
        handlers.put("app/getAppCustomConfig", req -> store.get("appConfig"));
        handlers.put("user/getUserInfo", req -> profile(req.user()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Req req = new Req();
        parse(exchange.getRequestURI().getRawQuery(), req.params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), req.params);
        System.out.println(exchange.getRequestMethod() + " /" + path + " " + req.params);
        if (path.equals("app/download")) {
            String apk = store.getAsJsonObject("appInfo").get("apkFile").getAsString();
            send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(Paths.get(apk)));
            return;
        }
        JsonObject reply = new JsonObject();
        Handler handler = handlers.get(path);
        try {
            if (handler == null) {
                throw new Fail(404, "no such request: " + path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(req);
            }
            reply.addProperty("code", 200);
            reply.addProperty("message", "成功");
            reply.addProperty("success", true);
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail fail) {
            reply.addProperty("code", fail.code);
            reply.addProperty("message", fail.getMessage());
            reply.addProperty("success", false);
        }
        send(exchange, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
