// Stand-in for the app's own API server (which can't be had), written from the app's API interfaces (api/*Api.java),
// beans and callers: a JDK HttpServer + Gson answering every endpoint the app calls with the envelope
// {"code","msg","data"} from in-memory state seeded by apistub/seed.json. Runs alone (main, port from args[0],
// default 18080) or in-process for tests (start/stop/reset and the few test hooks at the end).
package apistub;

import com.android.blackhole.util.SignUtil;
import com.android.blackhole.util.TokenCodec;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * An in-memory HTTP server (JDK HttpServer) whose handler, synchronized so requests on one
 * instance run one at a time, looks the path up in a route table. Each route reads form fields
 * from the query string and from any body not typed as JSON, and its result or Fail code is
 * wrapped in a code/msg/data envelope with {base} replaced by the request's host URL. reset()
 * rebuilds users, sessions, codes, coupons and nonces from seed.json, and each login issues a new
 * random session, which me() requires. Other paths serve face-id JSON, pages, generated PNGs and a
 * zip.
 */
public class ApiStub {

    static class User {
        int uid;
        String username, password, email;
        long vip_time;
        boolean verified;
        int award_day;
        transient String session, ticket;
    }

    static class Coupon {
        String owner, code, name, value, expire_time;
        boolean used;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    class Req {
        final HttpExchange ex;
        final Map<String, String> f = new HashMap<>();
        final String body, base, session;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.contains("json")) parse(body);
            String s = ex.getRequestHeaders().getFirst("session");
            session = s != null && !s.isEmpty() ? s : f.get("session");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "localhost:" + port());
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String f(String k) {
            return f.getOrDefault(k, "");
        }

        String host() {
            String h = base.substring("http://".length()).replaceFirst(":\\d+$", "");
            return h.startsWith("[") ? h.substring(1, h.length() - 1) : h;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final String AES_KEY = "YOUR_AES_KEY_16B", CREDENTIAL_KEY = "YOUR_CREDENTIAL_KEY";

    private final HttpServer server;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final Set<String> faceNonces = new HashSet<>();
    private boolean realNameRequired;
    private int latestVersion;
    private String latestShow;
    private JsonObject popup;
    private String initError;
    private boolean noticesWithoutData;

    public static void main(String[] args) throws IOException {
        ApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("apistub listening on http://localhost:" + stub.port() + "/");
    }

    public static ApiStub start(int port) throws IOException {
        return new ApiStub(port);
    }

    private ApiStub(int port) throws IOException {
        reset();
        routes();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized void reset() {
        InputStream in = ApiStub.class.getResourceAsStream("/apistub/seed.json");
        try (Reader r = new InputStreamReader(in != null ? in : new FileInputStream("stubs/apistub/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        users.clear();
        sessions.clear();
        codes.clear();
        coupons.clear();
        feedbacks.clear();
        faceNonces.clear();
        for (User u : GSON.fromJson(seed.get("users"), User[].class)) users.put(u.username, u);
        coupons.addAll(List.of(GSON.fromJson(seed.get("coupons"), Coupon[].class)));
        JsonObject config = seed.getAsJsonObject("config");
        realNameRequired = config.get("real_name_required").getAsBoolean();
        latestVersion = config.get("latest_version").getAsInt();
        latestShow = config.get("latest_version_show").getAsString();
        popup = seed.getAsJsonObject("popup");
        initError = null;
        noticesWithoutData = false;
    }

    private void routes() {
        routes.put("/account/reg", r -> {
            if (r.f("username").isEmpty() || r.f("password").isEmpty()) throw new Fail(400, "请输入账号和密码");
            if (users.containsKey(r.f("username"))) throw new Fail(400, "该账号已注册");
            newUser(r.f("username"), r.f("username")).password = r.f("password");
            return null;
        });
        routes.put("/account/login", r -> {
            User u = users.get(r.f("username"));
            if (u == null || u.password == null || !u.password.equals(r.f("password"))) throw new Fail(400, "账号或密码错误");
            return login(u);
        });
        routes.put("/account/device_login", r -> {
            if (r.f("client_id").isEmpty()) throw new Fail(400, "设备标识不能为空");
            User u = users.get(r.f("client_id"));
            return login(u != null ? u : newUser(r.f("client_id"), ""));
        });
        routes.put("/account/get_code", r -> {
            String account = r.f("account");
            if (account.isEmpty()) throw new Fail(400, "请输入账号");
            if ("reset_pass".equals(r.f("type")) && find(account) == null) throw new Fail(404, "账号不存在");
            String[] old = codes.get(account);
            if (old != null && System.currentTimeMillis() - Long.parseLong(old[1]) < 60_000) throw new Fail(1012, "验证码已发送");
            codes.put(account, new String[]{String.format("%06d", RND.nextInt(1_000_000)), "" + System.currentTimeMillis()});
            return null;
        });
        routes.put("/users/reset_pass", r -> {
            String[] c = codes.get(r.f("account"));
            if (c == null || !c[0].equals(r.f("code")) || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000)
                throw new Fail(400, "验证码错误");
            User u = find(r.f("account"));
            if (u == null) throw new Fail(404, "账号不存在");
            if (r.f("password").isEmpty()) throw new Fail(400, "请输入新密码");
            u.password = r.f("password");
            codes.remove(r.f("account"));
            return null;
        });
        routes.put("/users/get_info", r -> {
            User u = me(r);
            return Map.of("username", u.username, "email", u.email == null ? "" : u.email, "vip_time", vipTime(u));
        });
        routes.put("/account/log_off", r -> {
            User u = me(r);
            users.remove(u.username);
            sessions.values().removeIf(u.username::equals);
            coupons.removeIf(c -> c.owner.equals(u.username));
            return null;
        });
        routes.put("/account/chk_account_v3", r -> {
            User u = r.session == null ? null : users.get(sessions.get(r.session));
            if (u == null) throw new Fail(2000, "登录已失效，请重新登录");
            JsonObject line = line(decrypt(r.f("server_sn")));
            if (line == null) throw new Fail(404, "线路不存在");
            if (!r.session.equals(u.session)) throw new Fail(2, "您已在其它设备登录，请重新登录");
            if (realNameRequired && !u.verified) throw new Fail(10, "请先完成实名认证");
            long left = u.vip_time - System.currentTimeMillis() / 1000;
            if (left <= 0) throw new Fail(1, "您还不是会员，请先开通会员");
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("vip_duration", left);
            vip.put("close_vpn", line.has("close_vpn") ? line.get("close_vpn").getAsString() : "0");
            vip.put("server_ip", line.has("server_ip") ? line.get("server_ip").getAsString() : r.host());
            vip.put("server_port", line.has("server_port") ? line.get("server_port").getAsString() : "" + port());
            vip.put("dns", seed.getAsJsonObject("config").get("dns").getAsString());
            vip.put("client_ip", r.ex.getRemoteAddress().getAddress().getHostAddress());
            return vip;
        });
        routes.put("/server/get_line_v3", r -> {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("lines").entrySet()) {
                JsonArray list = new JsonArray();
                for (JsonElement e : group.getValue().getAsJsonArray()) {
                    JsonObject l = new JsonObject();
                    l.add("name", e.getAsJsonObject().get("name"));
                    l.add("sn", e.getAsJsonObject().get("sn"));
                    list.add(l);
                }
                out.add(group.getKey(), list);
            }
            return out;
        });
        routes.put("/system/init", r -> {
            if (initError != null) throw new Fail(500, initError);
            JsonObject init = seed.getAsJsonObject("init").deepCopy();
            init.addProperty("real_appid", TokenCodec.encodeToken(init.get("real_appid").getAsString(), CREDENTIAL_KEY));
            init.addProperty("real_appkey", TokenCodec.encodeToken(init.get("real_appkey").getAsString(), CREDENTIAL_KEY));
            return init;
        });
        routes.put("/system/update", r -> {
            if (latestVersion <= seed.getAsJsonObject("config").get("current_version").getAsInt()) throw new Fail(404, "已是最新版本");
            JsonObject app = seed.getAsJsonObject("update").deepCopy();
            app.addProperty("version", latestVersion);
            app.addProperty("version_show", latestShow);
            app.addProperty("url", "{base}/download/app.apk");
            return app;
        });
        routes.put("/system/support_language", r -> seed.get("languages"));
        routes.put("/system/get_about", r -> Map.of("list", seed.get("about")));
        routes.put("/article/get_faq", r -> seed.get("faq"));
        routes.put("/order/get_pay_type", r -> seed.get("pay_types"));
        routes.put("/coupon/coupon_list", r -> {
            User u = me(r);
            List<Map<String, String>> list = new ArrayList<>();
            for (Coupon c : coupons)
                if (c.owner.equals(u.username) && type(c).equals(r.f("type")))
                    list.add(Map.of("code", c.code, "name", c.name, "type", type(c), "value", c.value, "expire_time", c.expire_time));
            return list;
        });
        routes.put("/coupon/ex_coupon", r -> {
            User u = me(r);
            Coupon c = coupons.stream().filter(x -> x.owner.equals(u.username) && x.code.equals(r.f("code"))).findFirst().orElse(null);
            if (c == null || !type(c).equals("1")) throw new Fail(400, "优惠券不可用");
            c.used = true;
            return null;
        });
        routes.put("/feedback", r -> {
            User u = me(r);
            if (r.f("content").isEmpty()) throw new Fail(400, "请填写反馈内容");
            feedbacks.add(Map.of("username", u.username, "tag", r.f("tag"), "linkman", r.f("linkman"), "content", r.f("content"), "props", r.f("props")));
            return null;
        });
        routes.put("/msg/msg_list", r -> {
            if (noticesWithoutData) return null;
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("notices"))
                if (e.getAsJsonObject().get("code").getAsString().equals(r.f("code"))) all.add(e);
            int page = Math.max(1, number(r.f("page"), 1)), per = Math.max(1, number(r.f("pre_page"), 20));
            int from = Math.min((page - 1) * per, all.size()), to = Math.min(page * per, all.size());
            return Map.of("list", all.subList(from, to), "total", all.size(), "total_page", (all.size() + per - 1) / per);
        });
        routes.put("/msg/active_popup", r -> {
            if (popup == null) throw new Fail(404, "暂无活动");
            return popup;
        });
        routes.put("/real/access_token", r -> {
            me(r);
            return Map.of("access_token", random(32));
        });
        routes.put("/real/sign_ticket", r -> {
            User u = me(r);
            u.ticket = random(32);
            return Map.of("ticket", u.ticket);
        });
        routes.put("/real/nonce_ticket", r -> {
            me(r);
            return Map.of("ticket", random(32));
        });
        routes.put("/real/real_chk", r -> {
            User u = me(r);
            for (String k : new String[]{"id_card", "name", "order_no", "nonce_str"})
                if (r.f(k).isEmpty()) throw new Fail(400, "实名信息不完整");
            if (!r.f("result").equals("1")) throw new Fail(400, "实名认证未通过");
            u.verified = true;
            return null;
        });
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath();
            Function<Req, Object> route = routes.get(path);
            if (route != null) {
                JsonObject env = new JsonObject();
                try {
                    JsonElement data = GSON.toJsonTree(route.apply(r));
                    env.addProperty("code", 200);
                    env.addProperty("msg", "success");
                    env.add("data", data);
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                }
                send(ex, "application/json; charset=utf-8", GSON.toJson(env).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/server/getfaceid")) {
                send(ex, "application/json; charset=utf-8", GSON.toJson(faceId(r)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/pay/index.html")) {
                send(ex, "text/html; charset=utf-8", payPage(r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, "image/png", png(path.hashCode() & 0xFFFFFF));
            } else if (path.equals("/download/app.apk")) {
                send(ex, "application/vnd.android.package-archive", apk());
            } else if (path.endsWith(".html") && seed.getAsJsonObject("pages").has(path.substring(1, path.length() - 5))) {
                JsonObject p = seed.getAsJsonObject("pages").getAsJsonObject(path.substring(1, path.length() - 5));
                send(ex, "text/html; charset=utf-8", html(esc(p.get("title").getAsString()), "<p>" + esc(p.get("body").getAsString()) + "</p>")
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] b = "404 Not Found".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, b.length);
                ex.getResponseBody().write(b);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private User newUser(String username, String email) {
        User u = new User();
        u.uid = users.values().stream().mapToInt(x -> x.uid).max().orElse(10000) + 1;
        u.username = username;
        u.email = email;
        users.put(username, u);
        return u;
    }

    private Map<String, Object> login(User u) {
        u.session = random(32);
        sessions.put(u.session, u.username);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("session", u.session);
        bean.put("uid", u.uid);
        bean.put("rd", random(16));
        bean.put("award_day", u.award_day);
        bean.put("username", u.username);
        bean.put("nick_name", u.username);
        bean.put("email", u.email == null ? "" : u.email);
        bean.put("vip_time", vipTime(u));
        return bean;
    }

    /** The logged-in user of the request's session; a missing, unknown or replaced session is code 2000. */
    private User me(Req r) {
        User u = r.session == null ? null : users.get(sessions.get(r.session));
        if (u == null || !r.session.equals(u.session)) throw new Fail(2000, "登录已失效，请重新登录");
        return u;
    }

    private User find(String account) {
        return users.containsKey(account) ? users.get(account)
                : users.values().stream().filter(u -> account.equals(u.email)).findFirst().orElse(null);
    }

    private static long vipTime(User u) {
        return u.vip_time > System.currentTimeMillis() / 1000 ? u.vip_time : 0;
    }

    private static String type(Coupon c) {
        return c.used ? "2" : LocalDate.parse(c.expire_time).isBefore(LocalDate.now()) ? "3" : "1";
    }

    private JsonObject line(String sn) {
        for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("lines").entrySet())
            for (JsonElement e : group.getValue().getAsJsonArray())
                if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) return e.getAsJsonObject();
        return null;
    }

    private static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Face-id request (JSON body): the sign must be SignUtil's over appId, userId, nonce and version with the user's sign_ticket,
     *  and a nonce is accepted once. */
    private Map<String, Object> faceId(Req r) {
        JsonObject p = GSON.fromJson(r.body, JsonObject.class);
        String[] keys = {"webankAppId", "orderNo", "name", "idNo", "userId", "version", "sign", "nonce"};
        for (String k : keys)
            if (p == null || !p.has(k) || p.get(k).getAsString().isEmpty()) return Map.of("code", "400", "msg", "参数不完整");
        String userId = p.get("userId").getAsString();
        User u = users.values().stream().filter(x -> ("" + x.uid).equals(userId)).findFirst().orElse(null);
        if (u == null || u.ticket == null || !seed.getAsJsonObject("init").get("real_appid").getAsString().equals(p.get("webankAppId").getAsString())
                || !SignUtil.sign(new ArrayList<>(List.of(p.get("webankAppId").getAsString(), userId, p.get("nonce").getAsString(),
                p.get("version").getAsString())), u.ticket).equals(p.get("sign").getAsString()))
            return Map.of("code", "401", "msg", "签名校验失败");
        if (!faceNonces.add(p.get("nonce").getAsString())) return Map.of("code", "401", "msg", "nonce已使用");
        String biz = random(20);
        return Map.of("code", "0", "msg", "请求成功", "bizSeqNo", biz,
                "result", Map.of("bizSeqNo", biz, "orderNo", p.get("orderNo").getAsString(), "faceId", random(32)));
    }

    private String payPage(Req r) {
        User u = r.session == null ? null : users.get(sessions.get(r.session));
        StringBuilder b = new StringBuilder("<p>账号：" + (u == null ? "未登录" : esc(u.username)) + "</p>");
        for (JsonElement e : seed.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            String name = p.get("name").getAsString(), price = p.get("price").getAsString();
            b.append("<p><a id=\"pay").append(p.get("id").getAsString())
                    .append("\" href=\"https://mapi.alipay.com/gateway.do?service=alipay.wap.create.direct.pay.by.user&amp;_input_charset=utf-8")
                    .append("&amp;out_trade_no=").append(System.currentTimeMillis()).append(RND.nextInt(1000))
                    .append("&amp;subject=").append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append("&amp;total_fee=").append(price)
                    .append("\">").append(esc(name)).append(" ￥").append(price).append("</a></p>");
        }
        return html("会员中心", b + "<p>session: " + esc(r.session == null ? "" : r.session) + "</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String random(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append("0123456789abcdef".charAt(RND.nextInt(16)));
        return b.toString();
    }

    /** A 64x64 one-colour PNG. */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < 64; y++) {
            raw.write(0);
            for (int x = 0; x < 64; x++) raw.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The update package: a small archive. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(b)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.android.blackhole\" versionCode=\"" + latestVersion + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return b.toByteArray();
    }

    // ---- test hooks ----

    /** Makes the user a member until the given time (epoch seconds); membership is never bought here. */
    public synchronized void setVip(String username, long expiryEpochSeconds) {
        users.get(username).vip_time = expiryEpochSeconds;
    }

    public synchronized void setRealNameRequired(boolean required) {
        realNameRequired = required;
    }

    public synchronized boolean isVerified(String username) {
        return users.get(username).verified;
    }

    /** Makes system/init answer an error with this message (null: answer the configuration again). */
    public synchronized void setInitError(String msg) {
        initError = msg;
    }

    /** A latest version above the seed's current_version makes system/update offer it. */
    public synchronized void setLatestVersion(int version, String versionShow) {
        latestVersion = version;
        latestShow = versionShow;
    }

    /** The last verification code sent to the account, or null. */
    public synchronized String codeFor(String account) {
        String[] c = codes.get(account);
        return c == null ? null : c[0];
    }

    /** Feedback received: maps with username, tag, linkman, content, props. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Notice pages answer success without data until the next reset. */
    public synchronized void answerNoticesWithoutData() {
        noticesWithoutData = true;
    }

    /** No notices until the next reset. */
    public synchronized void clearNotices() {
        seed.add("notices", new JsonArray());
    }

    /** The activity popup with the given is_closed ("1" hides its close button), or none when null. */
    public synchronized void setPopup(String isClosed) {
        popup = isClosed == null ? null : seed.getAsJsonObject("popup").deepCopy();
        if (popup != null) popup.addProperty("is_closed", isClosed);
    }
}
