/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * The class teacher (getMyTeacher) and the news: list, details, likes and collections; the exam
 * reminders one subscribes to (their kinds in qa.json).
 */
class NewsApi {
    static final int PAGE = 10;

    /** qa.json, read once (it is never written). */

    /** What the app's requests did to the news of each running store. */
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static class State {
        /** Times each news item was opened (news/details). */
        final Map<String, Integer> views = new HashMap<>();
        /** Users who liked (news/setClick) and who collected (news/setColler) each news item. */
        final Map<String, Set<String>> likes = new HashMap<>();
        final Map<String, Set<String>> collects = new HashMap<>();
        /** "uid|reminder id" to the province id the user subscribed the reminder for ("0": none chosen). */
        final Map<String, String> subscriptions = new HashMap<>();
    }

    static void register() {
        StubServer.route("getMyTeacher", NewsApi::getMyTeacher);
        StubServer.route("news/lists", NewsApi::lists);
        // ApiService says "news/details " but OkHttp trims the space: the app sends news/details.
        StubServer.route("news/details", NewsApi::details);
        StubServer.route("news/setClick", NewsApi::setClick);
        StubServer.route("news/setColler", NewsApi::setColler);
        StubServer.route("news/index", NewsApi::newsIndex);
        StubServer.route("news/getSubscribe", NewsApi::getSubscribe);
        StubServer.route("news/setSubscribe", NewsApi::setSubscribe);
    }

    static JsonObject data() {
        return Store.file("qa.json");
    }

    /** The reminders (SubscribeBean) offered for column_id: its own and those for every column ("0"). */
    private static List<JsonObject> reminders(String columnId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("subscribes")) {
            JsonObject o = e.getAsJsonObject();
            String c = Store.s(o, "column_id");
            if (c.equals("0") || c.equals(columnId)) out.add(o.deepCopy());
        }
        return out;
    }

    /**
     * SubscribeListBean of column_id: the reminders offered, each with is_sub "1" when the token's
     * user subscribed it ("0" for everyone without a login), and the provinces to choose from.
     */
    static Object getSubscribe(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String columnId = r.p("column_id");
        if (st.byId("columns", columnId) == null) throw new ApiError(201, "请先选择考试");
        State s = state(st);
        List<Object> subscribe = new ArrayList<>();
        for (JsonObject o : reminders(columnId)) {
            o.addProperty("titile", Store.s(o, "title"));
            o.addProperty("is_sub", u != null && s.subscriptions.containsKey(u.id + "|" + Store.s(o, "id")) ? "1" : "0");
            subscribe.add(o);
        }
        List<Object> province = new ArrayList<>();
        for (JsonObject p : st.where("provinces", "pid", "0")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.get("id").getAsInt());
            m.put("title", Store.s(p, "title"));
            province.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subscribe", subscribe);
        m.put("province", province);
        return m;
    }

    /**
     * Subscribes the token's user to reminder id of column_id, for province_id when one is sent
     * (a new call with another province moves the subscription there).
     */
    static Object setSubscribe(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String columnId = r.p("column_id"), id = r.p("id"), province = r.p("province_id");
        if (st.byId("columns", columnId) == null) throw new ApiError(201, "请先选择考试");
        boolean offered = false;
        for (JsonObject o : reminders(columnId)) offered |= Store.s(o, "id").equals(id);
        if (!offered) throw new ApiError(201, "订阅项不存在");
        if (!province.isEmpty() && st.byId("provinces", province) == null) throw new ApiError(201, "地区不存在");
        state(st).subscriptions.put(u.id + "|" + id, province.isEmpty() ? "0" : province);
        return Reply.ok(null, "订阅成功");
    }

    static State state(Store st) {
        return STATES.computeIfAbsent(st, k -> new State());
    }

    /**
     * MyTeacherBean: the class teacher of the column of the user's order order_id (its goods or
     * package), or the general one when no order is named or its column has none of its own.
     */
    static Object getMyTeacher(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        String columnId = "0";
        String orderId = r.p("order_id");
        if (!orderId.isEmpty()) {
            Store.Order order = null;
            for (Store.Order o : st.orders) {
                if (o.sn.equals(orderId) && o.uid.equals(u.id)) order = o;
            }
            if (order == null) throw new ApiError(201, "订单不存在");
            JsonObject item = st.byId(order.type.equals("package") ? "packages" : "goods", order.itemId);
            if (item != null) columnId = Store.s(item, "column_id");
        }
        JsonObject general = null, own = null;
        for (JsonObject t : MineApi.list("class_teachers")) {
            if (Store.s(t, "column_id").equals("0")) general = t;
            if (Store.s(t, "column_id").equals(columnId)) own = t;
        }
        JsonObject t = own != null ? own : general;
        t.remove("column_id");
        t.addProperty("jump_type", 0);
        return t;
    }

    /**
     * NewsListBean: a page (page, limit) of the news of column_id (and those for all columns),
     * newest first, of category cate_id and province province_id when given.
     */
    static Object lists(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        String columnId = r.p("column_id"), cateId = r.p("cate_id"), province = r.p("province_id");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : st.where("news", "id", null)) {
            String c = Store.s(n, "column_id"), pr = Store.s(n, "province_id");
            if (!columnId.isEmpty() && !c.equals(columnId) && !c.equals("0")) continue;
            if (!cateId.isEmpty() && !cateId.equals("0") && !cateId.equals(Store.s(n, "cat_id"))) continue;
            if (!province.isEmpty() && !province.equals("0") && !pr.isEmpty() && !pr.equals("0") && !pr.equals(province)) continue;
            hits.add(n);
        }
        hits.sort((a, b) -> Store.s(b, "created_at").compareTo(Store.s(a, "created_at")));
        int page = Math.max(1, r.pInt("page", 1));
        int limit = r.pInt("limit", PAGE) > 0 ? r.pInt("limit", PAGE) : PAGE;
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) data.add(item(hits.get(i), u));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("per_page", limit);
        m.put("total", hits.size());
        m.put("data", data);
        return m;
    }

    /** NewsDetailsBean of news id; each call counts one view. */
    static Object details(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        JsonObject n = news(r.p("id"));
        State s = state(st);
        Integer v = s.views.get(r.p("id"));
        s.views.put(r.p("id"), v == null ? 1 : v + 1);
        return item(n, u);
    }

    /** Likes the news item id, or takes the like back when the user already liked it. */
    static Object setClick(Req r) throws ApiError {
        Store.User u = r.needUser();
        news(r.p("id"));
        boolean on = toggle(state(StubServer.store).likes, r.p("id"), u.id);
        return Reply.ok(null, on ? "点赞成功" : "已取消点赞");
    }

    /** Collects the news item id, or takes it out of the user's collection when it is in. */
    static Object setColler(Req r) throws ApiError {
        Store.User u = r.needUser();
        news(r.p("id"));
        boolean on = toggle(state(StubServer.store).collects, r.p("id"), u.id);
        return Reply.ok(null, on ? "收藏成功" : "已取消收藏");
    }

    private static JsonObject news(String id) throws ApiError {
        JsonObject n = StubServer.store.byId("news", id);
        if (n == null) throw new ApiError(201, "资讯不存在");
        return n;
    }

    /** NewsBean / NewsDetailsBean: the seed item with its column name, counts and the user's flags. */
    private static JsonObject item(JsonObject n, Store.User u) {
        Store st = StubServer.store;
        State s = state(st);
        String id = Store.s(n, "id");
        JsonObject col = st.byId("columns", Store.s(n, "column_id"));
        Integer v = s.views.get(id);
        Set<String> likes = s.likes.get(id), collects = s.collects.get(id);
        int click = DayiApi.num(Store.s(n, "click")) + (v == null ? 0 : v);
        n.addProperty("column_name", col == null ? "" : Store.s(col, "title"));
        n.addProperty("click", String.valueOf(click));
        n.addProperty("zan", String.valueOf(likes == null ? 0 : likes.size()));
        n.addProperty("is_click", u != null && likes != null && likes.contains(u.id) ? "1" : "0");
        n.addProperty("is_coll", u != null && collects != null && collects.contains(u.id) ? "1" : "0");
        return n;
    }

    /** Adds or removes uid in the set of id; true when it is in afterwards. */
    private static boolean toggle(Map<String, Set<String>> sets, String id, String uid) {
        Set<String> set = sets.get(id);
        if (set == null) {
            set = new HashSet<>();
            sets.put(id, set);
        }
        if (set.remove(uid)) return false;
        set.add(uid);
        return true;
    }

    /**
     * NewTitleBean: the categories (id, cat_title) of the news of column_id and of those for all
     * columns, in order of first appearance.
     */
    static Object newsIndex(Req r) {
        String columnId = r.p("column_id");
        Map<String, String> cats = new LinkedHashMap<>();
        for (JsonObject n : StubServer.store.where("news", "id", null)) {
            String c = Store.s(n, "column_id");
            if (!columnId.isEmpty() && !c.equals(columnId) && !c.equals("0")) continue;
            cats.putIfAbsent(Store.s(n, "cat_id"), Store.s(n, "cat_name"));
        }
        List<Object> cate = new ArrayList<>();
        for (Map.Entry<String, String> e : cats.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getKey());
            m.put("cat_title", e.getValue());
            cate.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cate", cate);
        m.put("days", new ArrayList<>());
        return m;
    }
}
