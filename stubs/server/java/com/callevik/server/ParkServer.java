// Stand-in for the parking backend the app calls: an HTTP server on 127.0.0.1 with its state in memory,
// seeded from stubs/server/seed.json (system property callevik.seed).
package com.callevik.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ParkServer {

    interface H {
        Object run(Req r) throws Exception;
    }

    /** A non-success answer: the envelope's code and message (and data, for 2003). */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject b = new JsonObject();
        Headers h;
        String method;
        JsonObject user;

        String s(String k) {
            String v = q.get(k);
            return v != null ? v : ParkServer.s(b, k);
        }

        int i(String k) {
            return num(s(k)).intValue();
        }

        double d(String k) {
            return num(s(k));
        }

        String uid() {
            return ParkServer.s(user, "userId");
        }
    }

    static final Gson GSON = new Gson();
    static final Fail NONE = new Fail(2001, "暂无数据");

    final JsonObject seed;
    final JsonObject set;
    final long started = System.currentTimeMillis();
    final Random random = new Random(20261217L);
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Object[]> routes = new HashMap<>();
    private int seq = 1000;
    private HttpServer http;
    private final Accounts accounts;
    private final Billing billing;

    ParkServer(JsonObject seed) {
        this.seed = seed;
        this.set = seed.getAsJsonObject("settings");
        for (String k : new String[]{"parks", "locks", "couponOffers", "cardOffers", "operators"}) {
            for (JsonElement e : seed.getAsJsonArray(k)) {
                t(k).add(e.getAsJsonObject().deepCopy());
            }
        }
        accounts = new Accounts(this);
        billing = new Billing(this);
        new Parking(this);
        accounts.load();
        billing.load();
    }

    public static ParkServer start(int port) {
        try {
            String file = System.getProperty("callevik.seed", "stubs/server/seed.json");
            JsonObject seed;
            try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(in).getAsJsonObject();
            }
            ParkServer s = new ParkServer(seed);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone (what the user would read on the phone). */
    public synchronized String smsCode(String phone) {
        JsonObject c = one("smsCodes", "phone", phone);
        return c == null ? null : s(c, "code");
    }

    /**
     * Gives a signed-in user what only parking and paying create, in the seed file's shapes:
     * {"cars": [...], "purchases": [...], "orders": [...]} (each key optional).
     */
    public synchronized void seed(String phone, String json) {
        JsonObject given = JsonParser.parseString(json).getAsJsonObject();
        JsonObject u = one("users", "phone", phone);
        accounts.load(u, given);
        billing.load(s(u, "userId"), given, now());
    }

    /** What a lot lock's device reports of itself (connection, battery); no app flow changes it. */
    public synchronized void lock(String facilityNum, boolean online, int power) {
        JsonObject l = one("locks", "facilityNum", facilityNum);
        l.addProperty("online", online);
        l.addProperty("power", power);
    }

    /** Publishes an app version (what the release desk does; the app only reads it). */
    public synchronized void publish(int versionCode, String versionName, boolean forced) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("versionCode", String.valueOf(versionCode));
        v.addProperty("versionName", versionName);
        v.addProperty("forcedUpdate", forced ? "1" : "0");
    }

    public static void main(String[] args) {
        ParkServer s = start(Integer.getInteger("callevik.port", 8089));
        System.out.println("backend stand-in at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- routing and HTTP

    void on(String path, boolean auth, H h) {
        routes.put(path, new Object[]{auth, h});
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("static/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("activity/page/")) {
                send(ex, 200, "text/html;charset=UTF-8", page(path.substring(14)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object[] route = routes.get(path.startsWith("userVehicles/") ? "userVehicles/*" : path);
            if (route == null) {
                send(ex, 404, env(404, "接口不存在", null));
                return;
            }
            Req r = read(ex);
            if (path.startsWith("userVehicles/")) {
                r.q.put("bindId", path.substring(13));
            }
            JsonObject env;
            int status = 200;
            synchronized (this) {
                if ((Boolean) route[0] && (r.user = session(r)) == null) {
                    status = 401;
                    env = env(401, "登录已过期，请重新登录", null);
                } else {
                    try {
                        env = env(200, "操作成功", ((H) route[1]).run(r));
                    } catch (Fail f) {
                        env = env(f.code, f.getMessage(), f.data);
                    }
                }
            }
            send(ex, status, env);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, env(500, "服务器错误", null));
        }
    }

    private static JsonObject env(int code, String message, Object data) {
        JsonObject o = o("code", code, "message", message);
        if (data != null) {
            o.add("data", GSON.toJsonTree(data));
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject env) {
        send(ex, status, "application/json;charset=UTF-8", env.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            ex.close();
        }
    }

    private static Req read(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.h = ex.getRequestHeaders();
        r.method = ex.getRequestMethod();
        form(ex.getRequestURI().getRawQuery(), r.q);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        String type = String.valueOf(r.h.getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(buf.toByteArray(), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r.b);
            return r;
        }
        String body = buf.toString("UTF-8").trim();
        if (body.startsWith("{")) {
            r.b = JsonParser.parseString(body).getAsJsonObject();
        } else if (!body.isEmpty()) {
            Map<String, String> m = new HashMap<>();
            form(body, m);
            m.forEach(r.b::addProperty);
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) throws Exception {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become string fields; file parts become their byte count. */
    private static void multipart(byte[] data, String boundary, JsonObject into) {
        String all = new String(data, StandardCharsets.ISO_8859_1);
        String mark = "--" + boundary;
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (int pos = all.indexOf(mark); pos >= 0; ) {
            int start = pos + mark.length() + 2;
            int next = all.indexOf(mark, start);
            if (next < 0 || all.startsWith("--", start - 2)) {
                break;
            }
            String part = all.substring(start, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            Matcher m = name.matcher(head);
            if (m.find()) {
                if (head.contains("filename=")) {
                    into.addProperty(m.group(1), content.length());
                } else {
                    into.addProperty(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private JsonObject session(Req r) {
        String token = r.q.get("access_token");
        if (token == null || token.isEmpty()) {
            token = r.h.getFirst("Authorization") != null ? r.h.getFirst("Authorization") : r.h.getFirst("token");
        }
        JsonObject session = token == null ? null : one("sessions", "token", token);
        if (session == null || session.get("expires").getAsLong() < System.currentTimeMillis()) {
            return null;
        }
        return one("users", "userId", s(session, "userId"));
    }

    /** Solid-colour PNG for static/<kind>/<name>.png; colours come from the seed, else from the name. */
    private byte[] png(String path) throws Exception {
        String[] p = path.substring(7, path.length() - 4).split("/");
        String kind = p[0];
        String name = p.length > 1 ? p[1] : p[0];
        String colour = null;
        if (kind.equals("icon") && name.contains("_")) {
            JsonObject group = seed.getAsJsonObject("icons").getAsJsonObject(name.substring(0, name.indexOf('_')));
            colour = group == null ? null : s(group, name.substring(name.indexOf('_') + 1));
        }
        for (String list : new String[]{"banners", "adverts"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (name.equals(s(e.getAsJsonObject(), "activeId")) || name.equals(s(e.getAsJsonObject(), "name"))) {
                    colour = s(e.getAsJsonObject(), "color");
                }
            }
        }
        int rgb = colour == null || colour.isEmpty() ? (name.hashCode() & 0x7f7f7f) + 0x404040 : Integer.parseInt(colour.substring(1), 16);
        int w = kind.equals("icon") ? 48 : kind.equals("advert") ? 360 : 320;
        int h = kind.equals("icon") ? 48 : kind.equals("advert") ? 640 : kind.equals("banner") ? 120 : 240;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The web page a banner opens. */
    private String page(String activeId) {
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (s(b, "activeId").equals(activeId)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + s(b, "activeTitle") + "</title></head><body><h3>"
                        + s(b, "activeTitle") + "</h3><p>" + s(b, "activeDescribe") + "</p></body></html>";
            }
        }
        return "<html><body>活动已结束</body></html>";
    }

    /** Starts a payment: the order string for the payment SDK (1 WeChat, 2 Alipay). Nothing here ever marks it paid. */
    String payOrder(String kind, String ref, double amount, int method, String subject) {
        String tradeNo = id("PAY");
        t("payments").add(o("tradeNo", tradeNo, "kind", kind, "ref", ref, "amount", money(amount), "method", method,
                "status", "unpaid", "time", time(now())));
        if (method == 1) {
            JsonObject wx = o("appid", s(set, "wxAppId"), "partnerid", s(set, "wxPartnerId"), "prepayid", "wx" + tradeNo,
                    "package", "Sign=WXPay", "noncestr", md5(tradeNo).substring(0, 16), "timestamp", String.valueOf(now() / 1000));
            // WeChat Pay signs the sorted key=value pairs joined with & plus the merchant key.
            // Here the sign is an MD5 of the JSON text instead, so it would not pass WeChat's
            // check.
            wx.addProperty("sign", md5(wx.toString()));
            return wx.toString();
        }
        String order = "app_id=" + s(set, "aliAppId") + "&biz_content=" + o("out_trade_no", tradeNo, "total_amount", yuan(amount),
                "subject", subject) + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + time(now());
        // Alipay signs app order strings with the merchant's RSA private key and names the
        // algorithm in sign_type. Here the sign is an MD5 of the string, and no sign_type is sent.
        return order + "&sign=" + md5(order);
    }

    String url(String path) {
        return baseUrl() + path;
    }

    // ---------------------------------------------------------------- state

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject one(String table, String key, String value) {
        for (JsonObject o : t(table)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject need(String table, String key, String value, String message) {
        JsonObject o = one(table, key, value);
        if (o == null) {
            throw new Fail(500, message);
        }
        return o;
    }

    List<JsonObject> all(String table, Predicate<JsonObject> filter) {
        return t(table).stream().filter(filter).collect(Collectors.toList());
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    int setting(String key) {
        return set.get(key).getAsInt();
    }

    // ---------------------------------------------------------------- helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return num(s(o, k)).intValue();
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static Double num(String v) {
        try {
            return Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v instanceof Collection ? GSON.toJsonTree(v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    /** Copies the named fields of a stored object (the shape a bean reads). */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** The array under k, empty when missing. */
    static JsonArray array(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonArray array(List<?> list) {
        return GSON.toJsonTree(list).getAsJsonArray();
    }

    static <T> List<T> page(List<T> list, Req r) {
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 10;
        int from = (Math.max(r.i("pageNum"), 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String yuan(double v) {
        return String.format("%.2f", v);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static long ms(String time) {
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
