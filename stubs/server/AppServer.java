// Stand-in for the app's backend, which can't be had: a small in-memory replacement server (JDK HttpServer + Gson).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers the app's endpoints (paths as in Constant, relative to "http://localhost:port/") in its
 * envelope {code, msg, success, time, traceId, data}, keeping users, codes, tokens and all records in
 * memory. Catalogs the app only reads (firmware, app versions, guide pages, pop-ups, config texts,
 * music, extra languages or topics) are handed in by a run with {@link #add}; weather with
 * {@link #putWeather}. Verification codes go to the log and to {@link #lastCode}, the SMS/e-mail outbox.
 */
public class AppServer {
    public static final int SUCCESS = 200;
    public static final int TOKEN_EXPIRED = 401;
    public static final int REFUSED = 400;
    static final long CODE_LIFE_MS = 5 * 60 * 1000;

    interface Handler {
        Object handle(Req r);
    }

    static final class Req {
        JsonObject body;
        String id;
        String me;
    }

    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> weather = new HashMap<>();
    private final Map<String, Set<String>> active = new HashMap<>();
    private long nextId = 1;

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        routes();
        seed();
    }

    public static AppServer start(int port) {
        try {
            AppServer s = new AppServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    public static void main(String[] args) {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[AppServer] listening on " + s.url());
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + getPort() + "/";
    }

    /** The last verification code sent to a phone number or e-mail address. */
    public synchronized String lastCode(String to) {
        return outbox.get(to);
    }

    /** Adds a row to a table (catalogs: firmware, appVersion, guide, popup, config, music, language, topic, ...). */
    public synchronized JsonObject add(String table, Object row) {
        JsonObject o = row instanceof JsonObject ? (JsonObject) row : gson.toJsonTree(row).getAsJsonObject();
        String now = now();
        if (!o.has("id")) o.addProperty("id", String.valueOf(nextId++));
        for (String k : new String[]{"createTime", "createdAt", "updateTime"}) if (!o.has(k)) o.addProperty(k, now);
        t(table).add(o);
        return o;
    }

    /** A file served at files/&lt;name&gt; (images, firmware, APKs the catalogs link to). */
    public synchronized String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return url() + "files/" + name;
    }

    /** A copy of a table's rows, for a run or test to see what the app stored. */
    public synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(t(table));
    }

    /** Weather the AMap-style weather endpoint reports for a city code. */
    public synchronized void putWeather(String city, String weatherText, String temperature) {
        // A live report here holds only these four fields, while AMap's also carries the province,
        // city, wind direction, wind power and humidity.
        JsonObject live = new JsonObject();
        live.addProperty("adcode", city);
        live.addProperty("weather", weatherText);
        live.addProperty("temperature", temperature);
        live.addProperty("reporttime", now());
        weather.put(city, live);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                files(ex, path.substring(6), in);
                return;
            }
            JsonObject query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("v3/weather/weatherInfo")) {
                send(ex, 200, "application/json", gson.toJson(weather(query)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = type != null && type.startsWith("application/x-www-form-urlencoded") ? query(new String(in, StandardCharsets.UTF_8)) : body(in);
            query.entrySet().forEach(e -> r.body.add(e.getKey(), e.getValue()));
            String key = path;
            if (!routes.containsKey(key) && path.contains("/")) {
                key = path.substring(0, path.lastIndexOf('/') + 1) + "%s";
                r.id = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
            }
            Handler h = routes.get(key);
            if (h == null) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (token == null && auth != null) token = auth.replaceFirst("^Bearer ", "");
            JsonObject answer;
            synchronized (this) {
                r.me = token == null ? null : tokens.get(token);
                if (r.me == null && !open.contains(key)) {
                    answer = envelope(TOKEN_EXPIRED, "token expired, please log in again", null);
                } else {
                    try {
                        answer = envelope(SUCCESS, "success", gson.toJsonTree(h.handle(r)));
                    } catch (Refused e) {
                        answer = envelope(e.code, e.getMessage(), null);
                    }
                }
            }
            send(ex, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", code == SUCCESS);
        o.addProperty("time", now());
        o.addProperty("traceId", UUID.randomUUID().toString().replace("-", ""));
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject body(byte[] in) {
        String s = new String(in, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject query(String raw) {
        JsonObject o = new JsonObject();
        if (raw == null) return o;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    /** The OSS replacement: POST stores the bytes (raw, or the first multipart part), GET serves them back. */
    private void files(HttpExchange ex, String name, byte[] in) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] f;
            synchronized (this) {
                f = files.get(name);
            }
            if (f == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/octet-stream", f);
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            in = firstPart(in, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        synchronized (this) {
            files.put(name, in);
        }
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name;
        send(ex, 200, "application/json", gson.toJson(envelope(SUCCESS, "success", gson.toJsonTree(url))).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] firstPart(byte[] in, String boundary) {
        String s = new String(in, StandardCharsets.ISO_8859_1);
        int start = s.indexOf("\r\n\r\n", s.indexOf("--" + boundary)) + 4;
        int end = s.indexOf("\r\n--" + boundary, start);
        return Arrays.copyOfRange(in, start, end < 0 ? in.length : end);
    }

    private JsonObject weather(JsonObject q) {
        JsonObject o = new JsonObject();
        // Any non-empty key passes here, while the AMap weather service answers INVALID_USER_KEY
        // for a key it has not issued.
        boolean keyed = !str(q, "key").isEmpty();
        o.addProperty("status", keyed ? "1" : "0");
        o.addProperty("info", keyed ? "OK" : "INVALID_USER_KEY");
        o.addProperty("infocode", keyed ? "10000" : "10001");
        JsonArray lives = new JsonArray();
        synchronized (this) {
            JsonObject live = weather.get(str(q, "city"));
            if (keyed && live != null) lives.add(live.deepCopy());
        }
        o.addProperty("count", String.valueOf(lives.size()));
        o.add("lives", lives);
        return o;
    }

    // ---------------------------------------------------------------- store helpers

    private List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject find(String table, String id) {
        for (JsonObject o : t(table)) if (str(o, "id").equals(id)) return o;
        return null;
    }

    private JsonObject mine(String table, String id, String me, String owner) {
        JsonObject o = find(table, id);
        if (o == null) throw new Refused(REFUSED, "record not found");
        if (!str(o, owner).equals(me)) throw new Refused(REFUSED, "not your record");
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equalsIgnoreCase(str(o, k)) || "1".equals(str(o, k));
    }

    private static boolean is(JsonObject o, String k, String v) {
        return str(o, k).equals(v);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** Coerces the named fields to whole numbers or decimals as the app's beans read them; unreadable values are dropped. */
    private static JsonObject typed(JsonObject o, String ints, String doubles) {
        for (String k : ints.split(",")) {
            if (!o.has(k)) continue;
            try {
                o.addProperty(k, Math.round(Double.parseDouble(str(o, k))));
            } catch (NumberFormatException e) {
                o.remove(k);
            }
        }
        for (String k : doubles.split(",")) {
            if (!o.has(k)) continue;
            try {
                o.addProperty(k, Double.parseDouble(str(o, k)));
            } catch (NumberFormatException e) {
                o.remove(k);
            }
        }
        return o;
    }

    /** data:{total, current, size, pages, list} for pageIndex/pageSize (all rows when pageSize is absent). */
    private static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int size = (int) num(body, "pageSize");
        int index = Math.max(1, (int) num(body, "pageIndex"));
        if (size <= 0) {
            size = Math.max(1, rows.size());
            index = 1;
        }
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.addProperty("current", index);
        o.addProperty("size", size);
        o.addProperty("pages", (rows.size() + size - 1) / size);
        o.add("list", list);
        return o;
    }

    /** Sorts by body.orderBy {column: snake_case field, asc}, else by the given field, newest first. */
    private static List<JsonObject> order(List<JsonObject> rows, JsonObject body, String field) {
        JsonObject by = body.has("orderBy") && body.get("orderBy").isJsonObject() ? body.getAsJsonObject("orderBy") : null;
        String col = by == null ? field : camel(str(by, "column"));
        Comparator<JsonObject> c = Comparator.comparing((JsonObject o) -> {
            try {
                return String.format("%020.4f", Double.parseDouble(str(o, col)));
            } catch (NumberFormatException e) {
                return str(o, col);
            }
        }).thenComparing(o -> num(o, "id"));
        rows.sort(by != null && bool(by, "asc") ? c : c.reversed());
        return rows;
    }

    private static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String p : snake.split("_")) b.append(b.length() == 0 ? p : p.isEmpty() ? "" : Character.toUpperCase(p.charAt(0)) + p.substring(1));
        return b.toString();
    }

    /** Whether a "yyyy-MM-dd..." date lies in this day (0), week (1), month (2), year (3); any other type: always. */
    private static boolean inPeriod(String date, int type) {
        LocalDate d, today = LocalDate.now();
        try {
            d = LocalDate.parse(date.substring(0, 10));
        } catch (RuntimeException e) {
            return type > 3 || type < 0;
        }
        switch (type) {
            case 0: return d.equals(today);
            case 1: return d.with(DayOfWeek.MONDAY).equals(today.with(DayOfWeek.MONDAY));
            case 2: return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            case 3: return d.getYear() == today.getYear();
            default: return true;
        }
    }

    private static Refused refused(String msg) {
        return new Refused(REFUSED, msg);
    }

    // ---------------------------------------------------------------- users

    private JsonObject user(String id) {
        return find("user", id);
    }

    private JsonObject userBy(String k, String v) {
        if (v.isEmpty()) return null;
        for (JsonObject u : t("user")) if (is(u, k, v)) return u;
        return null;
    }

    private int followStatus(String me, String other) {
        boolean a = !where("follow", f -> is(f, "userId", me) && is(f, "followId", other)).isEmpty();
        boolean b = !where("follow", f -> is(f, "userId", other) && is(f, "followId", me)).isEmpty();
        return a ? (b ? 2 : 1) : 0;
    }

    private boolean blocked(String a, String b) {
        return !where("black", x -> is(x, "userId", a) && is(x, "blockedUserId", b)
                || is(x, "userId", b) && is(x, "blockedUserId", a)).isEmpty();
    }

    private int growth(String uid) {
        int g = 0;
        for (JsonObject task : t("task")) if (taskDone(uid, str(task, "taskCode"))) g += (int) num(task, "points");
        return g;
    }

    private boolean taskDone(String uid, String code) {
        JsonObject u = user(uid);
        switch (code) {
            case "profile": return !str(u, "username").isEmpty() && !str(u, "head").isEmpty();
            case "phone": return !str(u, "phone").isEmpty();
            case "sport": return !where("sport", s -> is(s, "userId", uid)).isEmpty();
            case "post": return !where("dynamic", s -> is(s, "userId", uid)).isEmpty();
            case "follow": return !where("follow", s -> is(s, "userId", uid)).isEmpty();
            default: return false;
        }
    }

    /** The VIP level row reached by a growth value, and the next one (or null). */
    private JsonObject[] level(int growth) {
        List<JsonObject> levels = new ArrayList<>(t("vipLevel"));
        levels.sort(Comparator.comparingDouble(l -> num(l, "conditionGrowthValue")));
        JsonObject cur = levels.isEmpty() ? new JsonObject() : levels.get(0), next = null;
        for (JsonObject l : levels) {
            if (num(l, "conditionGrowthValue") <= growth) cur = l;
            else if (next == null) next = l;
        }
        return new JsonObject[]{cur, next};
    }

    private JsonObject profile(String uid, String viewer) {
        JsonObject u = user(uid);
        if (u == null) throw refused("user not found");
        JsonObject o = u.deepCopy();
        int g = growth(uid);
        JsonObject[] lv = level(g);
        o.addProperty("conditionGrowthValue", g);
        o.addProperty("levelNo", str(lv[0], "levelNo"));
        o.addProperty("vipLevelId", str(lv[0], "id"));
        o.addProperty("ico", str(lv[0], "ico"));
        o.addProperty("exp", String.valueOf(g));
        if (lv[1] != null) o.addProperty("levelNoNext", str(lv[1], "levelNo"));
        o.addProperty("followNum", where("follow", f -> is(f, "userId", uid)).size());
        o.addProperty("funNum", where("follow", f -> is(f, "followId", uid)).size());
        Set<String> posts = where("dynamic", p -> is(p, "userId", uid)).stream().map(p -> str(p, "id")).collect(Collectors.toSet());
        o.addProperty("dynamicNum", posts.size());
        o.addProperty("likeNum", where("like", l -> posts.contains(str(l, "dynamicId")) && !l.has("commentId")).size());
        o.addProperty("hasRunData", !where("sport", s -> is(s, "userId", uid) && is(s, "sportMode", "跑步")).isEmpty());
        o.addProperty("hasSwimData", !where("sport", s -> is(s, "userId", uid) && is(s, "sportMode", "游泳")).isEmpty());
        o.addProperty("theFollowStatus", viewer == null ? 0 : followStatus(viewer, uid));
        o.addProperty("theBlackStatus", viewer != null && !where("black", x -> is(x, "userId", viewer) && is(x, "blockedUserId", uid)).isEmpty() ? 1 : 0);
        return o;
    }

    private JsonObject newUser(String k, String v) {
        JsonObject u = new JsonObject();
        u.addProperty(k, v);
        u.addProperty("status", true);
        u.addProperty("gender", 0);
        u.addProperty("loginSource", k);
        u = add("user", u);
        u.addProperty("userId", str(u, "id"));
        return u;
    }

    private JsonObject loginData(JsonObject u, String oldToken) {
        if (oldToken != null) tokens.remove(oldToken);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "userId"));
        u.addProperty("loginTime", now());
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("isRegister", str(u, "username").isEmpty());
        d.add("appLoginVo", profile(str(u, "userId"), str(u, "userId")));
        return d;
    }

    private String tokenOf(String uid) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(uid)) return e.getKey();
        return null;
    }

    private Object sendCode(String to) {
        if (to.isEmpty()) throw refused("phone or e-mail missing");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE_MS)});
        outbox.put(to, code);
        System.out.println("[AppServer] verification code for " + to + ": " + code);
        return null;
    }

    private void checkCode(String to, String code, boolean use) {
        String[] c = codes.get(to);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw refused("wrong or expired verification code");
        }
        if (use) codes.remove(to);
    }

    /** The phone (type 0, or when sent) or e-mail (type 1) a body names, as {field, value}. */
    private static String[] target(JsonObject b) {
        boolean email = "1".equals(str(b, "type")) || str(b, "phone").isEmpty() && !str(b, "email").isEmpty();
        return email ? new String[]{"email", str(b, "email")} : new String[]{"phone", str(b, "phone")};
    }

    private void removeUser(String uid) {
        tokens.values().removeIf(uid::equals);
        passwords.remove(uid);
        for (List<JsonObject> rows : tables.values()) {
            rows.removeIf(o -> is(o, "userId", uid) || is(o, "appUserId", uid)
                    || is(o, "followId", uid) || is(o, "blockedUserId", uid) || is(o, "meetingUserId", uid));
        }
    }

    // ---------------------------------------------------------------- sport

    private static final String SPORT_INTS = "maxHeartRate,minHeartRate,averageStepFrequency,targetCount,count";
    private static final String SPORT_DOUBLES = "distance,energyConsumption,averageStrideLength,targetDistance,targetEnergyConsumption";

    private JsonObject sportView(JsonObject s) {
        return typed(s.deepCopy(), SPORT_INTS, SPORT_DOUBLES);
    }

    private Object sportTotals(Req r) {
        JsonObject b = r.body;
        String mode = str(b, "sportMode");
        List<JsonObject> all = where("sport", s -> is(s, "userId", r.me) && (mode.isEmpty() || is(s, "sportMode", mode))
                && !("online".equals(str(b, "runTypeStatus")) && is(s, "runType", "离线跑")));
        String dateValue = str(b, "dateValue"), from = str(b, "createStartTime"), to = str(b, "createEndTime");
        int type = b.has("type") ? (int) num(b, "type") : 4;
        List<JsonObject> rows = order(all.stream().filter(s -> (!dateValue.isEmpty() && type != 4 ? str(s, "sportDate").startsWith(dateValue) : inPeriod(str(s, "sportDate"), type))
                && (from.isEmpty() || str(s, "sportDate").compareTo(from) >= 0)
                && (to.isEmpty() || str(s, "sportDate").substring(0, Math.min(10, str(s, "sportDate").length())).compareTo(to) <= 0))
                .collect(Collectors.toList()), new JsonObject(), "sportDate");
        if (rows.isEmpty()) return null;
        List<JsonObject> views = rows.stream().map(this::sportView).collect(Collectors.toList());
        JsonObject d = page(views, b);
        d.add("sportResponseListPage", d.remove("list"));
        d.add("sportResponseList", gson.toJsonTree(views));
        d.addProperty("countSum", Math.round(rows.stream().mapToDouble(s -> num(s, "count")).sum()));
        d.addProperty("distanceSum", rows.stream().mapToDouble(s -> num(s, "distance")).sum());
        d.addProperty("durationSum", plain(rows.stream().mapToDouble(s -> num(s, "duration")).sum()));
        d.addProperty("distanceAllSum", all.stream().mapToDouble(s -> num(s, "distance")).sum());
        d.addProperty("durationAllSum", plain(all.stream().mapToDouble(s -> num(s, "duration")).sum()));
        d.addProperty("countAllSum", Math.round(all.stream().mapToDouble(s -> num(s, "count")).sum()));
        Map<String, Double> perUser = new HashMap<>();
        for (JsonObject s : where("sport", s -> is(s, "sportMode", mode) || mode.isEmpty())) perUser.merge(str(s, "userId"), num(s, "distance"), Double::sum);
        double mine = perUser.getOrDefault(r.me, 0.0);
        d.addProperty("distanceAllRank", all.isEmpty() ? 0 : 1 + (int) perUser.values().stream().filter(v -> v > mine).count());
        d.addProperty("city", str(user(r.me), "city"));
        return d;
    }

    /** Everyone's totals of one sport mode, best first: distance for running and riding, count for swimming and rope skipping, duration for meditation. */
    private JsonArray sportRank(Req r) {
        String mode = str(r.body, "sportMode");
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject s : where("sport", s -> is(s, "sportMode", mode))) {
            double[] t = sums.computeIfAbsent(str(s, "userId"), k -> new double[3]);
            t[0] += num(s, "distance");
            t[1] += num(s, "count");
            t[2] += num(s, "duration");
        }
        int by = "游泳".equals(mode) || "跳绳".equals(mode) ? 1 : "冥想".equals(mode) ? 2 : 0;
        List<Map.Entry<String, double[]>> rows = new ArrayList<>(sums.entrySet());
        rows.sort((x, y) -> Double.compare(y.getValue()[by], x.getValue()[by]));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : rows) {
            JsonObject u = user(e.getKey()), o = new JsonObject();
            o.addProperty("userId", e.getKey());
            o.addProperty("username", str(u, "username"));
            o.addProperty("head", str(u, "head"));
            o.addProperty("city", str(u, "city"));
            o.addProperty("distanceSum", e.getValue()[0]);
            o.addProperty("countSum", plain(e.getValue()[1]));
            o.addProperty("durationSum", plain(e.getValue()[2]));
            o.addProperty("rank", list.size() + 1);
            list.add(o);
        }
        return list;
    }

    private JsonObject rates(Req r) {
        int type = (int) num(r.body, "type");
        List<JsonObject> rows = where("rate", x -> is(x, "userId", r.me) && inPeriod(str(x, "createTime"), type));
        rows.sort(Comparator.comparing(x -> str(x, "createTime")));
        JsonObject d = new JsonObject();
        d.addProperty("maxHeartRate", (int) rows.stream().mapToDouble(x -> num(x, "maxHeartRate")).max().orElse(0));
        d.addProperty("minHeartRate", (int) rows.stream().mapToDouble(x -> num(x, "minHeartRate")).min().orElse(0));
        d.addProperty("averageHeartRate", (int) Math.round(rows.stream().mapToDouble(x -> num(x, "averageHeartRate")).average().orElse(0)));
        JsonArray list = new JsonArray();
        rows.forEach(x -> list.add(x.deepCopy()));
        d.add("heartRateVoList", list);
        return d;
    }

    // ---------------------------------------------------------------- community

    private JsonObject post(JsonObject p, String me) {
        JsonObject o = p.deepCopy();
        String id = str(p, "id"), author = str(p, "userId");
        JsonObject u = user(author);
        o.addProperty("username", str(u, "username"));
        o.addProperty("head", str(u, "head"));
        o.addProperty("ico", str(level(growth(author))[0], "ico"));
        o.addProperty("likeNum", String.valueOf(where("like", l -> is(l, "dynamicId", id) && !l.has("commentId")).size()));
        o.addProperty("commentNum", String.valueOf(where("comment", c -> is(c, "dynamicId", id)).size()));
        o.addProperty("shareNum", plain(num(p, "shareNum")));
        o.addProperty("viewNum", plain(num(p, "viewNum")));
        o.addProperty("theLikeStatus", !where("like", l -> is(l, "dynamicId", id) && is(l, "userId", me) && !l.has("commentId")).isEmpty());
        o.addProperty("theFollowStatus", followStatus(me, author));
        List<String> names = new ArrayList<>();
        for (String tid : str(p, "topics").split(",")) if (find("topic", tid) != null) names.add(str(find("topic", tid), "name"));
        o.addProperty("topicsName", String.join(",", names));
        JsonObject viewer = user(me);
        if (!str(p, "latitude").isEmpty() && !str(viewer, "latitude").isEmpty()) {
            o.addProperty("distance", String.valueOf(Math.round(metres(num(viewer, "latitude"), num(viewer, "longitude"), num(p, "latitude"), num(p, "longitude")))));
        }
        return o;
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject privacy(String uid) {
        for (JsonObject p : t("privacy")) if (is(p, "appUserId", uid)) return p;
        JsonObject p = new JsonObject();
        p.addProperty("appUserId", uid);
        for (String k : new String[]{"discoveryStatus", "searchStatus", "locationStatus", "trendingStatus"}) p.addProperty(k, true);
        p.addProperty("highHeartRateNotificationStatus", false);
        return add("privacy", p);
    }

    /** Posts the viewer may see: visible ones (or their own), from no blocked user; an author whose posts are for followers only (drPermission 1) shows them to followers. */
    private List<JsonObject> posts(String me, Predicate<JsonObject> p) {
        return where("dynamic", x -> (is(x, "userId", me) || !is(x, "status", "false")
                && (num(user(str(x, "userId")), "drPermission") != 1 || followStatus(me, str(x, "userId")) != 0))
                && !blocked(me, str(x, "userId")) && p.test(x));
    }

    private Object feed(Req r) {
        JsonObject b = r.body;
        int type = (int) num(b, "type");
        String q = str(b, "query").toLowerCase(), topic = str(b, "topicId"), city = str(user(r.me), "city");
        List<JsonObject> rows = posts(r.me, p -> {
            String author = str(p, "userId");
            boolean own = author.equals(r.me);
            if (type == 1 && (city.isEmpty() || !is(p, "city", city) || !own && !bool(privacy(author), "locationStatus"))) return false;
            if (type == 2 && followStatus(r.me, author) == 0) return false;
            if (type == 3 && !own && !bool(privacy(author), "trendingStatus")) return false;
            if (!topic.isEmpty() && !Arrays.asList(str(p, "topics").split(",")).contains(topic)) return false;
            return q.isEmpty() || (own || bool(privacy(author), "searchStatus"))
                    && (str(p, "content").toLowerCase().contains(q) || str(user(author), "username").toLowerCase().contains(q));
        });
        return page(order(rows.stream().map(p -> post(p, r.me)).collect(Collectors.toList()), b, "createdAt"), b);
    }

    private Object userPosts(Req r) {
        String uid = str(r.body, "userId").isEmpty() ? r.me : str(r.body, "userId");
        int type = (int) num(r.body, "type");
        Set<String> liked = where("like", l -> is(l, "userId", uid) && !l.has("commentId")).stream().map(l -> str(l, "dynamicId")).collect(Collectors.toSet());
        List<JsonObject> rows = posts(r.me, p -> type == 2 ? liked.contains(str(p, "id"))
                : is(p, "userId", uid) && (type != 3 || !where("like", l -> is(l, "dynamicId", str(p, "id")) && !l.has("commentId")).isEmpty()));
        return page(order(rows.stream().map(p -> post(p, r.me)).collect(Collectors.toList()), r.body, "createdAt"), r.body);
    }

    private JsonObject comment(JsonObject c, String me) {
        JsonObject o = c.deepCopy();
        JsonObject u = user(str(c, "userId"));
        o.addProperty("username", str(u, "username"));
        o.addProperty("head", str(u, "head"));
        o.addProperty("likeNum", String.valueOf(where("like", l -> is(l, "commentId", str(c, "id"))).size()));
        o.addProperty("theLikeStatus", !where("like", l -> is(l, "commentId", str(c, "id")) && is(l, "userId", me)).isEmpty());
        o.addProperty("status", 1);
        JsonObject parent = find("comment", str(c, "parentId"));
        if (parent != null) {
            o.addProperty("parentUserId", str(parent, "userId"));
            o.addProperty("parentUsername", str(user(str(parent, "userId")), "username"));
        }
        return o;
    }

    private Object comments(Req r) {
        String dyn = str(r.body, "dynamicId"), parent = str(r.body, "parentId");
        List<JsonObject> top = where("comment", c -> is(c, "dynamicId", dyn) && (parent.isEmpty() ? str(c, "rootId").isEmpty() : is(c, "rootId", parent))
                && !blocked(r.me, str(c, "userId")));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : top) {
            JsonObject o = comment(c, r.me);
            if (parent.isEmpty()) {
                JsonArray subs = new JsonArray();
                where("comment", s -> is(s, "rootId", str(c, "id")) && !blocked(r.me, str(s, "userId"))).forEach(s -> subs.add(comment(s, r.me)));
                o.add("subComments", subs);
            }
            views.add(o);
        }
        return page(order(views, r.body, "createdAt"), r.body);
    }

    private void deleteComment(String id) {
        for (JsonObject c : where("comment", c -> is(c, "rootId", id) || is(c, "parentId", id))) deleteComment(str(c, "id"));
        t("comment").removeIf(c -> is(c, "id", id));
        t("like").removeIf(l -> is(l, "commentId", id));
    }

    private boolean toggle(String table, JsonObject row) {
        List<JsonObject> hit = where(table, x -> row.entrySet().stream().allMatch(e -> is(x, e.getKey(), e.getValue().getAsString())));
        if (!hit.isEmpty()) {
            t(table).removeAll(hit);
            return false;
        }
        add(table, row);
        return true;
    }

    private JsonObject topic(JsonObject tp) {
        JsonObject o = tp.deepCopy();
        String id = str(tp, "id");
        List<JsonObject> ps = where("dynamic", p -> Arrays.asList(str(p, "topics").split(",")).contains(id) && !is(p, "status", "false"));
        o.addProperty("topicNum", String.valueOf(ps.size()));
        o.addProperty("viewNum", plain(ps.stream().mapToDouble(p -> num(p, "viewNum")).sum()));
        o.addProperty("topicImageUrl", ps.stream().flatMap(p -> Arrays.stream(str(p, "imageUrl").split(","))).filter(s -> !s.isEmpty())
                .limit(3).collect(Collectors.joining(",")));
        return o;
    }

    private JsonObject meeting(JsonObject m, String me) {
        JsonObject o = m.deepCopy();
        String other = str(m, "meetingUserId");
        JsonObject u = user(other);
        if (u != null) {
            JsonObject lv = level(growth(other))[0];
            o.addProperty("meetingUserName", str(u, "username"));
            o.addProperty("head", str(u, "head"));
            o.addProperty("ico", str(lv, "ico"));
            o.addProperty("levelNo", str(lv, "levelNo"));
            o.addProperty("vipLevelId", str(lv, "id"));
            if (bool(privacy(other), "locationStatus")) o.addProperty("currentLocation", str(u, "city"));
        }
        o.addProperty("theFollowStatus", followStatus(me, other));
        return o;
    }

    private static Integer intOf(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- generic handlers

    /** Saves the body as a row of the caller's, under userId (and appUserId where the table uses it). */
    private Handler save(String table, String owner) {
        return r -> {
            JsonObject row = r.body.deepCopy();
            row.remove("id");
            if (r.me != null) row.addProperty(owner, r.me);
            return add(table, row);
        };
    }

    /** Pages the caller's rows of a table, newest first. */
    private Handler pageMine(String table) {
        return r -> {
            JsonObject u = user(r.me);
            List<JsonObject> rows = where(table, x -> is(x, "userId", r.me)).stream().map(x -> {
                JsonObject o = x.deepCopy();
                for (String k : new String[]{"username", "phone", "email", "head"}) o.addProperty(k, str(u, k));
                return o;
            }).collect(Collectors.toList());
            return page(order(rows, r.body, "createTime"), r.body);
        };
    }

    /** Keeps headset settings the app reports, per user; answers the values saved. */
    private Handler setting(String... keys) {
        return r -> {
            JsonObject row = where("deviceSetting", x -> is(x, "userId", r.me)).stream().findFirst().orElseGet(() -> {
                JsonObject n = new JsonObject();
                n.addProperty("userId", r.me);
                return add("deviceSetting", n);
            });
            List<String> saved = new ArrayList<>();
            for (String k : keys) {
                if (r.body.has(k)) row.add(k, r.body.get(k));
                saved.add(str(row, k));
            }
            row.addProperty("updateTime", now());
            return String.join(",", saved);
        };
    }

    private Handler catalog(String table, String... matchKeys) {
        return r -> {
            List<JsonObject> rows = where(table, x -> Arrays.stream(matchKeys).allMatch(k -> !x.has(k) || str(r.body, k).isEmpty() || is(x, k, str(r.body, k))));
            rows.sort(Comparator.comparingDouble(x -> num(x, "sort")));
            return page(rows, r.body);
        };
    }

    private void on(String path, boolean needsToken, Handler h) {
        routes.put(path, h);
        if (!needsToken) open.add(path);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // start-up, app config and versions
        on("app/guide/page", false, r -> ((JsonObject) catalog("guide").handle(r)).get("list"));
        on("app/guide/popup", false, r -> {
            JsonObject hit = null;
            for (JsonObject p : t("popup")) if (is(p, "serialName", str(r.body, "serialName"))) hit = p;
            JsonObject o = hit == null ? new JsonObject() : hit.deepCopy();
            o.addProperty("popFlag", hit != null && !is(hit, "popFlag", "false"));
            return o;
        });
        on("app/user/active", false, r -> {
            Set<String> today = active.computeIfAbsent(LocalDate.now().toString(), k -> new HashSet<>());
            if (r.me != null) today.add(r.me);
            return String.valueOf(today.size());
        });
        on("app/version/check", false, r -> {
            JsonObject newest = null;
            for (JsonObject v : t("appVersion")) {
                if (is(v, "appPlatform", str(r.body, "appPlatform")) && (newest == null || compareVersions(str(v, "versionNo"), str(newest, "versionNo")) > 0)) newest = v;
            }
            JsonObject d = new JsonObject();
            d.addProperty("status", newest != null && compareVersions(str(newest, "versionNo"), str(r.body, "versionNo")) > 0);
            if (newest != null) d.add("appVersionControl", newest.deepCopy());
            return d;
        });
        on("app/firmware/list", false, r -> t("firmware"));
        on("app/config/page", false, catalog("config", "ceLabel", "deviceModel"));
        on("app/language/list", false, r -> ((JsonObject) catalog("language", "deviceType").handle(r)).get("list"));
        on("app/music/page", false, catalog("music", "ceLabel", "sportMode"));

        // account
        on("app/code/phone", false, r -> sendCode(str(r.body, "phone")));
        on("app/code/email", false, r -> sendCode(str(r.body, "email")));
        on("app/code/check", false, r -> {
            checkCode(target(r.body)[1], str(r.body, "code"), false);
            return null;
        });
        on("app/register", false, r -> {
            String[] to = target(r.body);
            if (str(r.body, "password").isEmpty() || !is(r.body, "password", str(r.body, "password2"))) throw refused("the passwords differ");
            if (userBy(to[0], to[1]) != null) throw refused("this account already exists");
            checkCode(to[1], str(r.body, "code"), true);
            JsonObject u = newUser(to[0], to[1]);
            passwords.put(str(u, "userId"), str(r.body, "password"));
            return loginData(u, null);
        });
        on("app/login/code", false, r -> {
            String[] to = target(r.body);
            checkCode(to[1], str(r.body, "code"), true);
            JsonObject u = userBy(to[0], to[1]);
            return loginData(u != null ? u : newUser(to[0], to[1]), null);
        });
        on("app/login/password", false, r -> {
            String who = str(r.body, "phoneOrEmail");
            JsonObject u = userBy("phone", who) != null ? userBy("phone", who) : userBy("email", who);
            if (u == null) throw refused("no such account");
            String pw = passwords.get(str(u, "userId"));
            if (pw == null || !pw.equalsIgnoreCase(str(r.body, "password"))) throw refused("wrong password");
            return loginData(u, null);
        });
        on("app/login/other", false, r -> {
            String key = str(r.body, "thirdPartyName") + ":" + str(r.body, "thirdPartyUserId");
            if (str(r.body, "thirdPartyUserId").isEmpty()) throw refused("third-party account missing");
            JsonObject u = userBy("thirdParty", key);
            if (u == null) {
                u = newUser("thirdParty", key);
                u.addProperty("loginSource", str(r.body, "thirdPartyName"));
            }
            return loginData(u, null);
        });
        on("app/password/forgot", false, r -> {
            String[] to = target(r.body);
            JsonObject u = userBy(to[0], to[1]);
            if (u == null) throw refused("no such account");
            if (str(r.body, "password").isEmpty() || !is(r.body, "password", str(r.body, "password2"))) throw refused("the passwords differ");
            checkCode(to[1], str(r.body, "code"), true);
            passwords.put(str(u, "userId"), str(r.body, "password"));
            return loginData(u, null);
        });
        on("app/user/phone/change", true, r -> {
            JsonObject u = user(r.me);
            String phone = str(r.body, "newPhone");
            JsonObject other = userBy("phone", phone);
            if (other != null && other != u) throw refused("this phone number is bound to another account");
            if (!str(u, "phone").isEmpty()) checkCode(str(u, "phone"), str(r.body, "oldCode"), true);
            checkCode(phone, str(r.body, "newCode"), true);
            u.addProperty("phone", phone);
            return loginData(u, tokenOf(r.me));
        });
        on("app/user/email/change", true, r -> {
            JsonObject u = user(r.me);
            String email = str(r.body, "newEmail");
            JsonObject other = userBy("email", email);
            if (other != null && other != u) throw refused("this e-mail is bound to another account");
            checkCode(email, str(r.body, "newCode"), true);
            u.addProperty("email", email);
            return profile(r.me, r.me);
        });
        on("app/logout", true, r -> {
            tokens.values().removeIf(r.me::equals);
            return null;
        });
        on("app/user/cancel", true, r -> {
            removeUser(r.me);
            return null;
        });
        on("app/user/info/%s", true, r -> profile(r.id, r.me));
        on("app/user/update", true, r -> {
            if (!str(r.body, "id").isEmpty() && !is(r.body, "id", r.me)) throw refused("not your profile");
            JsonObject u = user(r.me);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!Set.of("id", "userId", "phone", "email", "thirdParty", "status").contains(e.getKey())) u.add(e.getKey(), e.getValue());
            }
            typed(u, "gender,height,weight,drPermission", "");
            u.addProperty("updateTime", now());
            return profile(r.me, r.me);
        });
        on("app/privacy/detail/%s", true, r -> {
            if (user(r.id) == null) throw refused("user not found");
            JsonObject o = privacy(r.id).deepCopy();
            o.addProperty("username", str(user(r.id), "username"));
            o.addProperty("head", str(user(r.id), "head"));
            return o;
        });
        on("app/privacy/update", true, r -> {
            if (!str(r.body, "appUserId").isEmpty() && !is(r.body, "appUserId", r.me)) throw refused("not your settings");
            JsonObject p = privacy(r.me);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (e.getKey().endsWith("Status") && p.has(e.getKey())) p.addProperty(e.getKey(), bool(r.body, e.getKey()));
            p.addProperty("updateTime", now());
            return p;
        });

        // sport, targets, heart rate, plans
        on("app/sport/add", true, r -> {
            JsonObject row = r.body.deepCopy();
            row.remove("id");
            row.addProperty("userId", r.me);
            row.addProperty("username", str(user(r.me), "username"));
            if (str(row, "sportDate").isEmpty()) row.addProperty("sportDate", now());
            // a date-time column: "yyyy-MM-dd HH:mm" is kept and answered with its seconds
            if (str(row, "sportDate").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) row.addProperty("sportDate", str(row, "sportDate") + ":00");
            return sportView(add("sport", row));
        });
        on("app/sport/update", true, r -> {
            JsonObject s = mine("sport", str(r.body, "id"), r.me, "userId");
            r.body.entrySet().forEach(e -> {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId")) s.add(e.getKey(), e.getValue());
            });
            s.addProperty("updateTime", now());
            return sportView(s);
        });
        on("app/sport/delete/%s", true, r -> drop("sport", mine("sport", r.id, r.me, "userId")));
        on("app/sport/detail/%s", true, r -> {
            JsonObject s = find("sport", r.id);
            if (s == null) throw refused("record not found");
            return sportView(s);
        });
        on("app/sport/total", true, this::sportTotals);
        on("app/sport/total/page", true, this::sportTotals);
        on("app/sport/rank", true, this::sportRank);
        on("app/sport/raw/add", true, save("rawData", "userId"));
        on("app/target/add", true, r -> {
            JsonObject old = where("target", x -> is(x, "userId", r.me) && is(x, "sportMode", str(r.body, "sportMode"))).stream().findFirst().orElse(null);
            if (old == null) return save("target", "userId").handle(r);
            r.body.entrySet().forEach(e -> {
                if (!e.getKey().equals("id")) old.add(e.getKey(), e.getValue());
            });
            return old;
        });
        on("app/target/update", true, r -> {
            JsonObject x = mine("target", str(r.body, "id"), r.me, "userId");
            r.body.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
            x.addProperty("updateTime", now());
            return x;
        });
        on("app/target/user", true, r -> page(where("target", x -> is(x, "userId", r.me)
                && (str(r.body, "sportMode").isEmpty() || is(x, "sportMode", str(r.body, "sportMode")))), r.body).get("list"));
        on("app/rate/add", true, r -> {
            JsonObject row = (JsonObject) save("rate", "userId").handle(r);
            row.addProperty("username", str(user(r.me), "username"));
            if (str(r.body, "createTime").isEmpty()) row.addProperty("createTime", now());
            // a date-time column, as for sportDate
            if (str(row, "createTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) row.addProperty("createTime", str(row, "createTime") + ":00");
            return typed(row, "minHeartRate,maxHeartRate,averageHeartRate", "");
        });
        on("app/rate/calculate", true, this::rates);
        on("app/plan/latest", true, r -> where("plan", x -> is(x, "userId", r.me)).stream()
                .max(Comparator.comparing((JsonObject x) -> str(x, "updateTime")).thenComparingDouble(x -> num(x, "id"))).orElse(null));
        on("app/plan/update", true, r -> {
            JsonObject old = find("plan", str(r.body, "id"));
            if (old != null && !is(old, "userId", r.me)) throw refused("not your plan");
            JsonObject row = r.body.deepCopy();
            row.addProperty("userId", r.me);
            if (old != null) {
                t("plan").remove(old);
                row.addProperty("createTime", str(old, "createTime"));
            } else {
                row.remove("id");
            }
            row.addProperty("updateTime", now());
            return add("plan", row);
        });
        on("app/plan/delete/%s", true, r -> drop("plan", mine("plan", r.id, r.me, "userId")));

        // headset settings and records
        on("app/device/eq", true, setting("eqModeCode"));
        on("app/device/light", true, setting("lightModeCode"));
        on("app/device/metronome", true, setting("metronomeStatus", "metronomeValue"));
        on("app/device/alert", true, setting("abnormalHeartRateAlertFlag", "abnormalHeartRateAlertValue", "abnormalHeartRateAlertFrequency"));
        on("app/firmware/record/add", true, save("upgradeRecord", "userId"));
        on("app/device/broadcast/add", true, save("broadcast", "userId"));

        // community
        on("app/dynamic/page", true, this::feed);
        on("app/dynamic/user/page", true, this::userPosts);
        on("app/dynamic/add", true, r -> {
            if (str(r.body, "content").isEmpty() && str(r.body, "imageUrl").isEmpty()) throw refused("nothing to publish");
            JsonObject p = (JsonObject) save("dynamic", "userId").handle(r);
            p.addProperty("status", true);
            return page(List.of(post(p, r.me)), new JsonObject());
        });
        on("app/dynamic/detail/%s", true, r -> {
            JsonObject p = find("dynamic", r.id);
            if (p == null || !posts(r.me, x -> x == p).contains(p)) throw refused("this post is not available");
            return post(p, r.me);
        });
        on("app/dynamic/delete/%s", true, r -> {
            JsonObject p = mine("dynamic", r.id, r.me, "userId");
            where("comment", c -> is(c, "dynamicId", r.id)).forEach(c -> deleteComment(str(c, "id")));
            t("like").removeIf(l -> is(l, "dynamicId", r.id));
            t("dynamic").remove(p);
            return null;
        });
        on("app/dynamic/like", true, r -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.me);
            String cid = str(r.body, "commentId"), did = str(r.body, "dynamicId");
            if (!cid.isEmpty()) {
                if (find("comment", cid) == null) throw refused("comment not found");
                row.addProperty("commentId", cid);
            } else {
                if (find("dynamic", did) == null) throw refused("post not found");
                row.addProperty("dynamicId", did);
            }
            return toggle("like", row);
        });
        on("app/dynamic/share/add", true, r -> count("shareNum", r));
        on("app/dynamic/view/add", true, r -> count("viewNum", r));
        on("app/dynamic/comment/add", true, r -> {
            JsonObject p = find("dynamic", str(r.body, "dynamicId"));
            if (p == null) throw refused("post not found");
            if (str(r.body, "content").trim().isEmpty()) throw refused("empty comment");
            if (blocked(r.me, str(p, "userId"))) throw refused("you cannot comment on this post");
            JsonObject row = new JsonObject();
            for (String k : new String[]{"dynamicId", "content", "ceLabel"}) row.addProperty(k, str(r.body, k));
            row.addProperty("userId", r.me);
            JsonObject parent = find("comment", str(r.body, "parentId"));
            if (parent != null) {
                row.addProperty("parentId", str(parent, "id"));
                row.addProperty("rootId", str(parent, "rootId").isEmpty() ? str(parent, "id") : str(parent, "rootId"));
            }
            return comment(add("comment", row), r.me);
        });
        on("app/dynamic/comment/delete/%s", true, r -> {
            JsonObject c = find("comment", r.id);
            if (c == null) throw refused("comment not found");
            if (!is(c, "userId", r.me) && !is(find("dynamic", str(c, "dynamicId")), "userId", r.me)) throw refused("not your comment");
            deleteComment(r.id);
            return null;
        });
        on("app/dynamic/comment/page", true, this::comments);
        on("app/topic/group", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : t("topicGroup")) {
                JsonObject o = new JsonObject();
                o.addProperty("groupId", intOf(str(g, "id")));
                o.addProperty("groupName", str(g, "groupName"));
                JsonArray list = new JsonArray();
                where("topic", tp -> is(tp, "groupId", str(g, "id"))).forEach(tp -> list.add(topic(tp)));
                o.add("discoverTopicVoList", list);
                out.add(o);
            }
            return out;
        });
        on("app/topic/page", true, r -> page(order(where("topic", tp -> (str(r.body, "groupId").isEmpty() || is(tp, "groupId", str(r.body, "groupId")))
                && (str(r.body, "groupName").isEmpty() || !str(r.body, "groupId").isEmpty() || is(tp, "groupName", str(r.body, "groupName"))))
                .stream().map(this::topic).collect(Collectors.toList()), r.body, "sort"), r.body));
        on("app/label/group", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : t("labelGroup")) {
                JsonObject o = new JsonObject();
                o.addProperty("groupId", str(g, "id"));
                o.addProperty("groupName", str(g, "groupName"));
                o.add("discoverLabelVoList", gson.toJsonTree(where("label", l -> is(l, "groupId", str(g, "id")))));
                out.add(o);
            }
            return out;
        });
        on("app/follow/click", true, r -> {
            String other = str(r.body, "followId");
            if (other.equals(r.me) || user(other) == null) throw refused("cannot follow this user");
            if (blocked(r.me, other)) throw refused("cannot follow a blocked user");
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.me);
            row.addProperty("followId", other);
            toggle("follow", row);
            return followStatus(r.me, other);
        });
        on("app/follow/page", true, r -> {
            boolean fans = num(r.body, "type") == 1;
            String q = str(r.body, "username");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : where("follow", f -> is(f, fans ? "followId" : "userId", r.me))) {
                String other = str(f, fans ? "userId" : "followId");
                JsonObject u = user(other);
                if (!q.isEmpty() && !str(u, "username").contains(q)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", intOf(str(f, "id")));
                o.addProperty("userId", intOf(r.me));
                o.addProperty("followId", intOf(other));
                o.addProperty("followName", str(u, "username"));
                o.addProperty("followHead", str(u, "head"));
                o.addProperty("theFollowStatus", followStatus(r.me, other));
                o.addProperty("createdAt", str(f, "createdAt"));
                rows.add(o);
            }
            return page(order(rows, r.body, "createdAt"), r.body);
        });
        on("app/blacklist/add", true, r -> {
            String other = str(r.body, "blockedUserId");
            if (other.equals(r.me) || user(other) == null) throw refused("cannot block this user");
            if (where("black", x -> is(x, "userId", r.me) && is(x, "blockedUserId", other)).isEmpty()) save("black", "userId").handle(r);
            return null;
        });
        on("app/blacklist/delete/%s", true, r -> {
            t("black").removeIf(x -> is(x, "userId", r.me) && is(x, "blockedUserId", r.id));
            return null;
        });
        on("app/blacklist/page", true, r -> {
            String q = str(r.body, "username");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : where("black", x -> is(x, "userId", r.me))) {
                JsonObject u = user(str(x, "blockedUserId"));
                if (!q.isEmpty() && !str(u, "username").contains(q)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", intOf(str(x, "id")));
                o.addProperty("userId", intOf(r.me));
                o.addProperty("blockedUserId", intOf(str(x, "blockedUserId")));
                o.addProperty("blockedUserName", str(u, "username"));
                o.addProperty("blockedUserHead", str(u, "head"));
                o.addProperty("createdAt", str(x, "createdAt"));
                rows.add(o);
            }
            return page(order(rows, r.body, "createdAt"), r.body);
        });
        on("app/report/add", true, save("report", "userId"));
        on("app/meeting/add", true, r -> {
            JsonArray out = new JsonArray();
            JsonArray meets = r.body.has("meets") && r.body.get("meets").isJsonArray() ? r.body.getAsJsonArray("meets") : new JsonArray();
            for (JsonElement e : meets) {
                String other = str(e.getAsJsonObject(), "meetingUserId");
                if (other.equals(r.me) || user(other) == null) continue;
                JsonObject m = where("meeting", x -> is(x, "appUserId", r.me) && is(x, "meetingUserId", other)).stream().findFirst().orElse(null);
                if (m == null) {
                    m = new JsonObject();
                    m.addProperty("appUserId", r.me);
                    m.addProperty("meetingUserId", other);
                    m = add("meeting", m);
                }
                m.addProperty("meetingTime", str(e.getAsJsonObject(), "meetingTime").isEmpty() ? now() : str(e.getAsJsonObject(), "meetingTime"));
                m.addProperty("updateTime", now());
                out.add(meeting(m, r.me));
            }
            return out;
        });
        on("app/meeting/list", true, r -> {
            String q = str(r.body, "query");
            List<JsonObject> rows = where("meeting", m -> is(m, "appUserId", r.me) && !blocked(r.me, str(m, "meetingUserId"))
                    && bool(privacy(str(m, "meetingUserId")), "discoveryStatus")
                    && (q.isEmpty() || str(user(str(m, "meetingUserId")), "username").contains(q)))
                    .stream().map(m -> meeting(m, r.me)).collect(Collectors.toList());
            return page(order(rows, r.body, "updateTime"), r.body).get("list");
        });

        // membership, appeals, feedback
        on("app/vip/level/page", true, r -> {
            List<JsonObject> levels = new ArrayList<>(t("vipLevel"));
            levels.sort(Comparator.comparingDouble(l -> num(l, "conditionGrowthValue")));
            return page(levels, r.body);
        });
        on("app/vip/level/user", true, r -> {
            int g = growth(r.me);
            JsonObject[] lv = level(g);
            JsonObject o = lv[0].deepCopy();
            o.addProperty("conditionConsumption", g);
            o.addProperty("conditionGrowthValue", lv[1] == null ? g : (int) num(lv[1], "conditionGrowthValue"));
            if (lv[1] != null) o.addProperty("levelNoNext", str(lv[1], "levelNo"));
            o.addProperty("exp", String.valueOf(g));
            return o;
        });
        on("app/vip/task/list", true, r -> t("task").stream().map(task -> {
            JsonObject o = task.deepCopy();
            o.addProperty("status", taskDone(r.me, str(task, "taskCode")));
            return o;
        }).collect(Collectors.toList()));
        on("app/vip/equity/all", true, r -> t("vipLevel"));
        on("app/vip/equity/user", true, r -> where("vipLevel", l -> num(l, "conditionGrowthValue") <= growth(r.me)));
        on("app/appeal/add", true, r -> {
            if (str(r.body, "reason").isEmpty()) throw refused("please give a reason");
            JsonObject row = (JsonObject) save("appeal", "userId").handle(r);
            row.addProperty("auditStatus", 1);
            return row;
        });
        on("app/appeal/page", true, pageMine("appeal"));
        on("app/feedback/add", true, r -> {
            if (str(r.body, "content").isEmpty()) throw refused("please describe the problem");
            return save("feedback", "userId").handle(r);
        });
        on("app/feedback/page", true, pageMine("feedback"));
    }

    private Object drop(String table, JsonObject row) {
        t(table).remove(row);
        return null;
    }

    private Object count(String field, Req r) {
        JsonObject p = find("dynamic", str(r.body, "dynamicId"));
        if (p == null) throw refused("post not found");
        p.addProperty(field, plain(num(p, field) + 1));
        if (field.equals("shareNum")) save("share", "userId").handle(r);
        return plain(num(p, field));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** The server's own tables: languages the app ships, topic and label groups, VIP levels and member tasks. */
    private void seed() {
        language("中文", "zh-Hans");
        language("English", "en");
        String running = str(group("topicGroup", "Running"), "id"), swimming = str(group("topicGroup", "Swimming"), "id");
        named("topic", running, "Morning run", 1);
        named("topic", running, "Marathon", 2);
        named("topic", swimming, "Pool laps", 3);
        String sports = str(group("labelGroup", "Sports"), "id"), music = str(group("labelGroup", "Music"), "id");
        named("label", sports, "Runner", 1);
        named("label", sports, "Swimmer", 2);
        named("label", music, "Podcasts", 3);
        int[] growth = {0, 30, 60, 100, 130};
        for (int i = 0; i < growth.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("levelNo", String.valueOf(i + 1));
            l.addProperty("levelName", "V" + (i + 1));
            l.addProperty("conditionGrowthValue", growth[i]);
            l.addProperty("conditionRegisterVip", i == 0);
            l.addProperty("status", true);
            add("vipLevel", l);
        }
        String[][] tasks = {{"profile", "Complete your profile", "20"}, {"phone", "Bind a phone number", "20"},
                {"sport", "Record a workout", "50"}, {"post", "Publish a post", "30"}, {"follow", "Follow someone", "10"}};
        for (String[] tk : tasks) {
            JsonObject o = new JsonObject();
            o.addProperty("taskCode", tk[0]);
            o.addProperty("taskName", tk[1]);
            o.addProperty("points", tk[2]);
            add("task", o);
        }
    }

    private void language(String name, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("languageName", name);
        o.addProperty("languageCode", code);
        o.addProperty("isSelected", false);
        add("language", o);
    }

    private JsonObject group(String table, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("groupName", name);
        return add(table, o);
    }

    private void named(String table, String groupId, String name, int sort) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", groupId);
        o.addProperty("groupName", str(find(table.equals("topic") ? "topicGroup" : "labelGroup", groupId), "groupName"));
        o.addProperty("name", name);
        o.addProperty("sort", sort);
        o.addProperty("status", true);
        add(table, o);
    }
}
