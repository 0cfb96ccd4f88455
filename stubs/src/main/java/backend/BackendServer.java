/*
 * Stand-in for the app's backend (http://app.example/index.php/, see http/HttpRepository.kt), which cannot be had.
 * Written from the app's calls (com.obmetia.market.api.Api): the JDK's HTTP server on loopback, Gson for JSON, state in
 * memory seeded from backend/seed.json beside it. Every answer is HTTP 200 with {code, msg, content}: 200 success,
 * 201 not logged in, 205 WeChat account not bound, 400 (and others) an error whose msg the app shows.
 * It serves its own placeholder images (a solid-colour PNG) and chapter audio (a 3-second WAV tone).
 * Nothing sends an SMS and nothing is paid here: each issued code is printed and handed to tests by smsCode(); orders are
 * created unpaid and only markOrderPaid() (a test's own call) pays them.
 *
 * Tests: BackendServer s = BackendServer.start(); System.setProperty("voice.baseUrl", s.baseUrl()); ... s.stop();
 * Command line: java -cp <stubs classes>:<gson jar> backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {
    static final int PAGE_SIZE = 10;
    static final long DAY = 24L * 3600 * 1000;
    static final int WAV_SECONDS = 3;
    static final int[] COLOURS = {0x4a90d9, 0xe07b39, 0x5fb35f, 0xc9544d, 0x8e6cc0, 0xd4b13a};

    static class User {
        int id; String mobile, pass, name, avatar, wx; Long vipUntil;
        Set<Long> bought = new LinkedHashSet<>();
        Set<Long> shelf = new LinkedHashSet<>();
        List<Map<String, Object>> exchanges = new ArrayList<>();
    }
    static class Book {
        long id; int cat_id, fee_type, view_num, chapters, free_chapters;
        String name, description, price, original_price, update_at;
    }
    static class Order {
        int id; String sn, kind, total, created; User user; long bookId; boolean paid; Long vipUntil;
    }
    static class Code { String code; long book_id; int days; User usedBy; }
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String root;
    private final JsonObject seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Long> smsTime = new HashMap<>();
    private final Map<Long, Book> books = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<byte[]> avatars = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private byte[] wav;
    private int exchangeSeq;

    // ---- start, stop and test hooks ----

    /** Starts on a free 127.0.0.1 port. */
    public static BackendServer start() throws IOException { return start(0); }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (Book b : gson.<List<Book>>fromJson(seed.get("books"), new TypeToken<List<Book>>() {}.getType())) books.put(b.id, b);
        for (Code c : gson.<List<Code>>fromJson(seed.get("exchange_codes"), new TypeToken<List<Code>>() {}.getType())) codes.put(c.code, c);
        for (Map<String, String> u : gson.<List<Map<String, String>>>fromJson(seed.get("users"),
                new TypeToken<List<Map<String, String>>>() {}.getType())) newUser(u.get("mobile"), u.get("password"), null).name = u.get("name");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/index.php/";
    }

    /** The URL the app uses as its base URL (system property voice.baseUrl). */
    public String baseUrl() { return root; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    /** The last SMS code issued for (mobile, type), or null. Types: 1 register, 2 reset password, 4 change mobile, 5 WeChat bind. */
    public synchronized String smsCode(String mobile, int type) { return sms.get(mobile + "#" + type); }

    /** Adds an account (a null password allows no password login; wxUuid may be null). */
    public synchronized void addUser(String mobile, String password, String wxUuid) { newUser(mobile, password, wxUuid); }

    private User newUser(String mobile, String password, String wxUuid) {
        User u = new User();
        u.id = users.size() + 1; u.mobile = mobile; u.pass = password == null ? null : hash(password);
        u.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4)); u.avatar = ""; u.wx = wxUuid;
        users.put(u.id, u);
        return u;
    }

    /** Issues a login token for the account, as a login would (null if no such account). */
    public synchronized String login(String mobile) { User u = byMobile(mobile); return u == null ? null : token(u).get("token").toString(); }

    /** Forgets every login token: the app's next call that needs a login gets code 201. */
    public synchronized void expireTokens() { tokens.clear(); }

    public synchronized boolean checkPassword(String mobile, String password) {
        User u = byMobile(mobile);
        return u != null && u.pass != null && u.pass.equals(hash(password));
    }

    /** mobile, name, avatar, wx_uuid, expired_at ("" if never VIP) of an account, or null. */
    public synchronized Map<String, Object> user(String mobile) {
        User u = byMobile(mobile);
        return u == null ? null : map("mobile", u.mobile, "name", u.name, "avatar", avatarUrl(u), "wx_uuid", u.wx, "expired_at", expiry(u));
    }

    /** Book ids on the account's shelf, newest first. */
    public synchronized List<Long> shelf(String mobile) { List<Long> l = new ArrayList<>(byMobile(mobile).shelf); Collections.reverse(l); return l; }

    /** Whether the account bought the book (paid order or exchange code). */
    public synchronized boolean ownsBook(String mobile, long bookId) { return byMobile(mobile).bought.contains(bookId); }

    /** The id of the account's newest order (book or VIP), as the app got it, or null. */
    public synchronized String lastOrderId(String mobile) {
        for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).user.mobile.equals(mobile)) return String.valueOf(orders.get(i).id);
        return null;
    }

    /** The billing service's word: marks the order paid, which unlocks the book or extends the VIP. False if unknown or already paid. */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = order(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        if (o.kind.equals("book")) o.user.bought.add(o.bookId);
        else o.vipUntil = o.user.vipUntil = extend(o.user, seed.get("vip_days").getAsInt());
        return true;
    }

    public synchronized boolean isOrderPaid(String orderId) { Order o = order(orderId); return o != null && o.paid; }

    public synchronized boolean exchangeCodeUsed(String code) { Code c = codes.get(code); return c != null && c.usedBy != null; }

    /** Feedback stored so far: mobile, title, content, created_at. */
    public synchronized List<Map<String, String>> feedback() { return new ArrayList<>(feedback); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] listening: " + s.baseUrl() + "  (app: -Dvoice.baseUrl=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/index.php/")) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            path = path.substring("/index.php/".length());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("media/")) { media(ex, path.substring(6)); return; }
            Map<String, Object> envelope;
            try {
                Map<String, String> p = new HashMap<>();
                Map<String, byte[]> files = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) parseMultipart(type, body, p, files);
                else parseForm(new String(body, StandardCharsets.UTF_8), p);
                synchronized (this) {
                    envelope = map("code", 200, "msg", "success", "content", api(path, p, files, ex.getRequestHeaders().getFirst("Authorization")));
                }
            } catch (Fail f) {
                envelope = map("code", f.code, "msg", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object api(String path, Map<String, String> p, Map<String, byte[]> files, String auth) {
        User me = auth == null || !tokens.containsKey(auth) ? null : users.get(tokens.get(auth));
        switch (path) {
            // auth and SMS: no token used
            case "api/login": {
                User u = byMobile(p.get("mobile"));
                if (u == null || u.pass == null || !u.pass.equals(hash(str(p, "password")))) throw fail("手机号或密码错误");
                return token(u);
            }
            case "api/wxlogin": {
                String wx = str(p, "wx_uuid");
                if (wx.isEmpty()) throw fail("微信授权失败");
                for (User u : users.values()) if (wx.equals(u.wx)) return token(u);
                throw new Fail(205, "微信账号未绑定手机号");
            }
            case "api/sms": {
                String mobile = mobile(p);
                int type = num(p, "type", 0);
                boolean known = byMobile(mobile) != null;
                if (type == 1 && known || type == 4 && known) throw fail("该手机号已注册");
                if (type == 2 && !known) throw fail("该手机号未注册");
                if (type != 1 && type != 2 && type != 4 && type != 5) throw fail("验证码类型错误");
                String code = String.valueOf(100000 + random.nextInt(900000));
                sms.put(mobile + "#" + type, code);
                smsTime.put(mobile + "#" + type, System.currentTimeMillis());
                System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
                return null;
            }
            case "api/register": {
                String mobile = mobile(p);
                if (byMobile(mobile) != null) throw fail("该手机号已注册");
                String pass = password(p);
                useCode(mobile, 1, str(p, "code"));
                return token(newUser(mobile, pass, null));
            }
            case "api/findpassword": {
                String mobile = mobile(p);
                User u = byMobile(mobile);
                if (u == null) throw fail("该手机号未注册");
                String pass = password(p);
                useCode(mobile, 2, str(p, "code"));
                u.pass = hash(pass);
                return null;
            }
            case "api/platbind": {
                String mobile = mobile(p), wx = str(p, "wx_uuid");
                if (wx.isEmpty()) throw fail("微信授权失败");
                for (User u : users.values()) if (wx.equals(u.wx) && !u.mobile.equals(mobile)) throw fail("该微信已绑定其他手机号");
                useCode(mobile, 5, str(p, "code"));
                User u = byMobile(mobile);
                if (u == null) u = newUser(mobile, null, wx);
                u.wx = wx;
                return token(u);
            }
            // pages that work without a login
            case "api/home": {
                List<Object> free = new ArrayList<>(), fee = new ArrayList<>(), newest = new ArrayList<>();
                for (Book b : books.values()) (b.fee_type == 2 ? free : fee).add(bookItem(b));
                List<Book> byDate = new ArrayList<>(books.values());
                byDate.sort((a, b) -> b.update_at.compareTo(a.update_at));
                for (Book b : byDate.subList(0, Math.min(PAGE_SIZE, byDate.size()))) newest.add(bookItem(b));
                return map("banner", banners("banners"), "cat_list", seed.get("categories"),
                        "free_book_list", free.subList(0, Math.min(6, free.size())),
                        "fee_book_list", fee.subList(0, Math.min(6, fee.size())), "new_book_list", newest);
            }
            case "api/books": {
                int cat = num(p, "cat_id", 0), style = num(p, "style", 1);
                List<Object> l = new ArrayList<>();
                for (Book b : books.values())
                    if ((cat == 0 || b.cat_id == cat) && (style == 1 || style == 2 && b.fee_type == 2 || style == 3 && b.fee_type != 2)) l.add(bookItem(b));
                return page(l, p);
            }
            case "api/book": {
                Book b = book(num(p, "id", 0));
                b.view_num++;
                List<Object> chapters = new ArrayList<>();
                for (int n = 1; n <= b.chapters; n++) chapters.add(chapter(b, n));
                boolean open = b.fee_type == 2 || me != null && (me.bought.contains(b.id) || vip(me));
                Map<String, Object> info = bookItem(b);
                info.putAll(map("content", "<p>" + b.description + "。</p><p>共" + b.chapters + "集。</p>",
                        "gallery", Collections.singletonList(thumb(b)), "is_free", open ? 2 : 1, "original_price", b.original_price,
                        "price", b.price, "update_at", b.update_at, "view_num", b.view_num));
                return map("list", chapters, "info", info);
            }
            case "api/protocol": {
                JsonObject t = seed.getAsJsonObject("protocols").getAsJsonObject(str(p, "type"));
                if (t == null) throw fail("内容不存在");
                return t;
            }
        }
        // everything else needs a login
        if (me == null) throw new Fail(201, "请先登录");
        switch (path) {
            case "api/user/info":
                return map("avatar", avatarUrl(me), "expired_at", expiry(me), "mobile", me.mobile, "name", me.name,
                        "vip_fee", seed.get("vip_fee").getAsString(), "vip_interests", seed.get("vip_interests").getAsString(),
                        "vip_type", me.vipUntil == null ? 1 : vip(me) ? 3 : 2);
            case "api/user/avatar": {
                byte[] img = files.get("avatar");
                if (img == null || img.length == 0) throw fail("请选择头像");
                avatars.add(img);
                me.avatar = root + "media/avatar/" + avatars.size();
                return map("avatar", me.avatar);
            }
            case "api/user/name": {
                String name = str(p, "name").trim();
                if (name.isEmpty()) throw fail("昵称不能为空");
                me.name = name;
                return null;
            }
            case "api/user/mobile": {
                String mobile = mobile(p);
                if (byMobile(mobile) != null) throw fail("该手机号已注册");
                useCode(mobile, 4, str(p, "code"));
                me.mobile = mobile;
                return null;
            }
            case "api/user/password": {
                if (me.pass == null || !me.pass.equals(hash(str(p, "old_password")))) throw fail("原密码错误");
                me.pass = hash(password(p));
                return null;
            }
            case "api/shujia/join":
                me.shelf.add(book(num(p, "book_id", 0)).id);
                return null;
            case "api/shujia": {
                List<Object> l = new ArrayList<>(), recommend = new ArrayList<>();
                for (Long id : shelf(me.mobile)) {
                    Map<String, Object> item = bookItem(books.get(id));
                    item.put("book_id", id);
                    l.add(item);
                }
                for (Book b : books.values()) if (!me.shelf.contains(b.id) && recommend.size() < 4) recommend.add(bookItem(b));
                Map<String, Object> content = page(l, p);
                content.put("position_book_list", recommend);
                return content;
            }
            case "api/shujia/remove":
                if (!me.shelf.remove((long) num(p, "id", 0))) throw fail("书架中没有这本书");
                return null;
            case "api/pay/book": {
                Book b = book(num(p, "book_id", 0));
                if (b.fee_type == 2 || me.bought.contains(b.id)) throw fail("无需购买");
                Order o = newOrder(me, "book", b.price);
                o.bookId = b.id;
                return map("order_id", String.valueOf(o.id), "data", payData(o));
            }
            case "api/pay/vip": {
                Order o = newOrder(me, "vip", seed.get("vip_fee").getAsString());
                return map("return_data", map("expired_at", date(extend(me, seed.get("vip_days").getAsInt()), "yyyy-MM-dd"),
                        "paid", o.created, "pay_type_name", map("name", "微信支付", "type", 1), "total", o.total), "pay_data", payData(o));
            }
            case "api/pay/records": {
                List<Object> l = new ArrayList<>();
                for (Order o : mine(me, "vip"))
                    l.add(map("created_at", o.created, "id", o.id, "name", "VIP会员" + seed.get("vip_days").getAsInt() + "天",
                            "order_sn", o.sn, "status_name", o.paid ? "已支付" : "待支付", "total", o.total));
                return page(l, p);
            }
            case "api/orders": {
                List<Object> l = new ArrayList<>();
                for (Order o : mine(me, "book")) if (o.paid) l.add(orderJson(o));
                return page(l, p);
            }
            case "api/order": {
                Order o = order(str(p, "id"));
                if (o == null || o.user != me) throw fail("订单不存在");
                Map<String, Object> m = orderJson(o);
                m.put("pay_type_name", o.paid ? "微信支付" : "待支付");
                return m;
            }
            case "api/exchange":
                return map("banner", banners("exchange_banners"), "exchange_rule", seed.get("exchange_rule").getAsString());
            case "api/exchange/code":
                return map("banner", banners("exchange_banners"), "exchange_rule", seed.get("exchange_rule").getAsString(),
                        "exchange_code", codeInfo(code(p)));
            case "api/exchange/do": {
                Code c = code(p);
                c.usedBy = me;
                if (c.code.endsWith("#book")) me.bought.add(c.book_id);
                else me.vipUntil = extend(me, c.days);
                me.exchanges.add(0, map("created_at", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "id", ++exchangeSeq,
                        "name", "兑换" + codeInfo(c).get("name")));
                return null;
            }
            case "api/exchange/records":
                return page(new ArrayList<Object>(me.exchanges), p);
            case "api/feedback": {
                String content = str(p, "content").trim();
                if (content.isEmpty()) throw fail("请填写反馈内容");
                Map<String, String> f = new LinkedHashMap<>();
                f.put("mobile", me.mobile); f.put("title", str(p, "title")); f.put("content", content);
                f.put("created_at", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                feedback.add(f);
                return null;
            }
        }
        throw new Fail(404, "接口不存在");
    }

    // ---- helpers for the calls ----

    private static Fail fail(String msg) { return new Fail(400, msg); }

    private static String str(Map<String, String> p, String key) { String v = p.get(key); return v == null ? "" : v; }

    private static int num(Map<String, String> p, String key, int def) {
        try { return Integer.parseInt(str(p, key).trim()); } catch (NumberFormatException e) { return def; }
    }

    private static String mobile(Map<String, String> p) {
        String m = str(p, "mobile").trim();
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m;
    }

    private static String password(Map<String, String> p) {
        String pass = str(p, "password");
        if (pass.isEmpty()) throw fail("请输入密码");
        if (!pass.equals(str(p, "password_confirm"))) throw fail("两次输入的密码不一致");
        return pass;
    }

    private void useCode(String mobile, int type, String code) {
        String key = mobile + "#" + type;
        if (code.isEmpty() || !code.equals(sms.get(key)) || System.currentTimeMillis() - smsTime.get(key) > 10 * 60 * 1000) throw fail("验证码错误或已过期");
        sms.remove(key);
    }

    private Map<String, Object> token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return map("token", t);
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static boolean vip(User u) { return u.vipUntil != null && u.vipUntil > System.currentTimeMillis(); }

    private static long extend(User u, int days) { return Math.max(System.currentTimeMillis(), u.vipUntil == null ? 0 : u.vipUntil) + days * DAY; }

    private static String expiry(User u) { return u.vipUntil == null ? "" : date(u.vipUntil, "yyyy-MM-dd"); }

    private static String date(long ms, String pattern) { return new SimpleDateFormat(pattern).format(new Date(ms)); }

    private String avatarUrl(User u) { return u.avatar.isEmpty() ? root + "media/img/avatar.png" : u.avatar; }

    private String thumb(Book b) { return root + "media/img/book" + b.id + ".png"; }

    private Book book(long id) {
        Book b = books.get(id);
        if (b == null) throw fail("书籍不存在");
        return b;
    }

    private Map<String, Object> bookItem(Book b) {
        return map("description", b.description, "fee_type_name", b.fee_type == 2 ? "免费" : "付费", "id", b.id,
                "fee_type", b.fee_type, "name", b.name, "thumb", thumb(b));
    }

    private Map<String, Object> chapter(Book b, int n) {
        boolean free = b.fee_type == 2 || n <= b.free_chapters;
        long id = b.id * 100 + n;
        return map("duration", String.format("00:%02d", WAV_SECONDS), "fee_type", free ? 2 : 1, "fee_type_name", free ? "免费" : "付费",
                "id", id, "name", "第" + n + "集", "title", b.name, "update_at", 1614556800 + (int) b.id * 86400,
                "video", root + "media/audio/" + id + ".wav", "content", "《" + b.name + "》第" + n + "集。" + b.description + "。");
    }

    private List<Object> banners(String key) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> m : gson.<List<Map<String, Object>>>fromJson(seed.get(key), new TypeToken<List<Map<String, Object>>>() {}.getType()))
            l.add(map("banner", root + "media/img/banner" + ((Number) m.get("id")).intValue() + ".png",
                    "book_id", ((Number) m.get("book_id")).longValue(), "id", ((Number) m.get("id")).intValue()));
        return l;
    }

    private Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1)), from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))),
                "max_page", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private Order newOrder(User u, String kind, String total) {
        Order o = new Order();
        o.id = orders.size() + 1; o.user = u; o.kind = kind; o.total = total;
        o.created = date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        o.sn = (kind.equals("vip") ? "VV" : "VB") + date(System.currentTimeMillis(), "yyyyMMddHHmmss") + o.id;
        orders.add(o);
        return o;
    }

    private Order order(String id) {
        for (Order o : orders) if (String.valueOf(o.id).equals(id)) return o;
        return null;
    }

    private List<Order> mine(User u, String kind) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) if (o.user == u && o.kind.equals(kind)) l.add(0, o);
        return l;
    }

    private Map<String, Object> orderJson(Order o) {
        Book b = books.get(o.bookId);
        boolean vip = o.kind.equals("vip");
        return map("created_at", o.created, "description", vip ? seed.get("vip_interests").getAsString() : b.description,
                "id", String.valueOf(o.id), "name", vip ? "VIP会员" : b.name, "order_sn", o.sn,
                "thumb", vip ? root + "media/img/vip.png" : thumb(b), "total", o.total);
    }

    /** A fake WeChat pay request: with no WeChat app nothing gets paid. */
    private Map<String, Object> payData(Order o) {
        return map("package", "Sign=WXPay", "appid", "wx-stand-in", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "partnerid", "0000000000", "prepayid", "prepay-" + o.sn, "sign", "stand-in",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private Code code(Map<String, String> p) {
        Code c = codes.get(str(p, "code").trim());
        if (c == null) throw fail("兑换码不存在");
        if (c.usedBy != null) throw fail("兑换码已被使用");
        return c;
    }

    private Map<String, Object> codeInfo(Code c) {
        if (c.code.endsWith("#book")) {
            Book b = book(c.book_id);
            return map("description", b.description, "name", b.name, "id", b.id, "original_price", b.original_price,
                    "price", b.price, "thumb", thumb(b));
        }
        return map("description", seed.get("vip_interests").getAsString(), "name", "VIP会员" + c.days + "天", "id", 0L,
                "original_price", "", "price", seed.get("vip_fee").getAsString(), "thumb", root + "media/img/vip.png");
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- media: placeholder PNG images, WAV chapter audio, uploaded avatars ----

    private void media(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (this) {
            if (name.startsWith("img/") && name.endsWith(".png")) {
                data = images.computeIfAbsent(name, n -> png(n.startsWith("img/banner") ? 320 : 120, 120, COLOURS[(n.hashCode() & 0x7fffffff) % COLOURS.length]));
                type = "image/png";
            } else if (name.startsWith("audio/") && name.endsWith(".wav")) {
                if (wav == null) wav = wav(WAV_SECONDS);
                data = wav;
                type = "audio/wav";
            } else if (name.startsWith("avatar/") && name.substring(7).matches("\\d+") && Integer.parseInt(name.substring(7)) <= avatars.size()
                    && Integer.parseInt(name.substring(7)) > 0) {
                data = avatars.get(Integer.parseInt(name.substring(7)) - 1);
                type = data.length > 3 && (data[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg";
            } else {
                data = null;
                type = null;
            }
        }
        if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, data);
    }

    /** A solid-colour PNG. */
    private static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8 & 0xff); raw.write(rgb & 0xff); }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A 440 Hz tone, 8 kHz mono 16-bit PCM. */
    private static byte[] wav(int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 6000));
        return b.array();
    }

    // ---- request parsing ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException | IllegalArgumentException e) { throw fail("参数错误"); }
    }

    private static void parseMultipart(String type, byte[] body, Map<String, String> p, Map<String, byte[]> files) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find() || part.length() < h + 6) continue;
            byte[] data = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, h).contains("filename=")) files.put(m.group(1), data);
            else p.put(m.group(1), new String(data, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }
}
