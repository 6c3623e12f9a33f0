/*
 * Stand-in for the app's show service (ShowApi, AbTestManager, the agreement pages): a small HTTP
 * server on 127.0.0.1:80 answering from stubs/server/data.json and serving stubs/server/media.
 * The app's beta hosts resolve to it through stubs/server/hosts (-Djdk.net.hosts.file).
 * Run alone: java -cp <gson>:<classes> stub.server.ShowServer [stubs/server]
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class ShowServer {
    /**
     * While set, every request is answered with HTTP 500, to try the app's error paths. It is a
     * system property: each Robolectric sandbox loads its own copy of this class, and the server
     * listening may be another sandbox's copy.
     */
    public static void setFailing(boolean failing) {
        System.setProperty("stub.server.failing", String.valueOf(failing));
    }

    private static ShowServer running;

    private final Path dir;
    private final JsonObject data;
    private final Set<Integer> liked = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> coinKeys = new ConcurrentHashMap<>();

    private ShowServer(Path dir) throws IOException {
        this.dir = dir;
        this.data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
    }

    /** Starts the server once per class loader; a port already taken by another copy is left to it. */
    public static synchronized void start(Path dir) throws IOException {
        if (running != null) {
            return;
        }
        ShowServer show = new ShowServer(dir);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (java.net.BindException e) {
            System.err.println("ShowServer: port 80 in use, using the server already there");
            running = show;
            return;
        }
        server.createContext("/", show::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "show-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        running = show;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/server"));
        System.out.println("ShowServer listening on 127.0.0.1:80");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (Boolean.getBoolean("stub.server.failing")) {
                send(ex, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/")) {
                Path file = dir.resolve("media").resolve(path.substring(7)).normalize();
                if (!file.startsWith(dir.resolve("media")) || !Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, contentType(file.toString()), Files.readAllBytes(file));
                }
            } else {
                JsonObject body = "POST".equals(ex.getRequestMethod()) ? readBody(ex) : new JsonObject();
                JsonObject answer = answer(path, body, "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/");
                if (answer == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, JsonObject body, String media) {
        switch (path) {
            case "/api/show/index":
                return ok(showIndex(body.get("labelid").getAsInt(), body.get("pn").getAsInt(), media));
            case "/api/show/like-toggle": {
                int id = body.get("showid").getAsInt();
                if (!liked.remove(id)) {
                    liked.add(id);
                }
                JsonObject model = new JsonObject();
                model.add("star", star(findShow(id)));
                return ok(model);
            }
            case "/api/show/coin": {
                JsonObject coin = data.getAsJsonObject("coin");
                JsonObject mutiple = new JsonObject();
                String key = UUID.randomUUID().toString();
                int amount = coin.get(String.valueOf(body.get("type").getAsInt())).getAsInt();
                coinKeys.put(key, amount * (coin.get("mutiple").getAsInt() - 1));
                mutiple.addProperty("key", key);
                mutiple.addProperty("mutiple", coin.get("mutiple").getAsInt());
                JsonObject model = new JsonObject();
                model.addProperty("coin", amount);
                model.addProperty("result", true);
                model.add("mutiple", mutiple);
                return ok(model);
            }
            case "/Charge/MultipleDo": {
                Integer coin = body.has("code") ? coinKeys.remove(body.get("code").getAsString()) : null;
                JsonObject model = new JsonObject();
                model.addProperty("coin", coin == null ? 0 : coin);
                return ok(model);
            }
            case "/Home/AbTest":
                return data.getAsJsonObject("abtest");
            default:
                return null;
        }
    }

    /** Shows of one label, page pn (from 1) of pageSize; all labels, label 1 first. */
    private JsonObject showIndex(int labelId, int pn, String media) {
        int size = data.get("pageSize").getAsInt();
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement e : data.getAsJsonArray("shows")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("labelId").getAsInt() != labelId) {
                continue;
            }
            if (index >= (pn - 1) * size && index < pn * size) {
                JsonObject show = new JsonObject();
                show.add("id", s.get("id"));
                show.add("title", s.get("title"));
                show.add("nickname", s.get("nickname"));
                show.add("labelId", s.get("labelId"));
                show.addProperty("cover", media + s.get("cover").getAsString());
                show.addProperty("detailcover", media + s.get("cover").getAsString());
                show.addProperty("video", media + s.get("video").getAsString());
                show.add("star", star(s));
                page.add(show);
            }
            index++;
        }
        JsonObject model = new JsonObject();
        model.add("label", data.getAsJsonArray("labels"));
        model.add("show", page);
        model.addProperty("isOpenDetail", false);
        return model;
    }

    private JsonObject star(JsonObject show) {
        boolean like = liked.contains(show.get("id").getAsInt());
        JsonObject star = new JsonObject();
        star.addProperty("count", show.get("likes").getAsLong() + (like ? 1 : 0));
        star.addProperty("islike", like);
        return star;
    }

    private JsonObject findShow(int id) {
        for (JsonElement e : data.getAsJsonArray("shows")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no show " + id);
    }

    private static JsonObject ok(JsonObject model) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", 0);
        answer.addProperty("error", "");
        answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
        answer.add("model", model);
        return answer;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(in);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private static String contentType(String name) {
        return name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
