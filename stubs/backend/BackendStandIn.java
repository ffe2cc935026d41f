// Stand-in for the app's backend (sign-in, app and user config, VIP purchase, live list, feedback, report): a small
// HTTP server on 127.0.0.1 answering the JSON POSTs of com.soltefen.gsz215.net; all data in memory.
// The live list's video URLs point back at this server, which has no videos to serve.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendStandIn {
    public static final int PORT = 8215;
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    /** userName -> {userId, password} */
    private final Map<String, String[]> users = new HashMap<>();
    private int lastUserId;
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    /** Users whose config lists the VIP feature: those who paid, and those a test's own call adds. */
    public final Set<String> vips = new HashSet<>();
    private String host;

    /** Starts serving on port (0: any free port). */
    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject reply;
        synchronized (this) {
            host = exchange.getRequestHeaders().getFirst("Host");
            reply = answer(exchange.getRequestURI().getPath().substring(1), in);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.has("ok") ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject in) {
        String name = in.has("userName") ? in.get("userName").getAsString() : null;
        String[] user = users.get(name);
        switch (path) {
            case "register":
                if (user != null) {
                    return reply(false, "该用户名已被注册", null);
                }
                users.put(name, new String[]{"u" + ++lastUserId, in.get("password").getAsString()});
                return reply(true, "注册成功", GSON.toJsonTree(users.get(name)[0]));
            case "login":
            case "deleteUser":
            case "pay":
                if (user == null || !user[1].equals(in.get("password").getAsString())) {
                    return reply(false, "用户名或密码错误", null);
                }
                if (path.equals("deleteUser")) {
                    users.remove(name);
                    vips.remove(name);
                } else if (path.equals("pay")) {
                    vips.add(name);
                }
                return reply(true, "", GSON.toJsonTree(user[0]));
            case "appConfig":
                JsonObject config = new JsonObject();
                config.addProperty("payMode", true);
                config.addProperty("numbers", 0);
                return reply(true, "", config);
            case "userConfig":
                JsonObject userConfig = new JsonObject();
                JsonArray features = new JsonArray();
                if (vips.contains(name)) {
                    features.add("MAP_VR");
                }
                userConfig.add("features", features);
                return reply(true, "", userConfig);
            case "live":
                JsonArray lives = GSON.fromJson(new InputStreamReader(
                        BackendStandIn.class.getResourceAsStream("live.json"), StandardCharsets.UTF_8), JsonArray.class);
                for (JsonElement live : lives) {
                    live.getAsJsonObject().addProperty("videoUrl", "http://" + host + "/" + live.getAsJsonObject().get("videoUrl").getAsString());
                }
                return reply(true, "", lives);
            case "feedback":
            case "report":
                List<JsonObject> list = path.equals("report") ? reports : feedbacks;
                list.add(in);
                return reply(true, "提交成功", GSON.toJsonTree(String.valueOf(list.size())));
            default:
                return new JsonObject();
        }
    }

    private static JsonObject reply(boolean ok, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", ok);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    /** Serves on PORT, or on the port given as first argument, until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }
}
