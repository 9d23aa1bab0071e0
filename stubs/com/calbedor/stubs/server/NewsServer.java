/*
 * Stands in for the app's news backend, which can't be had here: the static channel tree under
 * /app_pub/, the REST API under /hybapp/c/ ({code,message,data}), the cloud live room
 * (/api/cloud/open/h5/), the old live service (/transvideo/applives/), the pay and PC-login
 * service (/pay/), the "问政" questions (/api/wlwz/questions), the 温州号 media-account service
 * (JHNetAddress.WZH: /api/open/kdwz/, /api/v1/, /api/open/wenzhou/), the TV, radio and chat-room
 * service of TVRep (/api/open/kdwz/tv/, /api/open/kdwz/chatroom/), the in-house analytics upload
 * (/ta/) and the H5 pages that docUrl and the agreement links name. Only the path is read, never the
 * host. It loads its channels, news, users, live rooms and the rest from seed/*.json and keeps
 * what the app posts in memory. Paid reading stays unpaid unless a test calls markPaid.
 */
package com.calbedor.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer {
    private static final String SEED_DIR = "stubs/com/calbedor/stubs/server/seed/";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final String base;

    // seed
    private final List<JsonObject> channels = new ArrayList<>();
    private final Map<Integer, JsonObject> news = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final JsonObject misc;
    private JsonObject tvSeed;
    private final int staticPageSize;

    // state
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Integer> reads = new HashMap<>();
    private final Map<Integer, Integer> shares = new HashMap<>();
    private final Map<String, List<Integer>> collections = new HashMap<>();
    private final Map<String, LinkedHashMap<Integer, String>> history = new HashMap<>();
    private final Map<String, Set<Integer>> notInterested = new HashMap<>();
    private final Map<String, Set<Integer>> focuses = new HashMap<>();
    private final Map<String, Set<Integer>> docLabelSubs = new HashMap<>();
    private final Map<String, String> myChannels = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
    private final Map<Integer, List<JsonObject>> pointLog = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    private final Map<Integer, String> uploadNames = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> breakNews = new ArrayList<>();
    private final List<JsonObject> moments = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> devices = new ArrayList<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Map<String, JsonObject> pcLogins = new HashMap<>();
    private final List<String> taBatches = new ArrayList<>();
    private final JsonObject wzh;
    private final Map<String, LinkedHashSet<Integer>> wzhFollows = new HashMap<>();
    private final Map<Integer, Set<String>> wzhLikes = new HashMap<>();
    private final List<JsonObject> wzhComments = new ArrayList<>();
    private final Map<String, List<JsonObject>> chatMessages = new HashMap<>();
    private int nextId = 100000;

    private NewsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        for (JsonElement e : seed("channels.json").getAsJsonArray()) {
            channels.add(e.getAsJsonObject());
        }
        for (JsonObject c : channels) {
            c.addProperty("channelUrl", base + "/app_pub/" + c.get("path").getAsString());
            c.addProperty("hasChildren", String.valueOf(!children(c.get("path").getAsString()).isEmpty()));
        }
        for (JsonElement e : seed("news.json").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            int id = n.get("docId").getAsInt();
            String url = base + "/h5/doc/" + id + ".html";
            // a mini-app's doc keeps its hooapp:// link
            if (!n.has("hooAppId")) n.addProperty("docUrl", url);
            n.addProperty("h5Url", url);
            n.addProperty("shareUrl", url);
            n.addProperty("docRelTime", time(n.get("pubTime").getAsString()));
            n.addProperty("commentSet", 1);
            n.addProperty("likeSet", 1);
            if (!n.has("listTitle")) n.add("listTitle", n.get("docTitle"));
            news.put(id, n);
        }
        for (JsonElement e : seed("users.json").getAsJsonArray()) {
            users.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        misc = seed("misc.json").getAsJsonObject();
        staticPageSize = misc.get("staticPageSize").getAsInt();
        for (JsonElement e : misc.getAsJsonArray("moments")) moments.add(e.getAsJsonObject());
        for (JsonElement e : misc.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        wzh = seed("wzh.json").getAsJsonObject();
        for (JsonElement e : wzh.getAsJsonArray("comments")) wzhComments.add(e.getAsJsonObject());
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "news-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static NewsServer start(int port) throws IOException {
        NewsServer s = new NewsServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for the news.server system property. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: marks the user's order for the doc as paid. The app has no way to call it. */
    public synchronized void markPaid(String userId, String docId) {
        paid.add(userId + "/" + docId);
    }

    /** The last SMS code issued to the phone (also written to the log). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The account of this phone number as the server keeps it (a copy), null when there is none. */
    public synchronized JsonObject account(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : u.deepCopy();
    }

    /** The session tokens the server holds for the account of this phone number. */
    public synchronized List<String> sessionsOf(String phone) {
        int id = userByPhone(phone).get("id").getAsInt();
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == id) list.add(e.getKey());
        return list;
    }

    /** Feedback, break-news and analytics records kept so far, for tests. */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<JsonObject> breakNews() {
        return new ArrayList<>(breakNews);
    }

    /** The likes a doc has now (its seed count and those the app posted), for tests. */
    public synchronized int likesOf(int docId) {
        return news.get(docId).get("likes").getAsInt() + likes.getOrDefault(docId, Collections.emptySet()).size();
    }

    /** The texts of the comments posted on a doc so far, for tests. */
    public synchronized List<String> commentsOn(int docId) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : comments) if (c.get("docId").getAsInt() == docId) out.add(c.get("content").getAsString());
        return out;
    }

    /** How often a doc's shares were reported, for tests. */
    public synchronized int sharesOf(int docId) {
        return shares.getOrDefault(docId, 0);
    }

    /** The likes the comment with this text has, for tests. */
    public synchronized int likesOfComment(String content) {
        for (JsonObject c : comments) {
            if (c.get("content").getAsString().equals(content)) return commentLikes.getOrDefault(c.get("id").getAsInt(), Collections.emptySet()).size();
        }
        return 0;
    }

    /** The docs a user has collected, newest first, for tests. */
    public synchronized List<Integer> collectedBy(String userId) {
        return new ArrayList<>(collections.getOrDefault(userId, Collections.emptyList()));
    }

    /** Whether a user or a signed-out device subscribes the channel, for tests. */
    public synchronized boolean subscribed(int channelId) {
        for (Set<Integer> set : focuses.values()) if (set.contains(channelId)) return true;
        return false;
    }

    public synchronized List<String> analyticsBatches() {
        return new ArrayList<>(taBatches);
    }

    public static void main(String[] args) throws IOException {
        NewsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("news server at " + s.baseUrl() + " (start the app with -Dnews.server=" + s.baseUrl() + ")");
    }

    private JsonElement seed(String name) throws IOException {
        String text;
        try (InputStream in = NewsServer.class.getResourceAsStream("seed/" + name)) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(new File(System.getProperty("news.seed", SEED_DIR), name).toPath()), StandardCharsets.UTF_8);
        }
        return JsonParser.parseString(text.replace("{base}", base));
    }

    // ---------------------------------------------------------------- request plumbing

    private static final class Req {
        String method;
        String path;
        final Map<String, String> q = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        HttpExchange ex;
        String body = "";

        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final class Out {
        final int status;
        final String type;
        final byte[] body;

        Out(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = parse(ex);
            synchronized (this) {
                out = route(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = json(fail(500, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.getResponseHeaders().set("Cache-Control", "max-age=0");
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getRawPath();
        form(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) form(r.body, r.q);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s; // the app sends some query values without encoding them
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2; // CRLF after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), value);
                    r.fileNames.put(name.group(1), decode(file.group(1)));
                } else {
                    r.q.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Out json(JsonElement e) {
        return new Out(200, "application/json;charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Out text(int status, String type, String s) {
        return new Out(status, type, s.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "ok", data);
    }

    private static JsonObject fail(int code, String message) {
        return envelope(code, message, JsonNull.INSTANCE);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    // ---------------------------------------------------------------- routing

    private static final Pattern INDEX_PAGE = Pattern.compile("^(.*/)index_(\\d+)\\.json$");

    private Out route(Req r) {
        String p = r.path.replaceAll("/{2,}", "/");
        if (p.startsWith("/app_pub/")) return staticPage(p.substring("/app_pub/".length()));
        if (p.startsWith("/api/open/kdwz/tv/") || p.startsWith("/api/open/kdwz/chatroom/")) return tv(r, p.substring("/api/open/kdwz/".length()));
        if (WZH_PATHS.contains(p)) return wzh(r, p);
        if (p.startsWith("/h5/") || p.startsWith("/wenduH5/")) return page(p);
        if (p.startsWith("/upload/")) return upload(p);
        if (p.startsWith("/ta/")) {
            taBatches.add(r.body);
            return text(200, "text/plain;charset=utf-8", "ok");
        }
        if (p.equals("/api/wlwz/questions")) return questions(r);
        if (p.startsWith("/hybapp/c/")) return json(api(r, p.substring("/hybapp/c/".length())));
        if (p.startsWith("/api/cloud/open/h5/")) return json(cloudLive(r, p.substring("/api/cloud/open/h5/".length())));
        if (p.startsWith("/transvideo/applives/")) return json(oldLive(r, p.substring("/transvideo/applives/".length())));
        if (p.startsWith("/pay/")) return json(pay(r, p.substring("/pay/".length())));
        return text(404, "text/plain;charset=utf-8", "not found: " + p);
    }

    // ---------------------------------------------------------------- static channel tree

    private List<JsonObject> children(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : channels) {
            String cp = c.get("path").getAsString();
            if (parentPath(cp).equals(path)) out.add(c);
        }
        return out;
    }

    private static String parentPath(String path) {
        String t = path.substring(0, path.length() - 1);
        int slash = t.lastIndexOf('/');
        return slash < 0 ? "" : t.substring(0, slash + 1);
    }

    private JsonObject channelByPath(String path) {
        for (JsonObject c : channels) if (c.get("path").getAsString().equals(path)) return c;
        return null;
    }

    private JsonObject channelById(int id) {
        for (JsonObject c : channels) if (c.get("channelId").getAsString().equals(String.valueOf(id))) return c;
        return null;
    }

    private JsonObject channelByCode(String code) {
        for (JsonObject c : channels) if (c.get("channelCode").getAsString().equals(code)) return c;
        return null;
    }

    private JsonObject channelOut(JsonObject c, String uid) {
        JsonObject o = c.deepCopy();
        o.remove("path");
        int id = c.get("channelId").getAsInt();
        o.addProperty("isSubscribed", uid != null && focuses.getOrDefault(uid, Collections.emptySet()).contains(id) ? 1 : 0);
        if (!o.has("isInterested")) o.addProperty("isInterested", 1);
        if (!o.has("subscribable")) o.addProperty("subscribable", 0);
        return o;
    }

    private List<JsonObject> docsOf(int channelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news.values()) {
            for (JsonElement c : n.getAsJsonArray("channelIds")) {
                if (c.getAsInt() == channelId) out.add(n);
            }
        }
        out.sort((a, b) -> Long.compare(b.get("docRelTime").getAsLong(), a.get("docRelTime").getAsLong()));
        return out;
    }

    private Out staticPage(String rest) {
        int pageIndex = 0;
        Matcher m = INDEX_PAGE.matcher(rest);
        if (m.matches()) {
            rest = m.group(1);
            pageIndex = Integer.parseInt(m.group(2));
        } else if (!rest.isEmpty() && !rest.endsWith("/")) {
            return text(404, "text/plain", "not found");
        }
        JsonObject c = channelByPath(rest);
        if (c == null && !rest.isEmpty()) return text(404, "text/plain", "no channel " + rest);
        JsonObject page = new JsonObject();
        page.addProperty("url", base + "/app_pub/" + rest);
        JsonArray chs = new JsonArray();
        for (JsonObject ch : children(rest)) chs.add(channelOut(ch, null));
        page.add("channels", chs);
        List<JsonObject> focus = new ArrayList<>(), tops = new ArrayList<>(), list = new ArrayList<>();
        if (c != null) {
            for (JsonObject n : docsOf(c.get("channelId").getAsInt())) {
                if (n.has("focus")) focus.add(n);
                else if (n.has("docOrderPri") && Integer.parseInt(n.get("docOrderPri").getAsString()) > 0) tops.add(n);
                else list.add(n);
            }
        }
        int pageCount = Math.max(1, (list.size() + staticPageSize - 1) / staticPageSize);
        // the first page is pageIndex 0; page n (n >= 1) is index_{pageCount-n}.json
        int n = pageIndex == 0 ? 0 : pageCount - pageIndex;
        if (pageIndex != 0 && (n < 1 || n >= pageCount)) return text(404, "text/plain", "no such page");
        JsonObject docs = new JsonObject();
        docs.add("focuses", items(n == 0 ? focus : Collections.emptyList(), null));
        docs.add("tops", items(n == 0 ? tops : Collections.emptyList(), null));
        docs.add("list", items(list.subList(Math.min(list.size(), n * staticPageSize), Math.min(list.size(), (n + 1) * staticPageSize)), null));
        docs.add("pager", pager(pageIndex, pageCount, list.size(), staticPageSize, true));
        page.add("docs", docs);
        if (c != null) page.add("ownerChannel", obj("channelId", c.get("channelId").getAsString(), "jumpUrl", "", "appChannelDesc", c.get("appChannelDesc").getAsString()));
        return json(page);
    }

    private static JsonObject pager(int pageIndex, int pageCount, int total, int pageSize, boolean strings) {
        if (strings) {
            return obj("pageIndex", String.valueOf(pageIndex), "pageCount", String.valueOf(pageCount), "total", String.valueOf(total), "pageSize", String.valueOf(pageSize));
        }
        return obj("pageIndex", pageIndex, "pageCount", pageCount, "total", total, "pageSize", pageSize);
    }

    // ---------------------------------------------------------------- news items

    private JsonObject item(JsonObject n, String uid) {
        JsonObject o = n.deepCopy();
        int id = n.get("docId").getAsInt();
        for (String k : new String[]{"content", "keywords", "focus", "channelIds"}) o.remove(k);
        o.addProperty("reads", n.get("reads").getAsInt() + reads.getOrDefault(id, 0));
        o.addProperty("likes", n.get("likes").getAsInt() + likes.getOrDefault(id, Collections.emptySet()).size());
        o.addProperty("comments", n.get("comments").getAsInt() + commentCount(id));
        o.addProperty("isLiked", uid != null && likes.getOrDefault(id, Collections.emptySet()).contains(Integer.parseInt(uid)) ? 1 : 0);
        o.addProperty("isCollected", uid != null && collections.getOrDefault(uid, Collections.emptyList()).contains(id) ? 1 : 0);
        JsonObject c = channelById(n.getAsJsonArray("channelIds").get(0).getAsInt());
        if (c != null) o.add("channel", channelOut(c, uid));
        return o;
    }

    private JsonArray items(List<JsonObject> list, String uid) {
        JsonArray a = new JsonArray();
        for (JsonObject n : list) a.add(item(n, uid));
        return a;
    }

    private int commentCount(int docId) {
        int c = 0;
        for (JsonObject k : comments) if (k.get("docId").getAsInt() == docId) c++;
        return c;
    }

    private JsonObject pageList(List<? extends JsonElement> all, Req r, boolean strings) {
        int size = r.i("pageSize", 20);
        int index = Math.max(1, r.i("pageIndex", 1));
        if (size <= 0) size = Math.max(1, all.size());
        int count = Math.max(1, (all.size() + size - 1) / size);
        JsonObject o = new JsonObject();
        o.add("pager", pager(index, count, all.size(), size, strings));
        o.addProperty("minPubTime", "");
        o.add("list", arr(all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size))));
        return o;
    }

    private List<JsonObject> slice(List<JsonObject> all, Req r) {
        int size = r.i("pageSize", 20);
        int index = Math.max(1, r.i("pageIndex", 1));
        if (size <= 0) return all;
        return all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size));
    }

    // ---------------------------------------------------------------- users

    /** userId from the form/query, else the X-USER-ID header, else the X-SESSION-ID token. */
    private String uid(Req r) {
        String u = r.p("userId").isEmpty() ? r.p("userid") : r.p("userId");
        if (u.isEmpty() || u.equals("null")) u = r.ex.getRequestHeaders().getFirst("X-USER-ID");
        if (u == null || u.isEmpty()) {
            Integer t = tokens.get(r.ex.getRequestHeaders().getFirst("X-SESSION-ID"));
            u = t == null ? null : String.valueOf(t);
        }
        return u != null && u.matches("\\d+") && users.containsKey(Integer.parseInt(u)) ? u : null;
    }

    /** The key the per-user lists are kept under: the user, else the device. */
    private String owner(Req r) {
        String u = uid(r);
        if (u != null) return u;
        String d = r.ex.getRequestHeaders().getFirst("X-DEVICE-ID");
        return "device:" + (d == null ? "" : d);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (u.get("mobilePhone").getAsString().equals(phone)) return u;
        return null;
    }

    private JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("points", points(u.get("id").getAsInt()));
        o.addProperty("showSignIn", true);
        o.addProperty("showAnalyse", false);
        return o;
    }

    private JsonObject login(JsonObject u, int registerStatus) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        return ok(obj("accessToken", token, "userId", u.get("id").getAsInt(), "registerStatus", registerStatus));
    }

    private boolean checkSms(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null || !want.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    private JsonObject newUser(String phone) {
        int id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        JsonObject u = obj("id", id, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "mobilePhone", phone,
                "password", "", "headPicUrl", "", "address", "", "points", 0, "refInviteCode", "",
                "inviteCode", "U" + id, "authStatus", "0", "qq", "", "wechat", "", "weibo", "");
        users.put(id, u);
        return u;
    }

    private int points(int userId) {
        int total = users.get(userId).get("points").getAsInt();
        for (JsonObject e : pointLog.getOrDefault(userId, Collections.emptyList())) total += e.get("point").getAsInt();
        return total;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Adds the points the rule of this type gives, up to its daily limit, and returns them. */
    private int award(int userId, int type, String docId) {
        for (JsonElement e : misc.getAsJsonArray("pointRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (rule.get("type").getAsInt() != type) continue;
            int got = todayPoints(userId, type);
            int point = Math.min(rule.get("point").getAsInt(), rule.get("pointLimit").getAsInt() - got);
            if (point <= 0) return 0;
            pointLog.computeIfAbsent(userId, k -> new ArrayList<>()).add(obj("type", type, "point", point, "docId", docId, "day", today()));
            return point;
        }
        return 0;
    }

    private int todayPoints(int userId, int type) {
        int got = 0;
        for (JsonObject l : pointLog.getOrDefault(userId, Collections.emptyList())) {
            if ((type < 0 || l.get("type").getAsInt() == type) && l.get("day").getAsString().equals(today())) got += l.get("point").getAsInt();
        }
        return got;
    }

    // ---------------------------------------------------------------- /hybapp/c/

    private static final Pattern USER = Pattern.compile("^users/(\\d+)(/.*)?$");
    private static final Pattern DOC = Pattern.compile("^docs/(\\d+)/(comments|comments/list|uninterested)$");
    private static final Pattern CHANNEL_CHILDREN = Pattern.compile("^channels/(\\d+)/children$");

    private JsonObject api(Req r, String p) {
        Matcher m;
        if ((m = USER.matcher(p)).matches()) return user(r, Integer.parseInt(m.group(1)), m.group(2) == null ? "" : m.group(2));
        if ((m = DOC.matcher(p)).matches()) return doc(r, Integer.parseInt(m.group(1)), m.group(2));
        if ((m = CHANNEL_CHILDREN.matcher(p)).matches()) {
            myChannels.put(owner(r) + "/" + m.group(1), r.p("children"));
            return ok(JsonParser.parseString(r.p("children").isEmpty() ? "[]" : r.p("children")));
        }
        if (p.startsWith("systemConfigs/byCode/")) {
            String code = p.substring("systemConfigs/byCode/".length());
            if (!misc.getAsJsonObject("pages").has(code)) return fail(500, "未找到配置:" + code);
            return ok(obj("code", code, "url", base + "/h5/" + code + ".html"));
        }
        if (p.startsWith("comments/")) return deleteComment(r, Integer.parseInt(p.substring("comments/".length())));
        if (p.startsWith("clapper/")) return clapper(r, p.substring("clapper/".length()));
        if (p.startsWith("appendixes/")) return upload(r);
        String u = uid(r);
        switch (p) {
            case "customConfigs":
                return ok(misc.get("customConfigs"));
            case "sites/getExt":
                return ok(misc.get("siteExt"));
            case "date/now":
                return ok(new JsonPrimitive(now()));
            case "startPage": {
                // the splash image fits any screen; ads whose minWidth exceeds the screen are left out
                JsonArray a = new JsonArray();
                for (JsonElement e : misc.getAsJsonArray("startPage")) {
                    if (e.getAsJsonObject().get("minWidth").getAsInt() <= r.i("width", 0)) a.add(e);
                }
                return ok(a);
            }
            case "appVersions/lastWithForce":
                for (JsonElement e : misc.getAsJsonArray("appVersions")) {
                    if (e.getAsJsonObject().get("systemType").getAsInt() == r.i("systemType", 1)) return ok(e);
                }
                return fail(500, "没有该系统的版本");
            case "advert/getAdverts": {
                JsonArray a = new JsonArray();
                for (JsonElement e : misc.getAsJsonArray("adverts")) {
                    if (e.getAsJsonObject().get("advertType").getAsInt() == r.i("advertType", 3)) a.add(e);
                }
                return ok(a);
            }
            case "customModule/getCustomModules":
                return ok(misc.get("customModules"));
            case "device/bindRegistId": {
                JsonObject d = obj("deviceId", r.p("deviceId"), "registrationId", r.p("registrationId"), "geTuiCid", r.p("geTuiCid"));
                devices.add(d);
                return ok(d);
            }
            case "ru/record": {
                JsonObject d = obj("mobile", r.p("mobile"), "custom", r.p("custom"), "uuid", r.p("uuid"));
                events.add(d);
                return ok(d);
            }
            case "users/refreshToken": {
                Integer id = tokens.remove(r.p("accessToken"));
                if (id == null) return fail(5003, "登录已失效");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, id);
                return ok(obj("accessToken", token));
            }
            case "channels/status": {
                JsonArray a = new JsonArray();
                for (String id : r.p("channelIds").split(",")) {
                    JsonObject c = id.matches("\\d+") ? channelById(Integer.parseInt(id)) : null;
                    if (c == null) continue;
                    a.add(obj("channelId", Integer.parseInt(id), "isInterested", interested(owner(r), id), "isSubscribed", u != null && focuses.getOrDefault(u, Collections.emptySet()).contains(Integer.parseInt(id)) ? 1 : 0,
                            "isFixed", c.has("isFixed") ? c.get("isFixed").getAsInt() : 0, "isRecommended", 0, "parentId", 0, "siteId", 1, "tenantId", 1,
                            "linkUrl", c.has("linkUrl") ? c.get("linkUrl").getAsString() : "", "logoNames", "", "channelComment", "", "mirrorChannel", false));
                }
                return ok(a);
            }
            case "channels/path": {
                JsonObject c = channelById(r.i("channelId", -1));
                return c == null ? fail(500, "频道不存在") : ok(c.get("channelUrl"));
            }
            case "channels/recommendChnls": {
                JsonArray a = new JsonArray();
                for (JsonObject c : channels) if (c.has("subscribable")) a.add(channelOut(c, u));
                return ok(a);
            }
            case "channelLabels":
                return ok(misc.get("channelLabels"));
            case "channels/byLabels": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : channels) {
                    if (!c.has("labelId")) continue;
                    if (!r.p("labelId").isEmpty() && !c.get("labelId").getAsString().equals(r.p("labelId"))) continue;
                    if (r.p("onlyMy").equals("1") && !focuses.getOrDefault(owner(r), Collections.emptySet()).contains(c.get("channelId").getAsInt())) continue;
                    list.add(channelOut(c, owner(r)));
                }
                return ok(pageList(list, r, false));
            }
            case "focuses": {
                Set<Integer> set = focuses.computeIfAbsent(owner(r), k -> new LinkedHashSet<>());
                if (r.method.equals("DELETE")) {
                    for (String id : r.p("channelIds").split(",")) if (id.matches("\\d+")) set.remove(Integer.parseInt(id));
                } else {
                    if (channelById(r.i("channelId", -1)) == null) return fail(500, "频道不存在");
                    if (set.add(r.i("channelId", -1)) && u != null) award(Integer.parseInt(u), 100, "");
                }
                return ok(arr(ids(set)));
            }
            case "docLabels": {
                JsonArray a = new JsonArray();
                for (JsonElement e : misc.getAsJsonArray("docLabels")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("isSubscribed", docLabelSubs.getOrDefault(owner(r), Collections.emptySet()).contains(l.get("labelId").getAsInt()) ? 1 : 0);
                    a.add(l);
                }
                return ok(a);
            }
            case "docLabels/subscriptions": {
                Set<Integer> set = new LinkedHashSet<>();
                for (String id : r.p("labelIds").split(",")) if (id.matches("\\d+")) set.add(Integer.parseInt(id));
                docLabelSubs.put(owner(r), set);
                return ok(arr(ids(set)));
            }
            case "channels/byCodeTJ/cacheDocs": {
                List<JsonObject> list = new ArrayList<>();
                Set<Integer> hidden = notInterested.getOrDefault(owner(r), Collections.emptySet());
                for (JsonObject n : docsOf(channelByCode("TJ").get("channelId").getAsInt())) {
                    if (!hidden.contains(n.get("docId").getAsInt())) list.add(item(n, u));
                }
                JsonObject page = pageList(list, r, false);
                page.add("data", page.get("list"));
                return ok(page);
            }
            case "docs/status": {
                JsonArray a = new JsonArray();
                for (String id : r.p("docIds").split(",")) {
                    JsonObject n = id.matches("\\d+") ? news.get(Integer.parseInt(id)) : null;
                    if (n == null) continue;
                    JsonObject o = item(n, u);
                    a.add(obj("docId", o.get("docId"), "reads", o.get("reads"), "likes", o.get("likes"), "comments", o.get("comments"),
                            "isLiked", o.get("isLiked"), "isCollected", o.get("isCollected"), "commentSet", 1, "likeSet", 1));
                }
                return ok(a);
            }
            case "slidedocs/list": {
                JsonArray slides = new JsonArray();
                for (JsonObject n : slice(docsOf(channelByCode("TT").get("channelId").getAsInt()), r)) {
                    slides.add(obj("displayName", n.get("docTitle"), "docPubUrl", n.get("docUrl"), "docId", n.get("docId")));
                }
                JsonArray a = new JsonArray();
                a.add(obj("slideDocs", slides));
                return ok(a);
            }
            case "topicLabels/recommend/docs": {
                JsonArray a = new JsonArray();
                for (JsonElement e : misc.getAsJsonArray("topics")) {
                    JsonObject t = e.getAsJsonObject();
                    List<JsonObject> docs = new ArrayList<>();
                    Set<Integer> people = new HashSet<>();
                    for (JsonObject mo : moments) {
                        if (mo.get("topic").getAsInt() == t.get("id").getAsInt()) {
                            docs.add(momentOut(mo, u));
                            people.add(mo.get("crUserId").getAsInt());
                        }
                    }
                    a.add(obj("name", t.get("name"), "logoUrl", t.get("logoUrl"), "userCount", people.size(), "docList", arr(docs)));
                }
                return ok(a);
            }
            case "plateLabels":
                return ok(misc.get("plates"));
            case "topicLabels":
                return ok(misc.get("topics"));
            case "topicLabels/recommend": {
                JsonArray a = new JsonArray();
                for (JsonElement e : misc.getAsJsonArray("topics")) if (e.getAsJsonObject().get("recommend").getAsInt() == 1) a.add(e);
                return ok(a);
            }
            case "docs/byIds": {
                JsonArray a = new JsonArray();
                for (String id : r.p("docIds").split(",")) {
                    JsonObject n = id.matches("\\d+") ? news.get(Integer.parseInt(id)) : null;
                    if (n == null) continue;
                    JsonObject o = item(n, u);
                    int collects = 0;
                    for (List<Integer> l : collections.values()) if (l.contains(n.get("docId").getAsInt())) collects++;
                    o.addProperty("collects", collects);
                    o.addProperty("shareImageUrl", n.has("imgUrls") ? n.getAsJsonArray("imgUrls").get(0).getAsString() : "");
                    a.add(o);
                }
                return ok(a);
            }
            case "docs/cbyd/event": {
                JsonObject e = obj("eventId", r.p("eventId"), "docId", r.p("docId"), "time", now());
                events.add(e);
                return ok(e);
            }
            case "docs/readHistory": {
                if (r.method.equals("POST")) {
                    int id = r.i("docId", -1);
                    if (!news.containsKey(id)) return fail(500, "稿件不存在");
                    reads.merge(id, 1, Integer::sum);
                    LinkedHashMap<Integer, String> h = history.computeIfAbsent(owner(r), k -> new LinkedHashMap<>());
                    h.remove(id);
                    h.put(id, today());
                    return ok(arr(ids(h.keySet())));
                }
                // newest first, only the given day's reads when readDate (yyyy-MM-dd) is set
                LinkedHashMap<Integer, String> h = history.getOrDefault(owner(r), new LinkedHashMap<>());
                List<Integer> order = new ArrayList<>(h.keySet());
                Collections.reverse(order);
                List<JsonObject> list = new ArrayList<>();
                for (int id : order) if (r.p("readDate").isEmpty() || r.p("readDate").equals(h.get(id))) list.add(item(news.get(id), u));
                return ok(pageList(list, r, false));
            }
            case "likes": {
                int id = r.i("docId", -1);
                if (!news.containsKey(id)) return fail(500, "稿件不存在");
                if (u == null) return fail(401, "请先登录");
                if (likes.computeIfAbsent(id, k -> new HashSet<>()).add(Integer.parseInt(u))) award(Integer.parseInt(u), 80, String.valueOf(id));
                return ok(obj("docId", id, "likes", item(news.get(id), u).get("likes")));
            }
            case "collections": {
                List<Integer> list = collections.computeIfAbsent(owner(r), k -> new ArrayList<>());
                if (r.method.equals("POST")) {
                    int id = r.i("docId", -1);
                    if (!news.containsKey(id)) return fail(500, "稿件不存在");
                    if (!list.contains(id)) {
                        list.add(0, id);
                        if (u != null) award(Integer.parseInt(u), 70, String.valueOf(id));
                    }
                    return ok(arr(ids(list)));
                }
                if (r.method.equals("DELETE")) {
                    for (String id : r.p("docIds").split(",")) if (id.matches("\\d+")) list.remove(Integer.valueOf(id));
                    return ok(arr(ids(list)));
                }
                List<JsonObject> out = new ArrayList<>();
                for (int id : list) out.add(item(news.get(id), u));
                return ok(arr(slice(out, r)));
            }
            case "share/doc": {
                int id = r.i("docId", -1);
                if (!news.containsKey(id)) return fail(500, "稿件不存在");
                shares.merge(id, 1, Integer::sum);
                return ok(obj("docId", id, "shares", shares.get(id)));
            }
            case "childComments": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : comments) if (c.get("parentId").getAsString().equals(r.p("commentId"))) list.add(commentOut(c, u, false));
                return ok(pageList(list, r, false));
            }
            case "commentLikes":
            case "cancelCommentLikes": {
                int id = r.i("commentId", -1);
                if (comment(id) == null) return fail(500, "评论不存在");
                if (u == null) return fail(401, "请先登录");
                Set<Integer> set = commentLikes.computeIfAbsent(id, k -> new HashSet<>());
                if (p.equals("commentLikes")) set.add(Integer.parseInt(u));
                else set.remove(Integer.parseInt(u));
                return ok(obj("commentId", id, "commentLikeCount", set.size()));
            }
            case "points": {
                if (u == null) return fail(401, "请先登录");
                return ok(obj("point", award(Integer.parseInt(u), r.i("type", 0), r.p("docId"))));
            }
            case "hotWords": {
                List<String> words = new ArrayList<>(searches.keySet());
                words.sort((a, b) -> searches.get(b) - searches.get(a));
                List<JsonObject> byReads = new ArrayList<>(news.values());
                byReads.sort((a, b) -> item(b, null).get("reads").getAsInt() - item(a, null).get("reads").getAsInt());
                for (JsonObject n : byReads) {
                    for (JsonElement k : n.getAsJsonArray("keywords")) if (!words.contains(k.getAsString())) words.add(k.getAsString());
                }
                JsonArray a = new JsonArray();
                for (String w : words.subList(0, Math.min(10, words.size()))) a.add(w);
                return ok(a);
            }
            case "hots": {
                List<JsonObject> byReads = new ArrayList<>(news.values());
                byReads.sort((a, b) -> item(b, null).get("reads").getAsInt() - item(a, null).get("reads").getAsInt());
                List<JsonObject> list = new ArrayList<>();
                for (int i = 0; i < byReads.size(); i++) {
                    JsonObject n = byReads.get(i);
                    String label = i < 3 ? "热" : n.get("docRelTime").getAsLong() > System.currentTimeMillis() - 86400000L ? "新" : "";
                    list.add(obj("title", n.get("docTitle"), "type", "doc", "doc", obj("docId", n.get("docId"), "docUrl", n.get("docUrl")), "label", obj("labelName", label)));
                }
                return ok(pageList(list, r, false));
            }
            case "searchFields":
                return ok(misc.get("searchFields"));
            case "search":
                return ok(pageList(search(r, u), r, false));
            case "sms": {
                String phone = r.p("mobilePhone");
                if (!phone.matches("1\\d{10}")) return obj("code", 1, "msg", "手机号格式不正确");
                String type = r.p("captchaType");
                if ((type.equals("3") || type.equals("4")) && userByPhone(phone) == null) return obj("code", 1, "msg", "该手机号未注册");
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                smsCodes.put(phone, code);
                // No text message goes out: the code reaches a tester only through this line on
                // standard output and through smsCode(), and checkSms accepts it just once before
                // dropping it.
                System.out.println("[news-server] SMS code for " + phone + " (type " + type + "): " + code);
                return obj("code", 0, "msg", "验证码已发送");
            }
            case "users/login/bySms": {
                String phone = r.p("mobilePhone");
                if (!checkSms(phone, r.p("smsCode"))) return fail(500, "验证码错误");
                JsonObject user = userByPhone(phone);
                return login(user == null ? newUser(phone) : user, 1);
            }
            case "users/login/byPswd": {
                JsonObject user = userByPhone(r.p("mobilePhone"));
                if (user == null) return fail(500, "账号不存在");
                // pswd is RSA ciphertext made with the app's public key; the private key isn't here,
                // so only a plain value can be compared, a ciphertext (64 bytes, Base64) is taken as is
                String pswd = r.p("pswd");
                boolean cipher = pswd.length() == 88 && pswd.endsWith("==");
                if (!cipher && !pswd.equals(user.get("password").getAsString())) return fail(500, "密码错误");
                if (user.get("password").getAsString().isEmpty()) return fail(500, "未设置密码，请用验证码登录");
                return login(user, 1);
            }
            case "users/login/byThird": {
                String type = r.p("accountType");
                for (JsonObject x : users.values()) {
                    if (x.has(type) && !r.p("thirdAccount").isEmpty() && x.get(type).getAsString().equals(r.p("thirdAccount"))) return login(x, 1);
                }
                // not bound yet: the app asks for the phone and calls users/binding
                return ok(obj("accessToken", "", "userId", 0, "registerStatus", 0));
            }
            case "users/binding": {
                String phone = r.p("mobilePhone");
                if (!checkSms(phone, r.p("smsCode"))) return fail(500, "验证码错误");
                JsonObject user = userByPhone(phone);
                if (user == null) user = newUser(phone);
                user.addProperty(r.p("accountType"), r.p("thirdAccount"));
                return login(user, 1);
            }
            case "users/login/onekey":
            case "users/login/faceorfinger":
                // Both of these sign-in ways are refused on every call, whatever the request
                // carries.
                return fail(500, "本服务不支持该登录方式");
            case "users/headPics":
                return ok(misc.get("headPics"));
            case "users/resetPswd": {
                String phone = r.p("mobilePhone");
                JsonObject user = userByPhone(phone);
                if (user == null) return fail(500, "账号不存在");
                if (!checkSms(phone, r.p("smsCode"))) return fail(500, "验证码错误");
                user.addProperty("password", r.p("newPswd"));
                return login(user, 1);
            }
            case "users/refInviteCode": {
                if (u == null) return fail(401, "请先登录");
                JsonObject me = users.get(Integer.parseInt(u));
                if (!me.get("refInviteCode").getAsString().isEmpty()) return fail(500, "已填写过邀请码");
                for (JsonObject x : users.values()) {
                    if (x != me && x.get("inviteCode").getAsString().equals(r.p("inviteCode"))) {
                        me.addProperty("refInviteCode", r.p("inviteCode"));
                        return ok(obj("point", award(x.get("id").getAsInt(), 90, "")));
                    }
                }
                return fail(500, "邀请码无效");
            }
            case "users/messages": {
                List<JsonObject> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    int to = messages.get(i).get("userId").getAsInt();
                    if (to == 0 || String.valueOf(to).equals(u)) list.add(messages.get(i));
                }
                return ok(arr(slice(list, r)));
            }
            case "users/saveAuthImg": {
                if (u == null) return obj("code", 1, "msg", "请先登录");
                for (String id : r.p("appendixIds").split(",")) {
                    if (!id.matches("\\d+") || !uploads.containsKey(Integer.parseInt(id))) return obj("code", 1, "msg", "请先上传照片");
                }
                // No review takes place on this server, so authStatus stays "1" from here on;
                // nothing else here sets it past that value.
                users.get(Integer.parseInt(u)).addProperty("authStatus", "1");
                return obj("code", 0, "msg", "已提交，等待审核");
            }
            case "feedbacks": {
                if (r.p("content").isEmpty()) return fail(500, "请填写内容");
                JsonObject f = obj("id", ++nextId, "content", r.p("content"), "userId", r.p("userId"), "appendixIds", r.p("appendixIds"), "crTime", now());
                feedbacks.add(f);
                return ok(f);
            }
            case "labels":
                return ok(misc.get("breakLabels"));
            case "infors": {
                if (r.p("title").isEmpty() || r.p("content").isEmpty()) return fail(500, "请填写标题和内容");
                JsonObject f = obj("id", ++nextId, "title", r.p("title"), "content", r.p("content"), "telephone", r.p("telephone"),
                        "labelId", r.p("labelId"), "userId", r.p("userId"), "lngAndLat", r.p("lngAndLat"), "address", r.p("address"),
                        "appendixIds", r.p("appendixIds"), "crTime", now());
                breakNews.add(f);
                return ok(f);
            }
            default:
                return fail(500, "unknown api: " + p); // not 404: the app reads 404 as an expired token
        }
    }

    /** 0 when the owner's saved "my channels" (channels/{parent}/children) leave the channel out. */
    private int interested(String owner, String channelId) {
        for (Map.Entry<String, String> e : myChannels.entrySet()) {
            if (!e.getKey().startsWith(owner + "/") || e.getValue().isEmpty()) continue;
            for (JsonElement c : JsonParser.parseString(e.getValue()).getAsJsonArray()) {
                JsonObject o = c.getAsJsonObject();
                if (o.get("channelId").getAsString().equals(channelId)) return o.get("isInterested").getAsString().matches("true|1") ? 1 : 0;
            }
        }
        return 1;
    }

    private static List<JsonPrimitive> ids(Iterable<Integer> ids) {
        List<JsonPrimitive> out = new ArrayList<>();
        for (int id : ids) out.add(new JsonPrimitive(id));
        return out;
    }

    private List<JsonObject> search(Req r, String u) {
        String kw = r.p("keyword").trim();
        List<JsonObject> out = new ArrayList<>();
        if (kw.isEmpty()) return out;
        searches.merge(kw, 1, Integer::sum);
        boolean content = r.p("searchField").equals("docContent");
        Set<Integer> hidden = notInterested.getOrDefault(owner(r), Collections.emptySet());
        for (JsonObject n : news.values()) {
            if (!r.p("docType").isEmpty() && !n.get("docType").getAsString().equals(r.p("docType"))) continue;
            if (hidden.contains(n.get("docId").getAsInt())) continue;
            String hay = n.get("docTitle").getAsString() + (content ? n.get("content").getAsString() : "") + n.get("keywords");
            if (hay.contains(kw)) out.add(item(n, u));
        }
        return out;
    }

    private JsonObject user(Req r, int id, String rest) {
        JsonObject user = users.get(id);
        if (user == null) return fail(500, "用户不存在");
        switch (rest) {
            case "":
                if (r.method.equals("PATCH")) {
                    if (!r.p("nickName").isEmpty()) user.addProperty("nickName", r.p("nickName"));
                    if (!r.p("address").isEmpty()) user.addProperty("address", r.p("address"));
                    if (!r.p("headPicId").isEmpty()) {
                        String pic = null;
                        for (JsonElement e : misc.getAsJsonArray("headPics")) {
                            if (e.getAsJsonObject().get("id").getAsString().equals(r.p("headPicId"))) pic = e.getAsJsonObject().get("headPicUrl").getAsString();
                        }
                        if (pic == null && r.p("headPicId").matches("\\d+") && uploads.containsKey(Integer.parseInt(r.p("headPicId")))) pic = base + "/upload/" + r.p("headPicId");
                        if (pic == null) return fail(500, "头像不存在");
                        user.addProperty("headPicUrl", pic);
                    }
                }
                return ok(userOut(user));
            case "/mobilePhone":
                if (userByPhone(r.p("newPhone")) != null) return fail(500, "该手机号已被使用");
                if (!checkSms(r.p("newPhone"), r.p("smsCode"))) return fail(500, "验证码错误");
                user.addProperty("mobilePhone", r.p("newPhone"));
                return ok(userOut(user));
            case "/logout":
                tokens.values().removeIf(v -> v == id);
                return ok(obj("userId", id));
            case "/logoff":
                if (!checkSms(user.get("mobilePhone").getAsString(), r.p("smsCode"))) return fail(500, "验证码错误");
                tokens.values().removeIf(v -> v == id);
                users.remove(id);
                return ok(obj("userId", id));
            case "/thirdAccount":
                user.addProperty(r.p("accountType"), r.p("thirdAccount"));
                return ok(userOut(user));
            case "/inviteCode": {
                int invited = 0;
                for (JsonObject x : users.values()) if (x.get("refInviteCode").getAsString().equals(user.get("inviteCode").getAsString())) invited++;
                return ok(obj("inviteCode", user.get("inviteCode"), "invitedCount", invited, "pointRule", "每邀请一位好友得20积分", "url", base + "/h5/invite.html"));
            }
            case "/points": {
                JsonArray rules = new JsonArray();
                for (JsonElement e : misc.getAsJsonArray("pointRules")) {
                    JsonObject rule = e.getAsJsonObject();
                    rules.add(obj("ruleName", rule.get("ruleName"), "ruleDesc", rule.get("ruleDesc"), "myPoint", todayPoints(id, rule.get("type").getAsInt()), "pointLimit", rule.get("pointLimit")));
                }
                return ok(obj("totalPoints", points(id), "todayPoints", todayPoints(id, -1), "rules", rules));
            }
            case "/isCheckIn":
                return ok(obj("id", id, "isCheckIn", todayPoints(id, 10) > 0 ? 1 : 0));
            case "/comments": {
                List<JsonObject> list = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i);
                    if (c.get("userId").getAsInt() != id) continue;
                    JsonObject n = news.get(c.get("docId").getAsInt());
                    list.add(obj("id", c.get("id"), "content", c.get("content"), "docId", c.get("docId"), "docTitle", n.get("docTitle"),
                            "h5Url", n.get("docUrl"), "userNickName", user.get("nickName"), "crTime", c.get("crTime")));
                }
                return ok(pageList(list, r, false));
            }
            default:
                return fail(500, "unknown api: users/" + id + rest);
        }
    }

    // ---------------------------------------------------------------- comments

    private JsonObject doc(Req r, int docId, String what) {
        JsonObject n = news.get(docId);
        if (n == null) return fail(500, "稿件不存在");
        String u = uid(r);
        switch (what) {
            case "uninterested":
                notInterested.computeIfAbsent(owner(r), k -> new LinkedHashSet<>()).add(docId);
                return ok(obj("docId", docId));
            case "comments": {
                if (u == null) return fail(401, "请先登录");
                if (r.p("content").trim().isEmpty()) return fail(500, "评论内容不能为空");
                String parent = r.p("parentId").isEmpty() ? "0" : r.p("parentId");
                if (!parent.equals("0") && comment(Integer.parseInt(parent)) == null) return fail(500, "评论不存在");
                JsonObject c = obj("id", ++nextId, "docId", docId, "userId", Integer.parseInt(u), "content", r.p("content"),
                        "parentId", parent, "upperId", r.p("upperId"), "crTime", now(),
                        "commentRegion", r.p("commentRegion"), "commentLongLa", r.p("commentLongLat"));
                comments.add(c);
                award(Integer.parseInt(u), 30, String.valueOf(docId));
                JsonObject upper = r.p("upperId").matches("\\d+") ? comment(Integer.parseInt(r.p("upperId"))) : null;
                if (upper != null && upper.get("userId").getAsInt() != Integer.parseInt(u)) {
                    messages.add(obj("id", ++nextId, "userId", upper.get("userId"), "title", "评论回复", "content",
                            users.get(Integer.parseInt(u)).get("nickName").getAsString() + "回复了你：" + r.p("content"),
                            "pushTime", System.currentTimeMillis(), "docId", docId));
                }
                return ok(commentOut(c, u, false));
            }
            default: {
                List<JsonObject> list = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i);
                    if (c.get("docId").getAsInt() == docId && c.get("parentId").getAsString().equals("0")) list.add(commentOut(c, u, true));
                }
                return ok(pageList(list, r, false));
            }
        }
    }

    private JsonObject comment(int id) {
        for (JsonObject c : comments) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    private JsonObject commentOut(JsonObject c, String uid, boolean withReplies) {
        JsonObject o = c.deepCopy();
        JsonObject author = users.get(c.get("userId").getAsInt());
        o.addProperty("docId", c.get("docId").getAsString());
        o.addProperty("crTime", String.valueOf(time(c.get("crTime").getAsString()))); // DocCommentBean reads epoch millis
        o.addProperty("userNickName", author == null ? "已注销" : author.get("nickName").getAsString());
        o.addProperty("userHeadPic", author == null ? "" : author.get("headPicUrl").getAsString());
        o.addProperty("isUserSelf", String.valueOf(c.get("userId").getAsInt()).equals(uid) ? 1 : 0);
        o.addProperty("registerRegion", "");
        o.addProperty("lastLoginRegion", c.get("commentRegion").getAsString());
        Set<Integer> liked = commentLikes.getOrDefault(c.get("id").getAsInt(), Collections.emptySet());
        o.addProperty("commentLikeCount", liked.size());
        o.addProperty("isLiked", uid != null && liked.contains(Integer.parseInt(uid)) ? 1 : 0);
        JsonObject upper = c.get("upperId").getAsString().matches("\\d+") ? comment(Integer.parseInt(c.get("upperId").getAsString())) : null;
        if (upper != null) {
            o.add("reply", commentOut(upper, uid, false));
            JsonObject ru = users.get(upper.get("userId").getAsInt());
            o.addProperty("replyUser", ru == null ? "" : ru.get("nickName").getAsString());
        }
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonObject k : comments) if (k.get("parentId").getAsString().equals(c.get("id").getAsString())) replies.add(commentOut(k, uid, false));
            o.add("replies", replies);
        }
        return o;
    }

    private JsonObject deleteComment(Req r, int id) {
        JsonObject c = comment(id);
        if (c == null) return fail(500, "评论不存在");
        if (!String.valueOf(c.get("userId").getAsInt()).equals(uid(r))) return fail(403, "只能删除自己的评论");
        comments.removeIf(k -> k == c || k.get("parentId").getAsString().equals(String.valueOf(id)));
        return ok(obj("commentId", id));
    }

    // ---------------------------------------------------------------- moments (clapper)

    private JsonObject momentOut(JsonObject m, String uid) {
        JsonObject o = new JsonObject();
        int id = m.get("id").getAsInt();
        JsonObject author = users.get(m.get("crUserId").getAsInt());
        for (String k : new String[]{"id", "plate", "docType", "docContent", "crUserId", "crTime", "appendixIds"}) o.add(k, m.get(k));
        o.addProperty("tenantId", 1);
        o.addProperty("siteId", 1);
        o.addProperty("docStatus", 1);
        o.addProperty("isDel", 0);
        o.addProperty("isSensitive", 0);
        o.addProperty("crUserName", author == null ? "" : author.get("nickName").getAsString());
        o.addProperty("headPicUrl", author == null ? "" : author.get("headPicUrl").getAsString());
        o.addProperty("shareUrl", base + "/h5/moment/" + id + ".html");
        for (JsonElement e : misc.getAsJsonArray("plates")) {
            if (e.getAsJsonObject().get("id").getAsInt() == m.get("plate").getAsInt()) o.add("plateName", e.getAsJsonObject().get("name"));
        }
        JsonArray likeUsers = new JsonArray();
        boolean me = false;
        for (JsonElement e : m.has("likes") ? m.getAsJsonArray("likes") : new JsonArray()) {
            JsonObject lu = users.get(e.getAsInt());
            if (lu == null) continue;
            me |= String.valueOf(e.getAsInt()).equals(uid);
            likeUsers.add(obj("id", e.getAsInt(), "docId", id, "likeStatus", 1, "likeUserId", e.getAsInt(), "likeUserName", lu.get("nickName"), "headPicUrl", lu.get("headPicUrl")));
        }
        o.add("likeUsers", likeUsers);
        o.addProperty("meLike", me);
        JsonArray files = new JsonArray();
        for (String a : m.get("appendixIds").getAsString().split(",")) {
            if (a.matches("\\d+") && uploads.containsKey(Integer.parseInt(a))) {
                String url = base + "/upload/" + a;
                JsonObject f = obj("id", Integer.parseInt(a), "url", url, "appendixType", uploadNames.get(Integer.parseInt(a)).endsWith(".mp4") ? 2 : 1, "mp4Url", url, "thumb", url);
                // an image's size as its PNG header gives it (width and height after "IHDR"), 1x1 otherwise
                byte[] b = uploads.get(Integer.parseInt(a));
                boolean png = b.length >= 24 && b[12] == 'I' && b[13] == 'H' && b[14] == 'D' && b[15] == 'R';
                f.addProperty("imageWidth", String.valueOf(png ? java.nio.ByteBuffer.wrap(b, 16, 4).getInt() : 1));
                f.addProperty("imageHeight", String.valueOf(png ? java.nio.ByteBuffer.wrap(b, 20, 4).getInt() : 1));
                files.add(f);
            }
        }
        o.add("appendixList", files);
        o.add("commentList", m.has("comments") ? m.get("comments") : new JsonArray());
        return o;
    }

    /** The moments as kept now (copies), oldest first, with their likes and comments; for tests. */
    public synchronized List<JsonObject> moments() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : moments) list.add(m.deepCopy());
        return list;
    }

    /** The reports made on moments (copies); for tests. */
    public synchronized List<JsonObject> momentReports() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : events) if (e.has("report")) list.add(e.deepCopy());
        return list;
    }

    /** A topic's id by its id or by its name, with or without the # marks; 0 for none. */
    private int topicId(String topic) {
        String first = topic.split(",")[0];
        if (first.matches("\\d+")) return Integer.parseInt(first);
        for (JsonElement e : misc.getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("name").getAsString().replace("#", "").equals(first.replace("#", ""))) return e.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    private JsonObject moment(int id) {
        for (JsonObject m : moments) if (m.get("id").getAsInt() == id) return m;
        return null;
    }

    private JsonObject clapper(Req r, String p) {
        String u = uid(r);
        if (p.startsWith("doc/list")) {
            List<JsonObject> list = new ArrayList<>();
            for (int i = moments.size() - 1; i >= 0; i--) {
                JsonObject m = moments.get(i);
                if (p.endsWith("/personal") && !String.valueOf(m.get("crUserId").getAsInt()).equals(u)) continue;
                if (!r.p("plate").isEmpty() && !m.get("plate").getAsString().equals(r.p("plate"))) continue;
                if (r.p("searchField").equals("docTopic")) {
                    if (m.get("topic").getAsInt() != topicId(r.p("searchValue"))) continue;
                } else if (!r.p("searchValue").isEmpty() && !m.get("docContent").getAsString().contains(r.p("searchValue"))) continue;
                list.add(momentOut(m, u));
            }
            return ok(pageList(list, r, false));
        }
        if (u == null) return fail(401, "请先登录");
        int me = Integer.parseInt(u);
        if (p.equals("doc/add")) {
            if (r.p("docContent").trim().isEmpty() && r.p("appendixIds").isEmpty()) return fail(500, "内容不能为空");
            JsonObject m = obj("id", ++nextId, "plate", r.p("plate").split(",")[0].matches("\\d+") ? Integer.parseInt(r.p("plate").split(",")[0]) : 1,
                    "topic", topicId(r.p("topic")), "docType", r.i("docType", 1),
                    "docContent", r.p("docContent"), "crUserId", me, "crTime", System.currentTimeMillis(), "appendixIds", r.p("appendixIds"),
                    "longLat", r.p("longLat"), "region", r.p("region"));
            moments.add(m);
            return ok(momentOut(m, u));
        }
        JsonObject m = moment(r.i("docId", -1));
        if (m == null) return fail(500, "动态不存在");
        if (!m.has("likes")) m.add("likes", new JsonArray());
        JsonArray likesOf = m.getAsJsonArray("likes");
        switch (p) {
            case "like/add":
                if (!likesOf.contains(new JsonPrimitive(me))) likesOf.add(me);
                break;
            case "like/cancel":
                likesOf.remove(new JsonPrimitive(me));
                break;
            case "share/add":
                m.addProperty("shares", (m.has("shares") ? m.get("shares").getAsInt() : 0) + 1);
                break;
            case "doc/del":
                if (m.get("crUserId").getAsInt() != me) return fail(403, "只能删除自己的动态");
                moments.remove(m);
                return ok(obj("docId", m.get("id")));
            case "report/add":
                events.add(obj("report", m.get("id"), "userId", me, "reportContent", r.p("reportContent")));
                break;
            case "comment/add": {
                if (r.p("commentContent").trim().isEmpty()) return fail(500, "评论内容不能为空");
                if (!m.has("comments")) m.add("comments", new JsonArray());
                JsonObject author = users.get(me);
                int replyUser = r.i("replyUserId", 0);
                for (JsonElement e : m.getAsJsonArray("comments")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(r.p("replyCommentId"))) replyUser = e.getAsJsonObject().get("commentUserId").getAsInt();
                }
                JsonObject ru = users.get(replyUser);
                m.getAsJsonArray("comments").add(obj("id", ++nextId, "docId", m.get("id"), "commentUserId", me, "commentUserName", author.get("nickName"),
                        "headPicUrl", author.get("headPicUrl"), "replyUserId", replyUser, "replyUserName", ru == null ? "" : ru.get("nickName").getAsString(),
                        "replyCommentId", r.i("replyCommentId", 0), "commentContent", r.p("commentContent"), "commentStatus", 1, "isDel", 0,
                        "commentTime", System.currentTimeMillis()));
                break;
            }
            default:
                return fail(500, "unknown api: clapper/" + p);
        }
        return ok(momentOut(m, u));
    }

    // ---------------------------------------------------------------- uploads

    private JsonObject upload(Req r) {
        if (r.files.isEmpty()) return fail(500, "没有文件");
        Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
        int id = ++nextId;
        uploads.put(id, f.getValue());
        uploadNames.put(id, r.fileNames.get(f.getKey()));
        return ok(obj("id", String.valueOf(id), "url", base + "/upload/" + id, "fileName", r.fileNames.get(f.getKey()), "size", f.getValue().length));
    }

    private Out upload(String p) {
        String id = p.substring("/upload/".length());
        byte[] b = id.matches("\\d+") ? uploads.get(Integer.parseInt(id)) : null;
        if (b == null) return text(404, "text/plain", "no upload " + id);
        String name = uploadNames.get(Integer.parseInt(id));
        return new Out(200, name.endsWith(".mp4") ? "video/mp4" : name.matches("(?i).*\\.(jpe?g|png|gif)$") ? "image/" + name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT).replace("jpg", "jpeg") : "application/octet-stream", b);
    }

    // ---------------------------------------------------------------- H5 pages

    private Out page(String p) {
        Matcher m = Pattern.compile("^/h5/doc/(\\d+)\\.html$").matcher(p);
        if (m.matches()) {
            JsonObject n = news.get(Integer.parseInt(m.group(1)));
            if (n == null) return text(404, "text/html;charset=utf-8", "<html><body>稿件不存在</body></html>");
            reads.merge(n.get("docId").getAsInt(), 1, Integer::sum);
            // a paid doc shows its free part; the app's pay gate decides about the rest
            String body = n.has("attribute") && n.getAsJsonObject("attribute").has("freeRead")
                    ? n.getAsJsonObject("attribute").get("freeRead").getAsString() : n.get("content").getAsString();
            return html(n.get("docTitle").getAsString(), "<p>" + n.get("source").getAsString() + " " + n.get("pubTime").getAsString() + "</p>" + body);
        }
        for (JsonObject n : news.values()) {
            String link = n.has("linkUrl") ? n.get("linkUrl").getAsString() : n.has("live") && n.getAsJsonObject("live").has("liveUrl") ? n.getAsJsonObject("live").get("liveUrl").getAsString() : "";
            if (link.equals(base + p)) return html(n.get("docTitle").getAsString(), n.get("content").getAsString());
        }
        for (JsonElement e : misc.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("linkUrl").getAsString().equals(base + p)) return html(q.get("title").getAsString(), "<p>" + q.get("qContent").getAsString() + "</p>");
        }
        m = Pattern.compile("^/h5/moment/(\\d+)\\.html$").matcher(p);
        JsonObject mo = m.matches() ? moment(Integer.parseInt(m.group(1))) : null;
        if (mo != null) return html("朋友圈", "<p>" + mo.get("docContent").getAsString() + "</p>");
        String name = p.substring(p.lastIndexOf('/') + 1).replace(".html", "");
        JsonObject pages = misc.getAsJsonObject("pages");
        if (!pages.has(name)) return text(404, "text/html;charset=utf-8", "<html><body>页面不存在</body></html>");
        JsonArray t = pages.getAsJsonArray(name);
        return html(t.get(0).getAsString(), "<p>" + t.get(1).getAsString() + "</p>");
    }

    private static Out html(String title, String body) {
        return text(200, "text/html;charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private Out questions(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : misc.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (r.q.containsKey("replystate") && !q.get("replystate").getAsString().equals(r.p("replystate"))) continue;
            list.add(q);
        }
        int limit = r.i("$limit", list.size());
        // the app counts $skip in pages of $limit, from 1
        int skip = Math.min(list.size(), Math.max(0, (r.i("$skip", 1) - 1) * Math.max(0, limit)));
        return json(arr(list.subList(skip, Math.min(list.size(), skip + Math.max(0, limit)))));
    }

    // ---------------------------------------------------------------- live

    private JsonObject liveRoom(String id) {
        for (JsonElement e : misc.getAsJsonArray("liveRooms")) {
            if (e.getAsJsonObject().get("sourceId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** For tests: the comments of the cloud live room, oldest first. */
    public synchronized List<JsonObject> liveComments(String sourceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : liveRoom(sourceId).getAsJsonArray("comments")) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private JsonObject cloudLive(Req r, String p) {
        if (p.equals("windowDetail")) {
            JsonObject room = liveRoom(r.p("sourceId"));
            if (room == null) return fail(500, "直播不存在");
            JsonObject o = room.deepCopy();
            o.remove("admin");
            o.remove("comments");
            return ok(o);
        }
        JsonObject room = liveRoom(r.p("h5Id"));
        if (room == null) return fail(500, "直播不存在");
        for (String list : new String[]{"admin", "comments"}) {
            JsonArray a = room.getAsJsonArray(list);
            for (int i = 0; i < a.size(); i++) {
                JsonObject c = a.get(i).getAsJsonObject();
                if (!c.has("id")) c.addProperty("id", ++nextId);
            }
        }
        String q = p.substring(p.lastIndexOf('/') + 1);
        switch (q) {
            case "add":
            case "reply": {
                if (r.p("msg").trim().isEmpty()) return fail(500, "内容不能为空");
                JsonObject c = obj("id", ++nextId, "msg", r.p("msg"), "h5UserId", r.p("h5UserId"), "h5UserName", r.p("h5UserName"), "h5UserLogo", r.p("h5UserLogo"),
                        "h5UserType", "user", "msgType", 1, "replyFlag", q.equals("reply") ? 1 : 0, "createTime", System.currentTimeMillis());
                if (q.equals("reply")) {
                    for (JsonElement e : room.getAsJsonArray("comments")) {
                        if (e.getAsJsonObject().get("id").getAsString().equals(r.p("commentId"))) c.add("referComment", e.deepCopy());
                    }
                }
                room.getAsJsonArray("comments").add(c);
                return ok(c);
            }
            default: {
                JsonArray src = room.getAsJsonArray(q.contains("Admin") ? "admin" : "comments");
                long from = r.q.containsKey("commentId") ? Long.parseLong(r.p("commentId")) : -1;
                int limit = r.i("limit", 20);
                List<JsonObject> out = new ArrayList<>();
                // newest first; "After" lists what came after commentId, "Before" what came before it
                for (int i = src.size() - 1; i >= 0; i--) {
                    JsonObject c = src.get(i).getAsJsonObject();
                    long id = c.get("id").getAsLong();
                    if (q.endsWith("After") && id <= from) continue;
                    if (q.endsWith("Before") && id >= from) continue;
                    out.add(c);
                }
                return ok(arr(out.subList(0, Math.min(limit, out.size()))));
            }
        }
    }

    private JsonElement oldLive(Req r, String p) {
        JsonObject live = null;
        for (JsonElement e : misc.getAsJsonArray("oldLives")) {
            if (e.getAsJsonObject().get("wcmid").getAsString().equals(r.p("wcmid"))) live = e.getAsJsonObject();
        }
        if (p.equals("saveComment")) {
            if (live == null) return obj("success", false, "message", "直播不存在", "result", "");
            if (r.p("commentContent").trim().isEmpty()) return obj("success", false, "message", "内容不能为空", "result", "");
            JsonObject c = obj("id", String.valueOf(++nextId), "commentContent", r.p("commentContent"), "userName", r.p("userName"), "headImg", r.p("headImg"),
                    "wcmid", live.get("wcmid"), "status", true, "cretaeTimePoint", 0, "createTime", now(),
                    "commentRegion", r.p("commentRegion"), "commentLongLat", r.p("commentLongLat"));
            live.getAsJsonArray("comments").add(c);
            return obj("success", true, "message", "", "result", c.get("id").getAsString());
        }
        if (live == null) return fail(500, "直播不存在");
        JsonArray a = new JsonArray();
        JsonArray src = live.getAsJsonArray(p.equals("getlives") ? "posts" : "comments");
        for (int i = src.size() - 1; i >= 0; i--) {
            JsonObject c = src.get(i).getAsJsonObject().deepCopy();
            if (!c.has("id")) c.addProperty("id", String.valueOf(i + 1));
            c.add(p.equals("getlives") ? "lid" : "wcmid", live.get("wcmid"));
            if (p.equals("getIsAgree") && !c.get("status").getAsBoolean()) continue;
            a.add(c);
        }
        return ok(a);
    }

    // ---------------------------------------------------------------- pay (code 1 = success)

    private JsonObject pay(Req r, String p) {
        switch (p) {
            case "order/checkpay": {
                String key = r.p("userid") + "/" + r.p("thirdid");
                JsonObject order = orders.get(key);
                return envelope(1, "ok", obj("play", paid.contains(key) ? 1 : 0, "out_trade_no", order == null ? "" : order.get("outtradeno").getAsString()));
            }
            case "order/createad": {
                JsonObject n = r.p("thirdid").matches("\\d+") ? news.get(Integer.parseInt(r.p("thirdid"))) : null;
                if (n == null || !n.has("attribute")) return fail(0, "该稿件无需付费");
                if (!r.p("sign").equalsIgnoreCase(md5("commodity" + r.p("commodity") + "commoditydesc" + r.p("commoditydesc") + "integration" + r.p("integration")
                        + "money" + r.p("money") + "outtradeno" + r.p("outtradeno") + "paymodal" + r.p("paymodal") + "thirdid" + r.p("thirdid")
                        + "userid" + r.p("userid") + "username" + r.p("username")))) {
                    return fail(0, "签名错误");
                }
                JsonObject order = obj("outtradeno", r.p("outtradeno"), "money", r.p("money"), "userid", r.p("userid"), "thirdid", r.p("thirdid"));
                orders.put(r.p("userid") + "/" + r.p("thirdid"), order);
                // The order string is only assembled here, with no signature field, and no payment
                // provider is contacted; order/checkpay reports the doc as paid only after
                // markPaid.
                String form = "app_id=stand-in&biz_content={\"out_trade_no\":\"" + r.p("outtradeno") + "\",\"total_amount\":\"" + r.p("money")
                        + "\",\"subject\":\"" + r.p("commodity") + "\"}&method=alipay.trade.app.pay";
                return envelope(1, "ok", obj("form", form));
            }
            case "qrcode/binddevice":
            case "qrcode/createtoken": {
                if (r.p("uuid").isEmpty()) return fail(0, "二维码无效");
                JsonObject login = pcLogins.computeIfAbsent(r.p("uuid"), k -> obj("uuid", k));
                if (p.equals("qrcode/binddevice")) {
                    login.addProperty("deviceid", r.p("deviceid"));
                    login.addProperty("username", r.p("username"));
                } else {
                    if (!login.has("deviceid")) return fail(0, "请先扫码");
                    login.addProperty("token", UUID.randomUUID().toString());
                }
                return envelope(1, "ok", login.deepCopy());
            }
            default:
                return fail(0, "unknown api: pay/" + p);
        }
    }

    // ---------------------------------------------------------------- TV, radio and chat room

    /**
     * The TV and radio service of the media platform (bare JSON): tv/category, tv/channels
     * (category_id), tv/programs (channel_id, date yyyy-MM-dd: the channel's day schedule for that
     * date, live now or replay or still to come by the clock), tv/live/{stream}.m3u8 and
     * tv/replay/{stream}/{from}-{to}.m3u8 (the streams), chatroom/topic (topic_id = channel id),
     * chatroom/messages (chatroom_id, offset, count; 0 is all) and chatroom/send (multipart;
     * message and files, kept in memory and shown at once: the stand-in reviews nothing).
     */
    private Out tv(Req r, String p) {
        JsonObject seed = tvSeed();
        Matcher stream = Pattern.compile("^tv/(live|replay)/([\\w-]+)(/\\d+-\\d+)?\\.m3u8$").matcher(p);
        if (stream.matches()) {
            // The playlist names a single ten-second segment, {stream}-0.ts, resolved next to the
            // playlist; that path matches neither the pattern above nor any case below, so the
            // default branch answers it with 404 and no media plays.
            return text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n"
                    + "#EXTINF:10,\n" + stream.group(2) + "-0.ts\n" + (stream.group(1).equals("replay") ? "#EXT-X-ENDLIST\n" : ""));
        }
        switch (p) {
            case "tv/category":
                return json(obj("category", seed.getAsJsonArray("category")));
            case "tv/channels": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("channels")) {
                    JsonObject c = e.getAsJsonObject();
                    if (String.valueOf(r.i("category_id", -1)).equals(c.get("category_id").getAsString())) list.add(tvChannel(c));
                }
                return json(arr(list));
            }
            case "tv/programs": {
                JsonObject c = tvChannelById(r.p("channel_id"));
                if (c == null) return json(new JsonArray());
                Date day;
                try {
                    day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(r.p("date"));
                } catch (java.text.ParseException e) {
                    return json(new JsonArray());
                }
                return json(arr(programs(c, day)));
            }
            case "chatroom/topic": {
                JsonObject room = seed.getAsJsonObject("chatrooms").getAsJsonObject(r.p("topic_id"));
                return json(obj("info", room == null ? JsonNull.INSTANCE
                        : obj("topic_id", r.p("topic_id"), "title", room.get("title"), "chatroom_id", room.get("chatroom_id"))));
            }
            case "chatroom/messages": {
                List<JsonObject> all = chatRoom(r.p("chatroom_id"));
                if (all == null) return json(obj("ErrorText", "聊天室不存在"));
                int offset = Math.min(all.size(), Math.max(0, r.i("offset", 0)));
                int count = r.i("count", 0);
                return json(obj("messages", arr(all.subList(offset, count <= 0 ? all.size() : Math.min(all.size(), offset + count)))));
            }
            case "chatroom/send": {
                List<JsonObject> room = chatRoom(r.p("chatroom_id"));
                if (room == null) return json(obj("ErrorText", "聊天室不存在"));
                if (r.p("message").trim().isEmpty() && r.files.isEmpty()) return json(obj("ErrorText", "消息不能为空"));
                JsonArray imgs = new JsonArray();
                JsonArray audios = new JsonArray();
                JsonArray videos = new JsonArray();
                for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                    int id = nextId++;
                    String name = r.fileNames.get(f.getKey());
                    uploads.put(id, f.getValue());
                    uploadNames.put(id, name);
                    JsonObject media = obj("host", base + "/upload/", "filename", String.valueOf(id));
                    if (f.getKey().startsWith("audio")) audios.add(media);
                    else if (f.getKey().startsWith("video") || name.endsWith(".mp4")) videos.add(media);
                    else imgs.add(media);
                }
                String avatar = r.p("origin_memberinfo[avatar][host]") + r.p("origin_memberinfo[avatar][filename]");
                JsonObject m = obj("id", String.valueOf(nextId++),
                        "send_uname", r.p("origin_memberinfo[nickname]").isEmpty() ? "游客" : r.p("origin_memberinfo[nickname]"),
                        "avatar", avatar, "send_time", String.valueOf(System.currentTimeMillis() / 1000),
                        "message", r.p("message"), "imgs", imgs, "audios", audios, "videos", videos);
                room.add(m);
                return json(obj("message", m));
            }
            default:
                return text(404, "text/plain;charset=utf-8", "not found: " + p);
        }
    }

    private JsonObject tvSeed() {
        if (tvSeed == null) {
            try {
                tvSeed = seed("tv.json").getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return tvSeed;
    }

    /** Sent messages of the room, oldest first (for tests as well). */
    public synchronized List<JsonObject> chatMessages(String chatroomId) {
        List<JsonObject> room = chatRoom(chatroomId);
        return room == null ? Collections.emptyList() : new ArrayList<>(room);
    }

    private List<JsonObject> chatRoom(String chatroomId) {
        for (Map.Entry<String, JsonElement> e : tvSeed().getAsJsonObject("chatrooms").entrySet()) {
            JsonObject room = e.getValue().getAsJsonObject();
            if (!room.get("chatroom_id").getAsString().equals(chatroomId)) continue;
            return chatMessages.computeIfAbsent(chatroomId, k -> {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement m : room.getAsJsonArray("messages")) list.add(m.getAsJsonObject());
                return list;
            });
        }
        return null;
    }

    private JsonObject tvChannelById(String id) {
        for (JsonElement e : tvSeed().getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject tvLogo(JsonObject c) {
        JsonObject snap = obj("host", base + "/upload/", "dir", "", "filepath", "", "filename", c.get("logo").getAsString());
        return obj("square", snap, "rectangle", snap.deepCopy());
    }

    private JsonArray tvStreams(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("stream")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("m3u8", base + "/api/open/kdwz/tv/live/" + s.get("stream_name").getAsString() + ".m3u8");
            out.add(s);
        }
        return out;
    }

    private JsonObject tvChannel(JsonObject c) {
        return obj("id", c.get("id").getAsInt(), "category_id", c.get("category_id").getAsInt(), "name", c.get("name"),
                "logo", tvLogo(c), "channel_stream", tvStreams(c));
    }

    /** The channel's programs on the day: each runs from its start to the next one's (the last to midnight). */
    private List<JsonObject> programs(JsonObject c, Date day) {
        JsonArray schedule = tvSeed().getAsJsonObject("schedules").getAsJsonArray(c.get("id").getAsString());
        long dayStart = day.getTime() / 1000;
        long now = System.currentTimeMillis() / 1000;
        long epochDay = Math.floorDiv(dayStart + java.util.TimeZone.getDefault().getOffset(day.getTime()) / 1000, 86400);
        String stream = c.getAsJsonArray("stream").get(0).getAsJsonObject().get("stream_name").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; schedule != null && i < schedule.size(); i++) {
            JsonArray slot = schedule.get(i).getAsJsonArray();
            String start = slot.get(0).getAsString();
            String end = i + 1 < schedule.size() ? schedule.get(i + 1).getAsJsonArray().get(0).getAsString() : "23:59";
            long from = dayStart + minutes(start) * 60L;
            long to = i + 1 < schedule.size() ? dayStart + minutes(end) * 60L : dayStart + 86400;
            boolean live = from <= now && now < to;
            String m3u8 = live ? base + "/api/open/kdwz/tv/live/" + stream + ".m3u8"
                    : from <= now ? base + "/api/open/kdwz/tv/replay/" + stream + "/" + from + "-" + to + ".m3u8" : "";
            out.add(obj("id", c.get("id").getAsInt() * 1000000 + (int) (epochDay % 10000) * 100 + i,
                    "channel_id", c.get("id").getAsString(), "schedule_id", i + 1, "record_id", from <= now && !live ? i + 1 : 0,
                    "theme", slot.get(1), "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day),
                    "start", start + ":00", "end", end, "start_time", (int) from, "end_time", to,
                    "stime", start, "toff", (int) (to - from), "lave_time", (int) Math.max(0, to - Math.max(now, from)),
                    "m3u8", m3u8, "zhi_play", live ? 1 : 0, "now_play", live ? 1 : 0, "display", from <= now ? 1 : 0,
                    "channel_name", c.get("name"), "channel_logo", tvLogo(c), "channel_stream", tvStreams(c)));
        }
        return out;
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    private static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- 温州号 (WZH) media accounts

    /** The accounts the user follows, in the order followed; for tests. */
    public synchronized List<Integer> wzhFollowed(String userId) {
        return new ArrayList<>(wzhFollows.getOrDefault(userId, new LinkedHashSet<>()));
    }

    private static final Set<String> WZH_PATHS = new HashSet<>(java.util.Arrays.asList(
            "/api/open/kdwz/subscribe/recommend", "/api/open/kdwz/news_sytjh.php", "/api/open/kdwz/news_syjxtjh.php",
            "/api/open/kdwz/news_syjxbbb.php", "/api/open/kdwz/subscribe_contents.php", "/api/open/kdwz/subscribe/detail",
            "/api/open/wenzhou/search_publish_content_list.php", "/api/v1/third_subscribe.php", "/api/v1/third_subscribe_list.php",
            "/api/v1/third_my_subscribe.php", "/api/v1/subscribe/sorts", "/api/v1/comment.php", "/api/v1/third_comment_create.php",
            "/plusldas/api/produce/content", "/wenduH5/wenzhouHaoDetail.html"));

    /** The WZH calls ({code:200,message,data}), the consultation page's bare list and the article page. */
    private Out wzh(Req r, String p) {
        String uid = users.containsKey(r.i("user_id", -1)) ? r.p("user_id") : null;
        switch (p) {
            case "/wenduH5/wenzhouHaoDetail.html": {
                JsonObject a = wzhArticle(r.i("docId", -1));
                if (a == null) return text(404, "text/html;charset=utf-8", "<html><body>稿件不存在</body></html>");
                return html(a.get("title").getAsString(), "<p>" + wzhAccount(a.get("site_id").getAsInt()).get("name").getAsString() + "</p>" + a.get("content").getAsString());
            }
            case "/api/open/kdwz/news_syjxbbb.php":
                return json(obj("list", wzhContents(wzhArticles(a -> a.get("home").getAsInt() == 1), uid, 0, 0)));
            case "/api/open/kdwz/subscribe/recommend":
                return json(wzhOk(wzhAccounts(wzhAccountList(a -> a.get("recommend").getAsInt() == 1), uid, r.i("offset", 0), r.i("count", 0))));
            case "/api/open/kdwz/news_sytjh.php":
                return json(wzhOk(wzhContents(wzhArticles(a -> wzhAccount(a.get("site_id").getAsInt()).get("recommend").getAsInt() == 1), uid, r.i("offset", 0), r.i("count", 0))));
            case "/api/open/kdwz/news_syjxtjh.php":
                return json(wzhOk(wzhContents(wzhArticles(a -> a.get("home").getAsInt() == 1), uid, r.i("offset", 0), r.i("count", 0))));
            case "/api/open/wenzhou/search_publish_content_list.php":
                return json(wzhOk(wzhContents(wzhArticles(a -> !r.p("search_text").isEmpty() && a.get("title").getAsString().contains(r.p("search_text"))), uid, r.i("offset", 0), r.i("count", 0))));
            case "/api/open/kdwz/subscribe_contents.php": {
                if (wzhAccount(r.i("site_id", -1)) == null) return json(envelope(400, "温州号不存在", JsonNull.INSTANCE));
                return json(wzhOk(wzhContents(wzhArticles(a -> a.get("site_id").getAsInt() == r.i("site_id", -1)), uid, r.i("offset", 0), r.i("count", 0))));
            }
            case "/api/open/kdwz/subscribe/detail": {
                JsonObject account = wzhAccount(r.i("site_id", -1));
                if (account == null) return json(envelope(400, "温州号不存在", JsonNull.INSTANCE));
                JsonObject o = wzhOk(wzhAccountOut(account, uid));
                o.addProperty("wzh_share_url", base + "/h5/wzh/" + account.get("site_id").getAsInt() + ".html");
                return json(o);
            }
            case "/api/v1/subscribe/sorts":
                return json(wzhOk(wzh.getAsJsonArray("sorts")));
            case "/api/v1/third_subscribe_list.php": {
                List<JsonObject> list = r.q.containsKey("name")
                        ? wzhAccountList(a -> !r.p("name").isEmpty() && a.get("name").getAsString().contains(r.p("name")))
                        : wzhAccountList(a -> a.get("sort_id").getAsInt() == r.i("sort_id", -1));
                return json(wzhOk(wzhAccounts(list, uid, r.i("offset", 0), r.i("count", 0))));
            }
            case "/api/v1/third_my_subscribe.php": {
                if (uid == null) return json(envelope(401, "请先登录", JsonNull.INSTANCE));
                List<JsonObject> list = new ArrayList<>();
                for (int site : wzhFollows.getOrDefault(uid, new LinkedHashSet<>())) list.add(wzhAccount(site));
                return json(wzhOk(wzhAccounts(list, uid, r.i("offset", 0), r.i("count", 0))));
            }
            case "/api/v1/third_subscribe.php": {
                if (uid == null) return json(envelope(401, "请先登录", JsonNull.INSTANCE));
                JsonObject account = wzhAccount(r.i("site_id", -1));
                if (account == null) return json(envelope(400, "温州号不存在", JsonNull.INSTANCE));
                LinkedHashSet<Integer> follows = wzhFollows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
                if (r.p("is_subscribe").equals("1")) follows.add(account.get("site_id").getAsInt());
                else follows.remove(account.get("site_id").getAsInt());
                return json(wzhOk(wzhAccountOut(account, uid)));
            }
            case "/api/v1/comment.php": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : wzhComments) if (c.get("content_id").getAsInt() == r.i("content_id", -1)) list.add(c);
                list.sort((a, b) -> Long.compare(b.get("publish_time").getAsLong(), a.get("publish_time").getAsLong()));
                return json(wzhOk(arr(wzhPage(list, r.i("offset", 0), r.i("count", 0)))));
            }
            case "/api/v1/third_comment_create.php": {
                if (uid == null) return json(envelope(401, "请先登录", JsonNull.INSTANCE));
                JsonObject a = wzhArticle(r.i("content_id", -1));
                if (a == null) return json(envelope(400, "稿件不存在", JsonNull.INSTANCE));
                if (a.has("is_close_comment") && a.get("is_close_comment").getAsInt() == 1) return json(envelope(403, "评论已关闭", JsonNull.INSTANCE));
                if (r.p("content").trim().isEmpty()) return json(envelope(400, "评论内容不能为空", JsonNull.INSTANCE));
                JsonObject user = users.get(Integer.parseInt(uid));
                JsonObject c = obj("id", String.valueOf(nextId++), "content_id", a.get("id").getAsInt(), "nick_name", user.get("nickName").getAsString(),
                        "avatar", user.get("headPicUrl").getAsString(), "content", r.p("content"), "publish_time", System.currentTimeMillis() / 1000);
                wzhComments.add(c);
                return json(wzhOk(obj("id", c.get("id").getAsString(), "content", r.p("content"))));
            }
            case "/plusldas/api/produce/content": {
                if (uid == null) return json(envelope(401, "请先登录", JsonNull.INSTANCE));
                JsonObject a = wzhArticle(r.i("content_id", -1));
                if (a == null) return json(envelope(400, "稿件不存在", JsonNull.INSTANCE));
                if (!wzhLikes.computeIfAbsent(a.get("id").getAsInt(), k -> new HashSet<>()).add(uid)) return json(envelope(400, "已经赞过了", JsonNull.INSTANCE));
                return json(wzhOk(obj("praise_num", wzhContent(a, uid).get("praise_num").getAsInt())));
            }
            default:
                throw new IllegalStateException("not a WZH path: " + p);
        }
    }

    private static JsonObject wzhOk(JsonElement data) {
        return envelope(200, "success", data);
    }

    private JsonObject wzhAccount(int siteId) {
        for (JsonElement e : wzh.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("site_id").getAsInt() == siteId) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject wzhArticle(int id) {
        for (JsonElement e : wzh.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> wzhAccountList(java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : wzh.getAsJsonArray("accounts")) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The articles kept, newest first. */
    private List<JsonObject> wzhArticles(java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : wzh.getAsJsonArray("articles")) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Integer.compare(b.get("publish_time_stamp").getAsInt(), a.get("publish_time_stamp").getAsInt()));
        return out;
    }

    /** count items from offset; a count of 0 or less means all of them. */
    private static <T> List<T> wzhPage(List<T> list, int offset, int count) {
        int from = Math.min(Math.max(0, offset), list.size());
        return list.subList(from, count <= 0 ? list.size() : Math.min(list.size(), from + count));
    }

    private JsonArray wzhAccounts(List<JsonObject> list, String uid, int offset, int count) {
        JsonArray a = new JsonArray();
        for (JsonObject account : wzhPage(list, offset, count)) a.add(wzhAccountOut(account, uid));
        return a;
    }

    private JsonArray wzhContents(List<JsonObject> list, String uid, int offset, int count) {
        JsonArray a = new JsonArray();
        for (JsonObject article : wzhPage(list, offset, count)) a.add(wzhContent(article, uid));
        return a;
    }

    /** An account as MediaDetailData (the subscribe block of an article has the same fields). */
    private JsonObject wzhAccountOut(JsonObject account, String uid) {
        int site = account.get("site_id").getAsInt();
        int followers = 0;
        for (Set<Integer> f : wzhFollows.values()) if (f.contains(site)) followers++;
        int latest = 0;
        for (JsonObject a : wzhArticles(x -> x.get("site_id").getAsInt() == site)) latest = Math.max(latest, a.get("publish_time_stamp").getAsInt());
        return obj("site_id", site, "name", account.get("name").getAsString(), "brief", account.get("brief").getAsString(),
                "indexpic", obj("host", base + "/static/wzh/", "dir", "", "filepath", "", "filename", account.get("avatar").getAsString()),
                "is_subscribe", uid != null && wzhFollows.getOrDefault(uid, new LinkedHashSet<>()).contains(site) ? 1 : 0,
                "publish_time", latest, "fans_num", account.get("fans_num").getAsInt() + followers);
    }

    /** An article as MediaContentListData. */
    private JsonObject wzhContent(JsonObject article, String uid) {
        int id = article.get("id").getAsInt();
        JsonObject o = article.deepCopy();
        for (String k : new String[]{"content", "home", "pics", "video"}) o.remove(k);
        String pics = base + "/static/wzh/";
        o.addProperty("content_id", id);
        o.addProperty("index_pic", article.get("index_pic").getAsString().isEmpty() ? "" : pics + article.get("index_pic").getAsString());
        JsonArray indexPics = new JsonArray();
        if (article.has("pics")) {
            for (JsonElement e : article.getAsJsonArray("pics")) indexPics.add(obj("host", pics, "dir", "", "filepath", "", "filename", e.getAsString()));
        }
        o.add("index_pics", indexPics);
        if (article.has("video")) {
            JsonObject v = article.getAsJsonObject("video").deepCopy();
            v.addProperty("host", pics);
            o.add("video", v);
        }
        int closed = article.has("is_close_comment") ? article.get("is_close_comment").getAsInt() : 0;
        o.addProperty("is_close_comment", closed);
        o.addProperty("iscomment", closed == 1 ? 0 : 1);
        int newComments = 0;
        for (JsonObject c : wzhComments) if (c.get("content_id").getAsInt() == id && c.has("id")) newComments++;
        o.addProperty("comment_num", article.get("comment_num").getAsInt() + newComments);
        o.addProperty("praise_num", article.get("praise_num").getAsInt() + wzhLikes.getOrDefault(id, Collections.emptySet()).size());
        o.addProperty("publish_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(article.get("publish_time_stamp").getAsLong() * 1000)));
        String page = base + "/wenduH5/wenzhouHaoDetail.html?tenantId=T_GOV&siteId=S_WZCS&docId=" + id;
        o.add("content_urls", obj("h5", page, "share", page));
        o.add("subscribe", wzhAccountOut(wzhAccount(article.get("site_id").getAsInt()), uid));
        return o;
    }
}
