// Stand-in for the school's API server (base/api/API.java), which this machine cannot reach: a small
// HTTP server on 127.0.0.1 that answers the app's requests in the server's envelope
// {"code":..,"message":..,"data":..}, from the seed data file standin-seed.json and in-memory state,
// and serves back under /files/ the files uploaded to it and the seed's handouts and contract.
package com.torritix.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** What a route answers: the "data" of a success, or throws Failure for an error answer. */
    interface Route {
        JsonElement answer(Request request) throws Failure;
    }

    /** An error answer: the HTTP status, and the code and message the app reads from the body. */
    static class Failure extends Exception {
        final int status;
        final int code;

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * One request: its path below /api/, its parameters (query, form or JSON body), token and the
     * files of a multipart body (part name -> bytes; the part's parameter is the file's name).
     */
    static class Request {
        final String path;
        final JsonObject params;
        final String token;
        final Map<String, byte[]> files;

        Request(String path, JsonObject params, String token) {
            this(path, params, token, new HashMap<>());
        }

        Request(String path, JsonObject params, String token, Map<String, byte[]> files) {
            this.path = path;
            this.params = params;
            this.token = token;
            this.files = files;
        }

        String param(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    /** token -> student record of the seed, for the logged-in students. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** name -> bytes of the files served under /files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    /** The seed files: the students and start answers, then one file of answers per area of jobs. */
    private static final String[] SEEDS = {"standin-seed.json", "seed-account.json", "seed-home.json",
            "seed-video.json", "seed-live.json", "seed-learning.json", "seed-practice.json", "seed-affairs.json",
            "seed-profile.json"};

    public StandInServer() {
        seed = read(SEEDS[0]);
        for (int i = 1; i < SEEDS.length; i++) {
            for (Map.Entry<String, JsonElement> e : read(SEEDS[i]).getAsJsonObject("answers").entrySet()) {
                seed.getAsJsonObject("answers").add(e.getKey(), e.getValue());
            }
        }
        Routes.register(this);
    }

    private static JsonObject read(String name) {
        InputStream in = StandInServer.class.getResourceAsStream("/" + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    JsonObject seed() {
        return seed;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address the app's API paths join. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/files/", this::serveFile);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Keeps the bytes under the name; this server serves them at fileUrl(name). */
    void store(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** The address of a stored file at this server. */
    String fileUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    /** A file of the seed folder, such as a handout's PDF. */
    static byte[] seedFile(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/" + name)) {
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (file != null) {
                os.write(file);
            }
        }
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A new session for the student; its token is what later requests carry. */
    String login(JsonObject student) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, student);
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    /** The logged-in student of the request, or the server's "log in again" answer (code 1018). */
    JsonObject student(Request request) throws Failure {
        JsonObject student = sessions.get(request.token);
        if (student == null) {
            throw new Failure(401, 1018, "登录已过期,请重新登录");
        }
        return student;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        JsonObject params = new JsonObject();
        readForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, byte[]> uploads = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readForm(body, params);
        } else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            readMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9),
                    params, uploads);
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        Route route = routes.get(path);
        JsonElement fixed = seed.getAsJsonObject("answers").get(path);
        try {
            if (route == null && fixed == null) {
                throw new Failure(404, 404, "接口不存在: " + path);
            }
            JsonElement data = route != null ? route.answer(new Request(path, params, token, uploads)) : fixed;
            answer.addProperty("code", 200);
            answer.addProperty("message", "操作成功");
            answer.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Failure failure) {
            status = failure.status;
            answer.addProperty("code", failure.code);
            answer.addProperty("message", failure.getMessage());
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void readForm(String form, JsonObject params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * The parts of a multipart/form-data body (the app's default for POST parameters), read byte for
     * byte (ISO-8859-1): text parts as UTF-8 parameters, file parts into files.
     */
    private static void readMultipart(String body, String boundary, JsonObject params, Map<String, byte[]> files) {
        for (String part : body.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int name = part.indexOf("name=\"");
            int start = part.indexOf("\r\n\r\n");
            if (name >= 0 && start > name) {
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(start + 4);
                byte[] bytes = (value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value)
                        .getBytes(StandardCharsets.ISO_8859_1);
                int file = part.indexOf("filename=\"");
                if (file >= 0 && file < start) {
                    files.put(key, bytes);
                    value = part.substring(file + 10, part.indexOf('"', file + 10));
                } else {
                    value = new String(bytes, StandardCharsets.UTF_8);
                }
                params.addProperty(key, value);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
