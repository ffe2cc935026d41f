package com.soltefen.gsz215.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.net.common.vo.LoginVO;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend client. Every request is a JSON POST to the base URL (the string resource
 * backend_url, or the system property "backend.url" when set) and every reply is
 * {"ok": …, "msg": …, "data": …}. Callbacks run on a network thread.
 */
public class HttpManager {
    static final Gson GSON = new Gson();

    /**
     * key is the id the backend gave (a user id, a feedback or report number), or "" on failure
     * with the server's message (null when the backend cannot be reached).
     */
    public interface ICallback {
        void callback(String key, String msg);
    }

    /**
     * On success the new user is logged in.
     */
    public static void register(String userName, String password, ICallback callback) {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                JsonObject reply = post("register", new LoginVO(null, userName, password));
                callback.callback(InterfaceManager.LoginNet.save(reply, userName, password), msg(reply));
            }
        });
    }

    public static void feedback(String content, String contact, ICallback callback) {
        send("feedback", callback, "content", content, "contact", contact);
    }

    public static void report(String reason, String content, ICallback callback) {
        send("report", callback, "reason", reason, "content", content);
    }

    private static void send(String path, ICallback callback, String... fields) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                JsonObject reply = post(path, body);
                String key = data(reply, String.class);
                callback.callback(key != null ? key : "", msg(reply));
            }
        });
    }

    /**
     * Blocks; the reply, or null when the backend cannot be reached.
     */
    static JsonObject post(String path, Object body) {
        String base = System.getProperty("backend.url", MyApplication.getInstance().getString(R.string.backend_url));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return GSON.fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The reply's data as type, or null unless the reply is ok.
     */
    static <T> T data(JsonObject reply, Type type) {
        return ok(reply) ? GSON.fromJson(reply.get("data"), type) : null;
    }

    static boolean ok(JsonObject reply) {
        return reply != null && reply.get("ok").getAsBoolean();
    }

    static String msg(JsonObject reply) {
        return reply != null && reply.has("msg") ? reply.get("msg").getAsString() : null;
    }
}
