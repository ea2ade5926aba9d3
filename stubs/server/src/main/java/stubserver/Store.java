/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * What the server knows: the seed data (seed.json, read-only) and what the app's requests create
 * (users, tokens, codes, orders, answers). Everything is kept in memory; callers hold its lock.
 */
class Store {
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    /** Answers given by users: written through HomeApi.answer, read by the home counts. */
    final List<Answer> answers = new ArrayList<>();
    /** Users who joined each subject's practice room (getRandom's join_num and is_join). */
    final Map<String, Set<String>> randomJoins = new HashMap<>();
    /** Q&A posts: the seed's, then those the app sends. */
    final List<JsonObject> posts = new ArrayList<>();
    private int nextUserId = 1001;
    private int nextOrder = 1;

    static class User {
        String id, mobile, nickname, headImgUrl = "", unionid = "", openid = "";
        String vipStatus = "0", vipEtime = "", status = "1", createdAt;
        int integral;
        boolean frozen;
    }

    static class Sms {
        String code;
        long expires;
    }

    static class Order {
        String sn, uid, type, itemId, title, status = "0", createdAt;
        double money;
    }

    static class Answer {
        String uid, questionId, subjectId, answer, date;
        boolean right;
    }

    Store() throws IOException {
        seed = readJson("seed.json");
        PaperApi.addTo(seed);
        posts.addAll(where("posts", "id", null));
    }

    private static final Map<String, JsonObject> FILES = new HashMap<>();

    /** A read-only data file of the server (/stubserver/NAME), read once for all stores. */
    static synchronized JsonObject file(String name) {
        return FILES.computeIfAbsent(name, n -> {
            try {
                return readJson(n);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** A data file of the server, /stubserver/NAME on the class path. */
    static JsonObject readJson(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) throw new IOException(name + " not found on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StubServer.UTF8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- seed ----

    JsonArray list(String name) {
        JsonElement e = seed.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** Copies of the items of a seed list whose field equals the value (compared as text). */
    List<JsonObject> where(String name, String field, String value) {
        return where(seed, name, field, value);
    }

    /** Copies of the items of the list name in data whose field equals the value (null: all). */
    static List<JsonObject> where(JsonObject data, String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement l = data.get(name);
        if (l == null) return out;
        for (JsonElement e : l.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || value.equals(s(o, field))) out.add(o.deepCopy());
        }
        return out;
    }

    JsonObject byId(String name, String id) {
        List<JsonObject> l = where(name, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- users and tokens ----

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User userByUnionid(String unionid) {
        for (User u : users.values()) if (unionid.equals(u.unionid)) return u;
        return null;
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.nickname = "学员" + (mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : u.id);
        u.createdAt = now();
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    void revokeTokens(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    // ---- orders ----

    Order newOrder(User u, String type, String itemId, String title, double money) {
        Order o = new Order();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        o.uid = u.id;
        o.type = type;
        o.itemId = itemId;
        o.title = title;
        o.money = money;
        o.createdAt = now();
        orders.add(o);
        return o;
    }

    boolean hasPaid(User u, String type, String itemId) {
        if (u == null) return false;
        for (Order o : orders) {
            if (o.uid.equals(u.id) && o.type.equals(type) && o.itemId.equals(itemId) && o.status.equals("1")) return true;
        }
        return false;
    }

    boolean markPaid(String sn) {
        for (Order o : orders) {
            if (o.sn.equals(sn)) {
                o.status = "1";
                User u = users.get(o.uid);
                if (u != null && o.type.equals("vip")) u.vipStatus = "1";
                if (u != null && o.type.equals("upgrade")) u.vipStatus = "3";
                return true;
            }
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
