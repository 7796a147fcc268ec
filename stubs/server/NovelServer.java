package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A local, working replacement for the app's backend: the novel API server (NOVEL_API_URL), the auth host
 * (LOGIN_API / LOGOUT_API, served here as /ajax/login and /ajax/logout) and the retry host of NetInterceptor
 * (served as /retry, which re-dispatches the original request named by its retrypath header or its query).
 * The real services cannot be had; this one serves every endpoint NovelService calls, with the JSON shapes of
 * the app's DTOs, computed from its own data file (the class path resource /server/novels.json) and from state
 * kept in memory per session cookie ("blackcat_SESSID", the name NetInterceptor's retry header gives). Every
 * answer is HTTP 200 with the common envelope (isDone, hasError, hasMessage, errors, messageFields, messages);
 * failures are reported there. Image URLs in the data point at this server, which answers any /img/ path with
 * one small generated placeholder PNG.
 * JDK HTTP server and Gson only. Point the app at it with the system property novel.api.url = baseUrl().
 */
public final class NovelServer {

    // ------------------------------------------------------------------ data file model
    static final class Chap { String name; List<String> paragraphs; transient String id; transient int number; }
    static final class Vol { String name; List<Chap> chapters; }
    static final class PV { int day, week, month, total; }
    static final class Novel {
        String id, title, author, description, note; boolean isFinished; long date;
        List<String> categories, hashtags; PV pageview; int favorite, notification; List<Vol> volumes;
        transient List<Chap> chapters = new ArrayList<>();
    }
    static final class Comment {
        String id, novelId, userId, nickname, message, replyId; int chapterNumber, like; long ageHours;
        transient String chapterId = "", chapterName = ""; transient long date;
    }
    static final class Data {
        JsonObject versions, ads, init, config; int pageSize; List<JsonObject> home;
        Map<String, Integer> keywords; List<Novel> novels; List<Comment> comments;
    }

    // ------------------------------------------------------------------ state
    static final class User {
        String id, type, name, image, email, nickname, externalId; int exp; long createdAt;
        final Map<String, Long> favorites = new LinkedHashMap<>(), history = new LinkedHashMap<>(),
                notifications = new LinkedHashMap<>();
        final Map<String, JsonObject> lastRead = new HashMap<>();
        final List<Bookmark> bookmarks = new ArrayList<>();
        final Set<String> likes = new HashSet<>(), banned = new HashSet<>();
    }
    static final class Bookmark { String novelId, chapterId, chapterName, paragraph, note; int chapterIndex, paragraphCount; long time; }
    static final class Tag { String id, novelId, userId, hashtag; }

    /** One request: merged query/form parameters and the session's user (null without a session). */
    final class Req {
        final Map<String, String> p; String sid; User user; final List<String> cookies = new ArrayList<>();
        Req(Map<String, String> p, String sid) { this.p = p; this.sid = sid; String uid = sid == null ? null : sessions.get(sid); user = uid == null ? null : users.get(uid); }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }
    }
    interface Route { JsonObject handle(Req r) throws Exception; }

    private static final String NEED_LOGIN = "請先登入";
    private static final Pattern SID = Pattern.compile("(?:^|[;\\s,])blackcat_SESSID=([0-9a-f]{8,64})");
    private static volatile byte[] png;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Object lock = new Object();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Data data;
    private final Map<String, Novel> novels = new LinkedHashMap<>();
    private final Map<String, String> categorySlugs = new LinkedHashMap<>(); // slug -> text
    private final JsonObject ads, init, config;
    private final List<Comment> comments = new ArrayList<>();
    private final List<Tag> tags = new ArrayList<>();
    private final Map<String, Integer> keywords = new LinkedHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>(); // sid -> user id
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private NovelServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = load();
        ads = resolve(data.ads); init = resolve(data.init); config = resolve(data.config);
        for (JsonElement c : config.getAsJsonArray("categories"))
            categorySlugs.put(c.getAsJsonObject().get("slug").getAsString(), c.getAsJsonObject().get("text").getAsString());
        for (Novel n : data.novels) {
            int num = 0;
            for (Vol v : n.volumes) for (Chap c : v.chapters) { c.number = ++num; c.id = n.id + "-" + num; n.chapters.add(c); }
            novels.put(n.id, n);
        }
        long now = System.currentTimeMillis() / 1000;
        for (Comment c : data.comments) {
            c.date = now - c.ageHours * 3600;
            Novel n = novels.get(c.novelId);
            if (n != null && c.chapterNumber > 0 && c.chapterNumber <= n.chapters.size()) {
                Chap ch = n.chapters.get(c.chapterNumber - 1); c.chapterId = ch.id; c.chapterName = ch.name;
            }
            if (c.replyId == null) c.replyId = "";
            comments.add(c);
            try { nextId = Math.max(nextId, Integer.parseInt(c.id) + 1); } catch (NumberFormatException ignored) { }
        }
        keywords.putAll(data.keywords);
        registerRoutes();
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "novel-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static NovelServer start(int port) {
        try {
            NovelServer s = new NovelServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start NovelServer on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. "http://127.0.0.1:PORT/" (the value for the novel.api.url system property). */
    public String baseUrl() { return base; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        NovelServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private Data load() throws IOException {
        InputStream in = NovelServer.class.getResourceAsStream("/server/novels.json");
        if (in == null) in = Files.newInputStream(Path.of(System.getProperty("novel.data", "stubs/server/novels.json")));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return gson.fromJson(r, Data.class); }
    }

    /** Deep copy with "{base}" replaced by this server's base URL. */
    private JsonObject resolve(JsonObject o) { return JsonParser.parseString(gson.toJson(o).replace("{base}", base)).getAsJsonObject(); }

    // ------------------------------------------------------------------ HTTP plumbing
    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = strip(ex.getRequestURI().getPath());
            if (path.startsWith("img/") || path.equals("favicon.ico")) { send(ex, 200, "image/png", png(), List.of()); return; }
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String sid = cookieSid(ex.getRequestHeaders().getFirst("Cookie"));
            if (path.equals("retry")) { // re-dispatch the original request
                String target = ex.getRequestHeaders().getFirst("retrypath");
                if (target == null || target.isEmpty()) target = query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8);
                int q = target.indexOf('?');
                path = strip(q < 0 ? target : target.substring(0, q));
                query = q < 0 ? null : target.substring(q + 1);
                if (!sessions.containsKey(sid == null ? "" : sid)) sid = cookieSid(ex.getRequestHeaders().getFirst("retrycookie"));
            }
            Map<String, String> params = form(query);
            if (!body.isBlank() && !body.trim().startsWith("{")) params.putAll(form(body));
            JsonObject res;
            List<String> cookies;
            synchronized (lock) {
                Req r = new Req(params, sid);
                Route route = routes.get(path);
                res = route == null ? fail("找不到此功能：" + path) : route.handle(r);
                cookies = r.cookies;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8), cookies);
        } catch (Exception e) {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(fail("伺服器錯誤：" + e)).getBytes(StandardCharsets.UTF_8), List.of());
        }
    }

    private static String strip(String p) {
        if (p == null) return "";
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/") || p.endsWith("?")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static String cookieSid(String header) {
        if (header == null) return null;
        Matcher m = SID.matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.equals("null")) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int e = part.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? part : part.substring(0, e), StandardCharsets.UTF_8);
            if (!k.isEmpty()) m.put(k, e < 0 ? "" : URLDecoder.decode(part.substring(e + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b, List<String> cookies) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        for (String c : cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** One small solid-colour placeholder PNG, generated once. */
    static byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x5B7DB1)); g.fillRect(0, 0, 60, 80); g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    // ------------------------------------------------------------------ envelope and JSON helpers
    private static JsonObject envelope(boolean done, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("isDone", done);
        o.addProperty("hasError", !done);
        o.addProperty("hasMessage", msg != null);
        JsonArray errors = new JsonArray(), messages = new JsonArray();
        if (msg != null) { messages.add(msg); if (!done) errors.add(msg); }
        o.add("errors", errors);
        o.add("messageFields", new JsonArray());
        o.add("messages", messages);
        return o;
    }
    static JsonObject ok(JsonElement d) { JsonObject o = envelope(true, null); o.add("data", d); return o; }
    static JsonObject okMsg(String msg) { return envelope(true, msg); }
    static JsonObject fail(String msg) { return envelope(false, msg); }

    private static JsonArray strings(Iterable<String> it) { JsonArray a = new JsonArray(); for (String s : it) a.add(s); return a; }

    /** One page of items with every paging field filled. */
    private static JsonObject page(List<? extends JsonElement> all, int page, int limit) {
        int total = all.size(), pages = (total + limit - 1) / limit, last = Math.max(pages, 1), cur = Math.max(page, 1);
        JsonArray items = new JsonArray();
        for (int i = (cur - 1) * limit; i < Math.min(total, cur * limit); i++) items.add(all.get(i));
        int tabLimit = 5, tabEnd = Math.min(last, Math.max(1, cur - 2) + tabLimit - 1), tabStart = Math.max(1, tabEnd - tabLimit + 1);
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("total_items", total);
        o.addProperty("total_pages", pages);
        o.addProperty("tab_limit", tabLimit);
        o.addProperty("tab_current", cur);
        o.addProperty("tab_start", tabStart);
        o.addProperty("tab_end", tabEnd);
        o.addProperty("tab_before", Math.max(1, tabStart - 1));
        o.addProperty("tab_next", Math.min(last, tabEnd + 1));
        o.addProperty("limit", limit);
        o.addProperty("current", cur);
        o.addProperty("before", Math.max(1, cur - 1));
        o.addProperty("next", Math.min(last, cur + 1));
        o.addProperty("last", last);
        return o;
    }

    private int limit(Req r, int def) { return Math.min(100, Math.max(1, r.i("limit", def))); }

    private String thumb(Novel n) { return base + "img/" + n.id + ".png"; }
    private int favCount(Novel n) { return n.favorite + (int) users.values().stream().filter(u -> u.favorites.containsKey(n.id)).count(); }
    private int notifyCount(Novel n) { return n.notification + (int) users.values().stream().filter(u -> u.notifications.containsKey(n.id)).count(); }
    private int pv(Novel n, String period) {
        switch (period) { case "day": return n.pageview.day; case "week": return n.pageview.week; case "month": return n.pageview.month; default: return n.pageview.total; }
    }

    /** Public hashtags of a novel: its own plus those users added. */
    private List<String> publicTags(Novel n) {
        Set<String> s = new LinkedHashSet<>(n.hashtags);
        for (Tag t : tags) if (t.novelId.equals(n.id)) s.add(t.hashtag);
        return new ArrayList<>(s);
    }

    /** NovelDto (entity=false) or NovelEntity (entity=true, with the user's flags). */
    private JsonObject novelJson(Novel n, User u, boolean entity, Long updatedAt) {
        JsonObject o = new JsonObject();
        if (entity) o.addProperty("id", Integer.parseInt(n.id.replaceAll("\\D", "0")));
        o.addProperty("novelId", n.id);
        o.addProperty("author", n.author);
        o.addProperty("title", n.title);
        o.addProperty("description", n.description);
        o.addProperty("note", n.note);
        o.addProperty("totalChapterCount", n.chapters.size());
        o.addProperty("isFinished", n.isFinished);
        o.addProperty("thumbnail", thumb(n));
        o.addProperty("date", n.date);
        o.add("categories", strings(n.categories.stream().map(this::slug).collect(Collectors.toList())));
        Chap last = n.chapters.get(n.chapters.size() - 1);
        JsonObject nc = new JsonObject();
        nc.addProperty("novelId", n.id);
        nc.addProperty("chapterName", last.name);
        nc.addProperty("chapterId", last.id);
        if (entity) nc.addProperty("chapterNumber", last.number); else nc.addProperty("chapterNumber", String.valueOf(last.number));
        o.add("newestChapter", nc);
        JsonObject pv = new JsonObject();
        pv.addProperty("day", n.pageview.day);
        pv.addProperty("week", n.pageview.week);
        pv.addProperty("Week", n.pageview.week); // NovelEntity's Favorite reads "Week"
        pv.addProperty("month", n.pageview.month);
        pv.addProperty("total", n.pageview.total);
        o.add("pageview", pv);
        JsonObject count = new JsonObject();
        count.addProperty("favorite", favCount(n));
        count.addProperty("notification", notifyCount(n));
        o.add("count", count);
        o.addProperty("updatedAt", updatedAt != null ? updatedAt : n.date * 1000);
        JsonArray vols = new JsonArray();
        for (int i = 0; i < n.volumes.size(); i++) {
            JsonObject v = new JsonObject(); v.addProperty("name", n.volumes.get(i).name); v.addProperty("index", i); vols.add(v);
        }
        o.add("volumes", vols);
        if (entity) {
            JsonObject lr = u == null ? null : u.lastRead.get(n.id);
            o.addProperty("addFavoriteTime", u != null ? u.favorites.getOrDefault(n.id, 0L) : 0L);
            o.addProperty("addHistoryTime", u != null ? u.history.getOrDefault(n.id, 0L) : 0L);
            o.addProperty("isHistory", u != null && u.history.containsKey(n.id));
            o.addProperty("isFavorite", u != null && u.favorites.containsKey(n.id));
            o.addProperty("isNew", lr != null && !last.id.equals(lr.get("chapterId").getAsString()));
            o.addProperty("isUnRead", lr == null);
            o.addProperty("isNotification", u != null && u.notifications.containsKey(n.id));
            o.add("hashtag", strings(publicTags(n)));
            o.add("lastReadData", lr == null ? null : lr.deepCopy());
        }
        return o;
    }
    private JsonObject dto(Novel n) { return novelJson(n, null, false, null); }

    private List<JsonObject> dtos(List<Novel> l) { return l.stream().map(this::dto).collect(Collectors.toList()); }
    private List<JsonObject> entities(List<Novel> l, User u) { return l.stream().map(n -> novelJson(n, u, true, null)).collect(Collectors.toList()); }
    private static JsonArray array(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    private Comparator<Novel> byPv(String period) { return Comparator.comparingInt((Novel n) -> pv(n, period)).reversed().thenComparing(n -> n.id); }
    private static final Comparator<Novel> BY_DATE = Comparator.comparingLong((Novel n) -> n.date).reversed().thenComparing(n -> n.id);

    /** Category text for a slug or a text; null if unknown. */
    private String category(String s) {
        if (categorySlugs.containsKey(s)) return categorySlugs.get(s);
        if (categorySlugs.containsValue(s) || novels.values().stream().anyMatch(n -> n.categories.contains(s))) return s;
        return null;
    }

    /** Category slug for a text (as the app reads categories); the text itself if unknown. */
    private String slug(String text) {
        return categorySlugs.entrySet().stream().filter(e -> e.getValue().equals(text)).map(Map.Entry::getKey).findFirst().orElse(text);
    }

    /** Novel ids from one id, a JSON array text or a comma list. */
    private static List<String> ids(String v) {
        List<String> out = new ArrayList<>();
        v = v == null ? "" : v.trim();
        if (v.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsString().trim());
        } else for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private String missing(List<String> ids) {
        if (ids.isEmpty()) return "缺少 novelId";
        for (String id : ids) if (!novels.containsKey(id)) return "找不到此小說：" + id;
        return null;
    }

    // ------------------------------------------------------------------ routes
    private void registerRoutes() {
        routes.put("main", this::main);
        routes.put("ads", r -> { JsonObject d = ads.deepCopy(); d.addProperty("device", r.s("device").isEmpty() ? "android" : r.s("device")); return ok(d); });
        routes.put("config", r -> ok(config.deepCopy()));
        routes.put("init", this::init);
        routes.put("novel/lottery", r -> { List<Novel> l = new ArrayList<>(novels.values()); return ok(dto(l.get(random.nextInt(l.size())))); });
        routes.put("novel/list", this::list);
        routes.put("novel/search", this::search);
        routes.put("search/autocomplete", this::autocomplete);
        routes.put("search/keywords", r -> ok(strings(keywords.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10).map(Map.Entry::getKey).collect(Collectors.toList()))));
        routes.put("novel/suggest", this::suggest);
        routes.put("novel/detail", this::detail);
        routes.put("chapter/detail", this::chapter);
        routes.put("novel/relative", this::relative);
        routes.put("novel/author", r -> ok(page(entities(novels.values().stream().filter(n -> n.author.equals(r.s("author")))
                .sorted(BY_DATE).collect(Collectors.toList()), r.user), r.i("page", 1), limit(r, data.pageSize))));
        routes.put("novel/hashtag", r -> ok(page(entities(novels.values().stream().filter(n -> publicTags(n).contains(r.s("hashtag").replaceFirst("^#", "")))
                .sorted(byPv("total")).collect(Collectors.toList()), r.user), r.i("page", 1), limit(r, data.pageSize))));
        routes.put("novel/hashtag/list", r -> { Novel n = novels.get(r.s("novelId")); return n == null ? fail("找不到此小說") : ok(strings(publicTags(n))); });
        routes.put("novel/hashtag/autocomplete", this::hashtagAuto);
        routes.put("novel/hashtag/get", this::hashtagGet);
        routes.put("novel/hashtag/set", this::hashtagSet);
        routes.put("novel/hashtag/delete", this::hashtagDelete);
        routes.put("novel/comment/list", this::commentList);
        routes.put("novel/comment/send", this::commentSend);
        routes.put("novel/comment/delete", this::commentDelete);
        routes.put("novel/comment/like", r -> like(r, true));
        routes.put("novel/comment/dislike", r -> like(r, false));
        routes.put("novel/comment/ban", r -> ban(r, true));
        routes.put("novel/comment/unban", r -> ban(r, false));
        routes.put("novel/bookmark/get", this::bookmarkGet);
        routes.put("novel/bookmark/set", this::bookmarkSet);
        routes.put("novel/bookmark/delete", this::bookmarkDelete);
        routes.put("novel/isFavorite", r -> r.user == null ? fail(NEED_LOGIN) : ok(new JsonPrimitive(r.user.favorites.containsKey(r.s("novelId")))));
        routes.put("user/favorite/get", r -> listOf(r, r.user == null ? null : r.user.favorites));
        routes.put("user/favorite/set", r -> mark(r, r.user == null ? null : r.user.favorites, true, "已加入收藏"));
        routes.put("user/favorite/remove", r -> mark(r, r.user == null ? null : r.user.favorites, false, "已取消收藏"));
        routes.put("user/history/get", r -> listOf(r, r.user == null ? null : r.user.history));
        routes.put("user/history/set", r -> mark(r, r.user == null ? null : r.user.history, true, "已加入閱讀紀錄"));
        routes.put("user/history/remove", r -> mark(r, r.user == null ? null : r.user.history, false, "已刪除閱讀紀錄"));
        routes.put("user/notification/get", this::notificationGet);
        routes.put("user/notification/set", this::notificationSet);
        routes.put("user/notification/remove", r -> mark(r, r.user == null ? null : r.user.notifications, false, "已取消通知"));
        routes.put("user/notification/check", r -> r.user == null ? fail(NEED_LOGIN) : ok(new JsonPrimitive(r.user.notifications.containsKey(r.s("novelId")))));
        routes.put("chapter/lastread/get", this::lastReadGet);
        routes.put("chapter/lastread/set", this::lastReadSet);
        routes.put("user/nickname/update", this::nickname);
        routes.put("user/info", r -> r.user == null ? fail(NEED_LOGIN) : ok(userJson(r.user)));
        routes.put("ajax/login", this::login);
        routes.put("ajax/logout", this::logout);
    }

    private JsonObject main(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : data.home) {
            String sort = h.has("sort") ? h.get("sort").getAsString() : "total";
            boolean finished = h.has("finishedOnly") && h.get("finishedOnly").getAsBoolean();
            List<Novel> l = novels.values().stream().filter(n -> !finished || n.isFinished)
                    .sorted(sort.equals("new") ? BY_DATE : byPv(sort)).limit(h.get("limit").getAsInt()).collect(Collectors.toList());
            JsonObject s = new JsonObject();
            s.addProperty("type", h.get("type").getAsString());
            s.addProperty("name", h.get("name").getAsString());
            s.addProperty("viewtype", h.get("viewtype").getAsInt());
            s.add("items", array(dtos(l)));
            out.add(s);
        }
        return ok(out);
    }

    private static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    /** init: update notices follow the client's version against the data's latest and minimum versions. */
    private JsonObject init(Req r) {
        JsonObject d = init.deepCopy();
        String latest = data.versions.get("latest").getAsString(), min = data.versions.get("minimum").getAsString(), v = r.s("version");
        for (String k : new String[]{"strongUpdate", "weakUpdate"}) d.getAsJsonObject(k).addProperty("latestVersionName", latest);
        if (!v.isEmpty()) {
            d.getAsJsonObject("strongUpdate").addProperty("state", cmpVersion(v, min) < 0);
            d.getAsJsonObject("weakUpdate").addProperty("state", cmpVersion(v, latest) < 0);
        }
        return ok(d);
    }

    /** novel/list: type and category each may name a category (slug or text), a rank or a period. */
    private JsonObject list(Req r) {
        String period = "total", cat = null;
        boolean byNew = false, byFav = false, finished = false;
        for (String t : new String[]{r.s("type"), r.s("category")}) {
            switch (t) {
                case "": case "normal": case "all": case "default": break;
                case "day": case "week": case "month": case "total": period = t; break;
                case "new": byNew = true; break;
                case "isFinished": case "finish": case "finished": finished = true; break;
                case "favorite": byFav = true; break;
                default:
                    cat = category(t);
                    if (cat == null) return ok(page(List.of(), r.i("page", 1), limit(r, data.pageSize)));
            }
        }
        final String c = cat, per = period; final boolean fin = finished;
        Comparator<Novel> order = byNew ? BY_DATE : byFav
                ? Comparator.comparingInt(this::favCount).reversed().thenComparing(byPv(per)) : byPv(per);
        List<Novel> l = novels.values().stream().filter(n -> (c == null || n.categories.contains(c)) && (!fin || n.isFinished))
                .sorted(order).collect(Collectors.toList());
        return ok(page(dtos(l), r.i("page", 1), limit(r, data.pageSize)));
    }

    private static boolean has(String hay, String needle) { return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle); }

    private int score(Novel n, String q) {
        if (q.isEmpty()) return 0;
        int s = has(n.title, q) ? 8 : 0;
        if (has(n.author, q)) s += 4;
        if (publicTags(n).stream().anyMatch(t -> has(t, q)) || n.categories.stream().anyMatch(t -> has(t, q))) s += 2;
        if (has(n.description, q)) s += 1;
        return s;
    }

    /** novel/search: keyword plus the four filters category, state, sort and order. */
    private JsonObject search(Req r) {
        String q = r.s("search").toLowerCase(Locale.ROOT), catParam = r.s("category"), state = r.s("state"), sort = r.s("sort"), order = r.s("order");
        String cat = catParam.isEmpty() || catParam.equals("default") || catParam.equals("null") ? null : category(catParam);
        if (cat == null && !(catParam.isEmpty() || catParam.equals("default") || catParam.equals("null")))
            return ok(page(List.of(), r.i("page", 1), limit(r, data.pageSize)));
        if (!q.isEmpty() && r.i("page", 1) == 1) keywords.merge(r.s("search"), 1, Integer::sum);
        Comparator<Novel> cmp;
        switch (sort) {
            case "pv": cmp = Comparator.comparingInt((Novel n) -> n.pageview.total); break;
            case "favorite": cmp = Comparator.comparingInt(this::favCount); break;
            case "date": cmp = Comparator.comparingLong((Novel n) -> n.date); break;
            default: cmp = Comparator.comparingInt((Novel n) -> score(n, q)).thenComparingInt(n -> n.pageview.total);
        }
        cmp = (order.equals("asc") ? cmp : cmp.reversed()).thenComparing(n -> n.id);
        List<Novel> l = novels.values().stream()
                .filter(n -> q.isEmpty() || score(n, q) > 0)
                .filter(n -> cat == null || n.categories.contains(cat))
                .filter(n -> state.equals("serialise") ? !n.isFinished : !state.equals("finished") || n.isFinished)
                .sorted(cmp).collect(Collectors.toList());
        return ok(page(entities(l, r.user), r.i("page", 1), limit(r, data.pageSize)));
    }

    private JsonObject autocomplete(Req r) {
        String q = r.s("search").toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        if (!q.isEmpty()) {
            for (Novel n : novels.values()) if (has(n.title, q)) out.add(n.title);
            for (Novel n : novels.values()) if (has(n.author, q)) out.add(n.author);
            for (Novel n : novels.values()) for (String t : publicTags(n)) if (has(t, q)) out.add(t);
        }
        return ok(strings(out.stream().limit(10).collect(Collectors.toList())));
    }

    /** Suggestions: for a user, unread-by-favourite novels sharing categories with their shelf; else the most read. */
    private JsonObject suggest(Req r) {
        User u = r.user;
        Set<String> liked = new HashSet<>();
        if (u != null) for (String id : concat(u.favorites.keySet(), u.history.keySet())) { Novel n = novels.get(id); if (n != null) liked.addAll(n.categories); }
        Comparator<Novel> cmp = Comparator.comparingLong((Novel n) -> n.categories.stream().filter(liked::contains).count()).reversed().thenComparing(byPv("week"));
        return ok(array(dtos(novels.values().stream().filter(n -> u == null || !u.favorites.containsKey(n.id))
                .sorted(cmp).limit(6).collect(Collectors.toList()))));
    }
    private static List<String> concat(Set<String> a, Set<String> b) { List<String> l = new ArrayList<>(a); l.addAll(b); return l; }

    private JsonObject detail(Req r) {
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        n.pageview.day++; n.pageview.week++; n.pageview.month++; n.pageview.total++;
        JsonArray vols = new JsonArray();
        for (Vol v : n.volumes) {
            JsonArray a = new JsonArray();
            for (Chap c : v.chapters) {
                JsonObject o = new JsonObject(); o.addProperty("chapterName", c.name); o.addProperty("chapterId", c.id); o.addProperty("chapterNumber", c.number); a.add(o);
            }
            vols.add(a);
        }
        JsonObject d = new JsonObject();
        d.add("novel", dto(n));
        d.add("volumes", vols);
        return ok(d);
    }

    private Chap chap(Novel n, String id) { return n.chapters.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null); }

    private JsonObject chapter(Req r) {
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        Chap c = r.s("chapterId").isEmpty() ? n.chapters.get(0) : chap(n, r.s("chapterId"));
        if (c == null) return fail("找不到此章節！");
        int i = c.number - 1;
        JsonObject d = new JsonObject();
        d.addProperty("chapterId", c.id);
        d.addProperty("nextChapterId", i + 1 < n.chapters.size() ? n.chapters.get(i + 1).id : "");
        d.addProperty("prevChapterId", i > 0 ? n.chapters.get(i - 1).id : "");
        d.addProperty("chapterName", c.name);
        d.addProperty("chapterIndex", i);
        d.addProperty("chapterNumber", c.number);
        d.addProperty("novelId", n.id);
        d.addProperty("content", c.paragraphs.stream().map(p -> "\u3000\u3000" + p).collect(Collectors.joining("\n")));
        return ok(d);
    }

    private JsonObject relative(Req r) {
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        List<Novel> byAuthor = novels.values().stream().filter(o -> o != n && o.author.equals(n.author)).sorted(byPv("total")).collect(Collectors.toList());
        List<Novel> byCat = novels.values().stream().filter(o -> o != n && o.categories.stream().anyMatch(n.categories::contains)).sorted(byPv("total")).collect(Collectors.toList());
        JsonObject d = new JsonObject();
        d.add("author", array(dtos(byAuthor)));
        d.add("novel", array(dtos(byCat)));
        return ok(d);
    }

    // ---- hashtags
    private JsonObject hashtagAuto(Req r) {
        String q = r.s("hashtag").replaceFirst("^#", "").toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        if (!q.isEmpty()) for (Novel n : novels.values()) for (String t : publicTags(n)) if (has(t, q)) out.add(t);
        return ok(strings(out.stream().limit(10).collect(Collectors.toList())));
    }

    private static JsonObject tagJson(Tag t) {
        JsonObject o = new JsonObject();
        o.addProperty("hashtag", t.hashtag); o.addProperty("novelId", t.novelId); o.addProperty("userId", t.userId); o.addProperty("id", t.id);
        return o;
    }

    private JsonObject hashtagGet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        JsonArray a = new JsonArray();
        for (Tag t : tags) if (t.userId.equals(r.user.id) && t.novelId.equals(r.s("novelId"))) a.add(tagJson(t));
        return ok(a);
    }

    private JsonObject hashtagSet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Novel n = novels.get(r.s("novelId"));
        String h = r.s("hashtag").replaceFirst("^#", "").trim();
        if (n == null) return fail("找不到此小說");
        if (h.isEmpty() || h.codePointCount(0, h.length()) > 20) return fail("標籤需為 1 到 20 個字");
        for (Tag t : tags) if (t.userId.equals(r.user.id) && t.novelId.equals(n.id) && t.hashtag.equals(h)) return fail("已添加過此標籤");
        Tag t = new Tag();
        t.id = String.valueOf(nextId++); t.novelId = n.id; t.userId = r.user.id; t.hashtag = h;
        tags.add(t);
        return okMsg("添加成功");
    }

    private JsonObject hashtagDelete(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Tag t = tags.stream().filter(x -> x.id.equals(r.s("id"))).findFirst().orElse(null);
        if (t == null) return fail("找不到此標籤");
        if (!t.userId.equals(r.user.id)) return fail("只能刪除自己添加的標籤");
        tags.remove(t);
        return okMsg("刪除成功");
    }

    // ---- comments
    private Comment comment(String id) { return comments.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null); }

    private JsonObject commentList(Req r) {
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        List<JsonObject> items = new ArrayList<>();
        comments.stream().filter(c -> c.novelId.equals(n.id))
                .sorted(Comparator.comparingLong((Comment c) -> c.date).reversed().thenComparing(c -> -Integer.parseInt(c.id)))
                .forEach(c -> {
                    boolean banned = r.user != null && r.user.banned.contains(c.id);
                    Comment reply = c.replyId.isEmpty() ? null : comment(c.replyId);
                    JsonObject o = new JsonObject();
                    o.addProperty("state", banned ? "delete" : "normal");
                    o.addProperty("novelId", c.novelId);
                    o.addProperty("chapterId", c.chapterId);
                    o.addProperty("chapterName", c.chapterName);
                    o.addProperty("userId", c.userId);
                    o.addProperty("nickname", c.nickname);
                    o.addProperty("message", banned ? "您已封鎖此評論" : c.message);
                    o.addProperty("replyId", c.replyId);
                    o.addProperty("date", c.date);
                    o.addProperty("like", c.like);
                    o.addProperty("replyMessage", c.replyId.isEmpty() ? "" : reply == null ? "此評論已刪除" : reply.nickname + "：" + reply.message);
                    o.addProperty("id", c.id);
                    o.addProperty("isLike", r.user != null && r.user.likes.contains(c.id));
                    items.add(o);
                });
        return ok(page(items, r.i("page", 1), limit(r, 20)));
    }

    private JsonObject commentSend(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        String msg = r.s("message");
        if (msg.isEmpty()) return fail("評論內容不可為空");
        if (msg.length() > 500) return fail("評論內容不可超過 500 字");
        String replyId = r.s("replyId");
        if (replyId.equals("0") || replyId.equals("null")) replyId = "";
        if (!replyId.isEmpty() && comment(replyId) == null) return fail("找不到要回覆的評論");
        Comment c = new Comment();
        c.chapterId = r.s("chapterId"); c.chapterName = r.s("chapterName");
        if (!c.chapterId.isEmpty()) {
            Chap ch = chap(n, c.chapterId);
            if (ch == null) return fail("找不到此章節！");
            if (c.chapterName.isEmpty()) c.chapterName = ch.name;
        }
        c.id = String.valueOf(nextId++); c.novelId = n.id; c.userId = r.user.id;
        c.nickname = r.user.nickname != null ? r.user.nickname : r.user.name;
        c.message = msg; c.replyId = replyId; c.date = System.currentTimeMillis() / 1000;
        comments.add(c);
        r.user.exp += 5;
        return okMsg("評論成功");
    }

    private JsonObject commentDelete(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Comment c = comment(r.s("id"));
        if (c == null) return fail("找不到此評論");
        if (!c.userId.equals(r.user.id)) return fail("只能刪除自己的評論");
        comments.remove(c);
        return okMsg("刪除成功");
    }

    private JsonObject like(Req r, boolean like) {
        if (r.user == null) return fail(NEED_LOGIN);
        Comment c = comment(r.s("id"));
        if (c == null) return fail("找不到此評論");
        if (like && r.user.likes.add(c.id)) c.like++;
        if (!like && r.user.likes.remove(c.id)) c.like = Math.max(0, c.like - 1);
        return okMsg(like ? "已按讚" : "已取消讚");
    }

    private JsonObject ban(Req r, boolean ban) {
        if (r.user == null) return fail(NEED_LOGIN);
        Comment c = comment(r.s("id"));
        if (c == null) return fail("找不到此評論");
        if (ban && c.userId.equals(r.user.id)) return fail("不能封鎖自己的評論");
        if (ban) r.user.banned.add(c.id); else r.user.banned.remove(c.id);
        return okMsg(ban ? "已封鎖此評論" : "已解除封鎖");
    }

    // ---- bookmarks
    private JsonObject bookmarkGet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        String chapterId = r.s("chapterId");
        Comparator<Bookmark> cmp = r.s("sort").equals("chapter")
                ? Comparator.comparingInt((Bookmark b) -> b.chapterIndex).thenComparingInt(b -> b.paragraphCount)
                : Comparator.comparingLong((Bookmark b) -> b.time).reversed();
        JsonArray a = new JsonArray();
        r.user.bookmarks.stream().filter(b -> b.novelId.equals(r.s("novelId")) && (chapterId.isEmpty() || b.chapterId.equals(chapterId)))
                .sorted(cmp).forEach(b -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("chapterId", b.chapterId); o.addProperty("novelId", b.novelId);
                    o.addProperty("paragraphCount", b.paragraphCount); o.addProperty("chapterIndex", b.chapterIndex);
                    o.addProperty("chapterName", b.chapterName); o.addProperty("note", b.note); o.addProperty("paragraph", b.paragraph);
                    a.add(o);
                });
        return ok(a);
    }

    private Bookmark bookmark(User u, String novelId, String chapterId, int paragraph) {
        return u.bookmarks.stream().filter(b -> b.novelId.equals(novelId) && b.chapterId.equals(chapterId) && b.paragraphCount == paragraph).findFirst().orElse(null);
    }

    private JsonObject bookmarkSet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        Chap c = chap(n, r.s("chapterId"));
        if (c == null) return fail("找不到此章節！");
        Bookmark b = bookmark(r.user, n.id, c.id, r.i("paragraphCount", 0));
        if (b == null) { b = new Bookmark(); r.user.bookmarks.add(b); }
        b.novelId = n.id; b.chapterId = c.id; b.paragraphCount = r.i("paragraphCount", 0);
        b.chapterIndex = r.i("chapterIndex", c.number - 1);
        b.chapterName = r.s("chapterName").isEmpty() ? c.name : r.s("chapterName");
        b.paragraph = r.s("paragraph"); b.note = r.s("note"); b.time = System.currentTimeMillis();
        return okMsg("已加入書籤");
    }

    private JsonObject bookmarkDelete(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Bookmark b = bookmark(r.user, r.s("novelId"), r.s("chapterId"), r.i("paragraphCount", -1));
        if (b == null) return fail("找不到此書籤");
        r.user.bookmarks.remove(b);
        return okMsg("已刪除書籤");
    }

    // ---- favourites, history, notifications (sets of novel ids with the time they were added)
    private JsonObject listOf(Req r, Map<String, Long> set) {
        if (set == null) return fail(NEED_LOGIN);
        List<JsonObject> l = set.entrySet().stream().filter(e -> novels.containsKey(e.getKey()))
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> novelJson(novels.get(e.getKey()), r.user, false, e.getValue())).collect(Collectors.toList());
        return ok(page(l, r.i("page", 1), limit(r, 100)));
    }

    private JsonObject mark(Req r, Map<String, Long> set, boolean add, String msg) {
        if (set == null) return fail(NEED_LOGIN);
        List<String> ids = ids(r.p.get("novelId"));
        String err = add ? missing(ids) : ids.isEmpty() ? "缺少 novelId" : null;
        if (err != null) return fail(err);
        long now = System.currentTimeMillis();
        for (String id : ids) { if (add) { set.remove(id); set.put(id, now); } else set.remove(id); }
        return okMsg(msg);
    }

    private JsonObject notificationGet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        JsonArray a = new JsonArray();
        r.user.notifications.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            Novel n = novels.get(e.getKey());
            if (n == null) return;
            JsonObject o = new JsonObject();
            o.addProperty("novelId", n.id); o.addProperty("author", n.author); o.addProperty("title", n.title); o.addProperty("thumbnail", thumb(n));
            a.add(o);
        });
        return ok(a);
    }

    private JsonObject notificationSet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        List<String> ids = ids(r.p.get("novelId"));
        int max = init.getAsJsonObject("config").get("maxNotificationCount").getAsInt();
        long added = ids.stream().filter(id -> !r.user.notifications.containsKey(id)).distinct().count();
        if (missing(ids) == null && r.user.notifications.size() + added > max) return fail("通知數量已達上限 " + max + " 本");
        return mark(r, r.user.notifications, true, "已開啟通知");
    }

    // ---- reading progress
    private JsonObject lastReadGet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        JsonObject lr = r.user.lastRead.get(n.id);
        if (lr == null) {
            lr = new JsonObject();
            lr.addProperty("novelId", n.id); lr.addProperty("chapterId", ""); lr.addProperty("chapterName", "");
            lr.addProperty("chapterNumber", ""); lr.addProperty("scale", 0f);
        }
        return ok(lr.deepCopy());
    }

    private JsonObject lastReadSet(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        Novel n = novels.get(r.s("novelId"));
        if (n == null) return fail("找不到此小說");
        Chap c = chap(n, r.s("chapterId"));
        if (c == null) return fail("找不到此章節！");
        float scale;
        try { scale = Float.parseFloat(r.s("scale")); } catch (NumberFormatException e) { scale = 0f; }
        if (Float.isNaN(scale) || Float.isInfinite(scale)) scale = 0f;
        JsonObject lr = new JsonObject();
        lr.addProperty("novelId", n.id);
        lr.addProperty("chapterId", c.id);
        lr.addProperty("chapterName", r.s("chapterName").isEmpty() ? c.name : r.s("chapterName"));
        lr.addProperty("chapterNumber", r.s("chapterNumber").isEmpty() ? String.valueOf(c.number) : r.s("chapterNumber"));
        lr.addProperty("scale", Math.max(0f, Math.min(1f, scale)));
        r.user.lastRead.put(n.id, lr);
        r.user.history.remove(n.id);
        r.user.history.put(n.id, System.currentTimeMillis());
        return okMsg("已儲存閱讀進度");
    }

    // ---- account
    private JsonObject nickname(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        String nick = r.s("nickname");
        int len = nick.codePointCount(0, nick.length());
        if (len < 1 || len > 20) return fail("暱稱需為 1 到 20 個字");
        r.user.nickname = nick;
        for (Comment c : comments) if (c.userId.equals(r.user.id)) c.nickname = nick;
        return okMsg("暱稱已更新");
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("type", u.type);
        o.addProperty("name", u.name);
        o.addProperty("image", u.image);
        JsonObject others = new JsonObject(); others.addProperty("email", u.email); o.add("others", others);
        o.addProperty("nickname", u.nickname);
        o.addProperty("exp", u.exp);
        JsonObject num = new JsonObject(); num.addProperty("$numberLong", String.valueOf(u.createdAt));
        JsonObject created = new JsonObject(); created.add("$date", num); o.add("createdAt", created);
        JsonObject ext = new JsonObject(); ext.addProperty(u.type, u.externalId); o.add("externalId", ext);
        o.addProperty("isAvailable", true);
        o.addProperty("role", "user");
        return o;
    }

    private static String sha(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** ajax/login: type (facebook|google|line) and a non-empty accessToken create or find the user; sets the session cookie. */
    private JsonObject login(Req r) throws Exception {
        String type = r.s("type").toLowerCase(Locale.ROOT), token = r.s("accessToken");
        if (!Set.of("facebook", "google", "line").contains(type)) return fail("不支援的登入方式：" + type);
        if (token.isEmpty()) return fail("缺少 accessToken");
        String h = sha(type + ":" + token), id = "u" + h.substring(0, 16);
        User u = users.computeIfAbsent(id, k -> {
            User n = new User();
            n.id = k; n.type = type; n.externalId = h.substring(16, 32); n.createdAt = System.currentTimeMillis();
            n.name = Character.toUpperCase(type.charAt(0)) + type.substring(1) + " 讀者 " + h.substring(0, 4);
            n.image = base + "img/user-" + k + ".png";
            n.email = type.equals("line") ? null : h.substring(0, 8) + "@" + type + ".example";
            return n;
        });
        if (r.sid == null || !sessions.containsKey(r.sid)) {
            byte[] b = new byte[16]; random.nextBytes(b);
            StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x));
            r.sid = s.toString();
        }
        sessions.put(r.sid, u.id);
        r.user = u;
        r.cookies.add("blackcat_SESSID=" + r.sid + "; Path=/; Max-Age=2592000; HttpOnly");
        return ok(userJson(u));
    }

    private JsonObject logout(Req r) {
        if (r.user == null) return fail(NEED_LOGIN);
        sessions.remove(r.sid);
        r.cookies.add("blackcat_SESSID=deleted; Path=/; Max-Age=0");
        JsonObject res = ok(userJson(r.user));
        res.getAsJsonArray("messages").add("已登出");
        res.addProperty("hasMessage", true);
        return res;
    }
}

