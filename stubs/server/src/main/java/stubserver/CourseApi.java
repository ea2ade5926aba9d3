/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;

/**
 * Goods, packages, courses and their videos: details, lists, reviews, coupons (tickets), package
 * progress, viewing progress and play tokens. The seed has goods, packages and courses (each
 * course a lecture of a goods); course.json adds what the seed lacks (goods options, coupons,
 * reviews, videos, help texts) and the data of AssessmentApi and KnowledgeApi.
 * A goods is bought with a paid Store order of type "goods" (or "package" for a package holding
 * it); a package is ordered as a goods under its own id (its options in course.json), its order
 * of type "package". Nothing here pays an order.
 */
class CourseApi {
    static final int COMMENT_PAGE = 10;
    static final int GOODS_PAGE = 10;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** What users did with courses in one running store. */
    static class State {
        /** Claimed coupons: "uid:goodsId" to the deadline in epoch seconds. */
        final Map<String, Long> tickets = new HashMap<>();
        /** Viewing progress: "uid:videoId" to its record. */
        final Map<String, Listen> listens = new HashMap<>();
        /** Last video reported: "uid:courseId" to the video id. */
        final Map<String, String> lastVideo = new HashMap<>();
        /** Play tokens handed out: token to bjy_vid. */
        final Map<String, String> playTokens = new HashMap<>();
    }

    static class Listen {
        int position, furthest, watched, reports;
    }

    static void register() {
        StubServer.route("getGoodsDetails", CourseApi::getGoodsDetails);
        StubServer.route("getGoodsList", CourseApi::getGoodsList);
        StubServer.route("getGoodsComm", CourseApi::getGoodsComm);
        StubServer.route("getGoodsCourseList", CourseApi::getGoodsCourseList);
        StubServer.route("getPackageDetail", CourseApi::getPackageDetail);
        StubServer.route("getCourseDetails", CourseApi::getCourseDetails);
        StubServer.route("getCourseVideo", CourseApi::getCourseVideo);
        StubServer.route("setCourseListen", CourseApi::setCourseListen);
        StubServer.route("getVideoPlayToken", CourseApi::getVideoPlayToken);
        StubServer.route("getHelpsDetails", CourseApi::getHelpsDetails);
        StubServer.route("getStatus", CourseApi::getStatus);
        StubServer.route("setGoodsTickets", CourseApi::setGoodsTickets);
    }

    // ---- course.json ----

    /** course.json, read once (read-only). */
    static JsonObject data() {
        return Store.file("course.json");
    }

    /** Copies of the items of a course.json list whose field equals the value (null: all). */
    static List<JsonObject> list(String name, String field, String value) {
        return Store.where(data(), name, field, value);
    }

    static JsonObject item(String name, String id) {
        List<JsonObject> l = list(name, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    static synchronized State state() {
        return STATES.computeIfAbsent(StubServer.store, k -> new State());
    }

    // ---- goods ----

    /** The goods id, or the package of that id, which is ordered as a goods under its own id. */
    static JsonObject goods(String id) throws ApiError {
        JsonObject g = StubServer.store.byId("goods", id);
        if (g == null) g = StubServer.store.byId("packages", id);
        if (g == null) throw new ApiError(201, "商品不存在");
        return g;
    }

    /** The course.json part of a goods (options, coupon, mail); an empty object when it has none. */
    static JsonObject extra(String goodsId) {
        List<JsonObject> l = list("goods_extra", "goods_id", goodsId);
        return l.isEmpty() ? new JsonObject() : l.get(0);
    }

    static List<JsonObject> attrs(String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject x = extra(goodsId);
        if (x.has("attrs")) for (JsonElement e : x.getAsJsonArray("attrs")) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** The option with this id, of any goods; null when unknown. */
    static JsonObject attr(String attrId) {
        for (JsonObject x : list("goods_extra", null, null)) {
            for (JsonElement e : x.getAsJsonArray("attrs")) {
                if (Store.s(e.getAsJsonObject(), "id").equals(attrId)) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    static double couponAmount(String goodsId) {
        JsonObject x = extra(goodsId);
        return x.has("tickets") ? x.get("tickets").getAsDouble() : 0;
    }

    /** Deadline (epoch seconds) of the user's claimed coupon for the goods; 0 when none or run out. */
    static long ticketDeadline(Store.User u, String goodsId) {
        if (u == null) return 0;
        Long t = state().tickets.get(u.id + ":" + goodsId);
        return t == null || t <= System.currentTimeMillis() / 1000 ? 0 : t;
    }

    /** The coupon amount the user may take off this goods now: claimed and not run out. */
    static double validTicket(Store.User u, String goodsId) {
        return ticketDeadline(u, goodsId) > 0 ? couponAmount(goodsId) : 0;
    }

    /** True once the user paid for the goods itself (a package: itself) or for a package holding it. */
    static boolean ownsGoods(Store.User u, String goodsId) {
        Store st = StubServer.store;
        if (u == null) return false;
        if (st.hasPaid(u, "goods", goodsId) || st.hasPaid(u, "package", goodsId)) return true;
        for (JsonObject p : st.where("packages", "id", null)) {
            for (JsonElement g : p.getAsJsonArray("goods")) {
                if (g.getAsString().equals(goodsId) && st.hasPaid(u, "package", Store.s(p, "id"))) return true;
            }
        }
        return false;
    }

    static List<JsonObject> comments(String goodsId) {
        return list("comments", "goods_id", goodsId);
    }

    /** Each tag of the reviews once, with how many reviews carry it, e.g. "讲解清晰(3)". */
    static List<String> tags(List<JsonObject> comments) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject c : comments) {
            for (String t : Store.s(c, "tags").split(",")) {
                if (!t.trim().isEmpty()) n.merge(t.trim(), 1, Integer::sum);
            }
        }
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : n.entrySet()) out.add(e.getKey() + "(" + e.getValue() + ")");
        return out;
    }

    /**
     * GoodsDetailsBean of goods id. is_buy "1": not bought yet (the screen offers 立即抢购), "0":
     * bought (去学习). tickets is the coupon of the goods, tickets_time the deadline of the
     * user's claimed coupon (0: not claimed or run out). type is the screen's: "2" a goods of video
     * courses (trial and study open its course list), "1" any other (the seed's "1" is a course goods).
     */
    static Object getGoodsDetails(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject g = goods(r.p("id"));
        String id = Store.s(g, "id");
        JsonObject x = extra(id);
        List<JsonObject> comments = comments(id);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "column_id", "subject_id", "title", "thumb", "price", "postage",
                "content", "desc", "click", "nickname", "created_at"}) {
            o.addProperty(f, Store.s(g, f));
        }
        o.addProperty("type", Store.s(g, "type").equals("1") ? "2" : "1");
        o.addProperty("money", OrderApi.money(g.get("money").getAsDouble()));
        o.addProperty("updated_at", Store.s(g, "created_at"));
        o.addProperty("status", x.has("status") ? Store.s(x, "status") : "1");
        o.addProperty("isput", Store.s(g, "is_put"));
        o.addProperty("is_mail", x.has("is_mail") ? Store.s(x, "is_mail") : "0");
        o.addProperty("packs", Store.s(x, "packs"));
        o.add("packs_ary", x.has("packs_ary") ? x.get("packs_ary") : new JsonArray());
        o.addProperty("is_buy", ownsGoods(u, id) ? "0" : "1");
        JsonArray attrs = new JsonArray();
        for (JsonObject a : attrs(id)) attrs.add(a);
        o.add("attrs", attrs);
        o.addProperty("integral", u == null ? "0" : String.valueOf(u.integral));
        o.addProperty("invite", u == null ? "" : "YT" + u.id);
        o.add("comm_tags", StubServer.GSON.toJsonTree(tags(comments)));
        o.addProperty("comm_total", String.valueOf(comments.size()));
        JsonArray lists = new JsonArray();
        for (int i = 0; i < Math.min(3, comments.size()); i++) lists.add(comments.get(i));
        o.add("comm_lists", lists);
        o.addProperty("tickets", couponAmount(id));
        o.addProperty("tickets_time", ticketDeadline(u, id));
        o.addProperty("jump_type", 0);
        return o;
    }

    /** GoodsListBean: a page of the goods of column_id (and subject_id unless empty or "0"); is_buy "1" once paid. */
    static Object getGoodsList(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : st.where("goods", "id", null)) {
            if (!r.p("column_id").isEmpty() && !r.p("column_id").equals(Store.s(g, "column_id"))) continue;
            String sub = r.p("subject_id");
            if (!sub.isEmpty() && !sub.equals("0") && !sub.equals(Store.s(g, "subject_id"))) continue;
            g.addProperty("is_buy", ownsGoods(u, Store.s(g, "id")) ? "1" : "0");
            g.addProperty("isput", Store.s(g, "is_put"));
            hits.add(g);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", page(hits, r.pInt("page", 1), GOODS_PAGE));
        m.put("per_page", GOODS_PAGE);
        return m;
    }

    /** CommentBean: the tags of all reviews and one page of reviews, newest first. */
    static Object getGoodsComm(Req r) {
        List<JsonObject> all = list("comments", null, null);
        all.sort((a, b) -> Store.s(b, "created_at").compareTo(Store.s(a, "created_at")));
        Map<String, Object> comm = new LinkedHashMap<>();
        comm.put("data", page(all, r.pInt("page", 1), COMMENT_PAGE));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tags", tags(all));
        m.put("comm", comm);
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        page = Math.max(1, page);
        List<T> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    // ---- courses and videos ----

    static JsonObject course(String id) throws ApiError {
        JsonObject c = StubServer.store.byId("courses", id);
        if (c == null) throw new ApiError(201, "课程不存在");
        return c;
    }

    static List<JsonObject> videos(String courseId) {
        List<JsonObject> l = list("videos", "course_id", courseId);
        l.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return l;
    }

    /** The course's own flag: "0" the whole course is free to watch, "1" it is sold with its goods. */
    static String courseFree(JsonObject c) {
        return Store.s(c, "is_free").equals("1") ? "0" : "1";
    }

    /** "0" when the user may watch all of the course (free or bought), else "1". */
    static String courseBuy(Store.User u, JsonObject c) {
        return courseFree(c).equals("0") || ownsGoods(u, Store.s(c, "goods_id")) ? "0" : "1";
    }

    static String teacherName(String teacherId) {
        JsonObject t = StubServer.store.byId("teachers", teacherId);
        return t == null ? "" : Store.s(t, "truename");
    }

    static String name(String list, String id) {
        JsonObject o = StubServer.store.byId(list, id);
        return o == null ? "" : Store.s(o, "title");
    }

    static int seconds(List<JsonObject> videos) {
        int s = 0;
        for (JsonObject v : videos) s += v.get("times").getAsInt();
        return s;
    }

    /** A course row of GoodsCourseListBean / CourseDetailsBean, from the seed course and its goods. */
    static JsonObject courseRow(Store.User u, JsonObject c) {
        Store st = StubServer.store;
        JsonObject g = st.byId("goods", Store.s(c, "goods_id"));
        List<JsonObject> videos = videos(Store.s(c, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(c, "id"));
        o.addProperty("title", Store.s(c, "title"));
        o.addProperty("column_id", g == null ? "" : Store.s(g, "column_id"));
        o.addProperty("subject_id", g == null ? "" : Store.s(g, "subject_id"));
        o.addProperty("column_name", g == null ? "" : name("columns", Store.s(g, "column_id")));
        o.addProperty("subject_name", g == null ? "" : name("subjects", Store.s(g, "subject_id")));
        o.addProperty("thumb", g == null ? "" : Store.s(g, "thumb"));
        o.addProperty("content", g == null ? "" : Store.s(g, "content"));
        o.addProperty("money", g == null ? "" : OrderApi.money(g.get("money").getAsDouble()));
        o.addProperty("price", g == null ? "" : Store.s(g, "price"));
        o.addProperty("teacher_id", Store.s(c, "teacher_id"));
        o.addProperty("nickname", teacherName(Store.s(c, "teacher_id")));
        o.addProperty("pattern_id", "0");
        o.addProperty("province_id", "0");
        o.addProperty("pack_id", "0");
        o.addProperty("years", videos.isEmpty() ? "" : Store.s(videos.get(0), "years"));
        o.addProperty("total", String.valueOf(videos.size()));
        o.addProperty("is_free", courseFree(c));
        o.addProperty("is_buy", courseBuy(u, c));
        o.addProperty("is_put", "1");
        o.addProperty("status", "1");
        o.addProperty("apply_num", "0");
        o.addProperty("created_at", g == null ? "" : Store.s(g, "created_at"));
        o.addProperty("updated_at", g == null ? "" : Store.s(g, "created_at"));
        return o;
    }

    /** GoodsCourseListBean of goods id: its courses, how many lessons and how long in all. */
    static Object getGoodsCourseList(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject g = goods(r.p("id"));
        JsonArray course = new JsonArray();
        int lessons = 0, secs = 0;
        for (JsonObject c : StubServer.store.where("courses", "goods_id", Store.s(g, "id"))) {
            course.add(courseRow(u, c));
            List<JsonObject> v = videos(Store.s(c, "id"));
            lessons += v.size();
            secs += seconds(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(lessons));
        o.addProperty("times", "总时长" + (secs / 3600 > 0 ? secs / 3600 + "小时" : "") + (secs % 3600 / 60) + "分钟");
        o.add("course", course);
        o.add("package", new JsonArray());
        o.add("downloads", new JsonArray());
        return o;
    }

    /**
     * CourseDetailsBean of course id; tickets is the coupon of its goods (named by the goods id),
     * receive "1" once the user claimed it, etime the claim's deadline.
     */
    static Object getCourseDetails(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject c = course(r.p("id"));
        JsonObject o = courseRow(u, c);
        o.remove("total");
        o.remove("pack_id");
        String goodsId = Store.s(c, "goods_id");
        if (couponAmount(goodsId) > 0) {
            JsonObject t = new JsonObject();
            t.addProperty("id", goodsId);
            t.addProperty("title", "专属优惠券");
            t.addProperty("money", OrderApi.money(couponAmount(goodsId)));
            t.addProperty("etime", ticketDeadline(u, goodsId));
            t.addProperty("receive", ticketDeadline(u, goodsId) > 0 ? "1" : "0");
            o.add("tickets", t);
        }
        return o;
    }

    /**
     * List of YearVideoBean of course id: its videos grouped by year. A video is playable
     * (is_buy "0") when the course is free or bought, or the video is a trial (status "0").
     * jump_time and listen_rate come from the user's reported progress; the year of the video last
     * reported has last_years "1" and that video as video_id. A playable recorded video (type
     * "0") carries a play token (bjy_token), which its download needs too; a live lesson (type
     * "1", course.json's live_status and live_time) has none.
     */
    static Object getCourseVideo(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject c = course(r.p("id"));
        String courseId = Store.s(c, "id");
        String buy = courseBuy(u, c);
        State s = state();
        String last = u == null ? null : s.lastVideo.get(u.id + ":" + courseId);
        Map<String, List<Object>> years = new LinkedHashMap<>();
        Map<String, String> lastOfYear = new HashMap<>();
        for (JsonObject v : videos(courseId)) {
            String id = Store.s(v, "id");
            boolean trial = v.get("trial").getAsBoolean();
            Listen l = u == null ? null : s.listens.get(u.id + ":" + id);
            int times = v.get("times").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("course_id", courseId);
            m.put("course_name", Store.s(c, "title"));
            m.put("title", Store.s(v, "title"));
            String type = v.has("type") ? Store.s(v, "type") : "0";
            boolean open = trial || buy.equals("0");
            m.put("type", type);
            m.put("status", trial ? "0" : "1");
            m.put("is_buy", trial ? "0" : buy);
            m.put("duration", Store.s(v, "duration"));
            m.put("times", times);
            m.put("bjy_vid", Store.s(v, "bjy_vid"));
            m.put("bjy_token", open && type.equals("0") && !Store.s(v, "bjy_vid").isEmpty() ? playToken(Store.s(v, "bjy_vid")) : "");
            m.put("teacher_id", Store.s(c, "teacher_id"));
            m.put("teacher_name", teacherName(Store.s(c, "teacher_id")));
            m.put("years", Store.s(v, "years"));
            m.put("sort", Store.s(v, "sort"));
            m.put("live_status", Store.s(v, "live_status"));
            m.put("live_time", Store.s(v, "live_time"));
            m.put("jump_time", l == null || l.position >= times ? 0 : l.position);
            m.put("listen_rate", l == null ? 0.0 : Math.min(100.0, l.furthest * 100.0 / times));
            m.put("listen_nums", String.valueOf(l == null ? 0 : l.watched));
            years.computeIfAbsent(Store.s(v, "years"), k -> new ArrayList<>()).add(m);
            if (id.equals(last)) lastOfYear.put(Store.s(v, "years"), id);
        }
        List<String> order = new ArrayList<>(years.keySet());
        order.sort((a, b) -> b.compareTo(a));
        List<Object> out = new ArrayList<>();
        for (String y : order) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("years", y);
            m.put("last_years", lastOfYear.containsKey(y) ? "1" : "0");
            m.put("video_id", lastOfYear.containsKey(y) ? lastOfYear.get(y) : "0");
            m.put("video", years.get(y));
            out.add(m);
        }
        return out;
    }

    /**
     * Stores viewing progress: course_id, video_id, time (seconds watched since the last report)
     * and num (the play position in seconds), as SpeedPlayActivity sends them.
     */
    static Object setCourseListen(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject c = course(r.p("course_id"));
        JsonObject v = null;
        for (JsonObject x : videos(Store.s(c, "id"))) if (Store.s(x, "id").equals(r.p("video_id"))) v = x;
        if (v == null) throw new ApiError(201, "视频不存在");
        int times = v.get("times").getAsInt();
        int position = Math.max(0, Math.min(times, r.pInt("num", 0)));
        State s = state();
        Listen l = s.listens.computeIfAbsent(u.id + ":" + Store.s(v, "id"), k -> new Listen());
        l.position = position;
        l.furthest = Math.max(l.furthest, position);
        l.watched += Math.max(0, r.pInt("time", 0));
        l.reports++;
        s.lastVideo.put(u.id + ":" + Store.s(c, "id"), Store.s(v, "id"));
        return Reply.ok(null, "记录成功");
    }

    /** A new play (and download) token for the video bjy_vid, kept by the server. */
    static String playToken(String vid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state().playTokens.put(token, vid);
        return token;
    }

    /** A play token (data, a string) for the video bjy_vid, for a user who may watch it. */
    static Object getVideoPlayToken(Req r) throws ApiError {
        Store.User u = r.user();
        String vid = r.p("bjy_vid");
        for (JsonObject v : list("videos", "bjy_vid", vid)) {
            JsonObject c = course(Store.s(v, "course_id"));
            if (!v.get("trial").getAsBoolean() && !courseBuy(u, c).equals("0")) {
                throw new ApiError(201, u == null ? "请先登录" : "购买课程后才能观看");
            }
            return Reply.ok(playToken(vid));
        }
        throw new ApiError(201, "视频不存在");
    }

    // ---- packages ----

    /**
     * CourseProgressBean of a package (id; pack_id when id names none): one section a goods it
     * holds, the courses of a course goods listed. again is "1" (the retake entry) once the user
     * has paid for the package, last_date the day it runs out; express "1" when it holds a goods
     * sent by mail. years and subject_id (the progress screen's filters) narrow the courses when
     * given.
     */
    static Object getPackageDetail(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.user();
        JsonObject p = st.byId("packages", r.p("id"));
        if (p == null) p = st.byId("packages", r.p("pack_id"));
        if (p == null) throw new ApiError(201, "套餐不存在");
        String packId = Store.s(p, "id");
        boolean paid = st.hasPaid(u, "package", packId);
        String years = r.p("years"), subject = r.p("subject_id");
        JsonArray attr = new JsonArray();
        Set<String> subjects = new LinkedHashSet<>(), allYears = new LinkedHashSet<>();
        for (JsonElement ge : p.getAsJsonArray("goods")) {
            JsonObject g = st.byId("goods", ge.getAsString());
            if (g == null) continue;
            String gid = Store.s(g, "id");
            subjects.add(Store.s(g, "subject_id"));
            JsonObject x = extra(gid);
            JsonObject sec = new JsonObject();
            sec.addProperty("id", g.get("id").getAsInt());
            sec.addProperty("title", Store.s(g, "title"));
            sec.addProperty("type", Store.s(g, "type").equals("1") ? 1 : 2);
            sec.addProperty("pack_id", p.get("id").getAsInt());
            sec.addProperty("sort", attr.size() + 1);
            sec.addProperty("status", x.has("progress") ? Store.s(x, "progress") : "1");
            sec.addProperty("stime", Store.s(g, "created_at").length() >= 10 ? Store.s(g, "created_at").substring(0, 10) : "");
            sec.addProperty("type_name", Store.s(g, "type").equals("1") ? "课程" : "资料");
            JsonArray courses = new JsonArray();
            for (JsonObject c : st.where("courses", "goods_id", gid)) {
                JsonObject row = courseRow(u, c);
                allYears.add(Store.s(row, "years"));
                if (!subject.isEmpty() && !subject.equals("0") && !subject.equals(Store.s(g, "subject_id"))) continue;
                if (!years.isEmpty() && !years.equals("0") && !years.equals(Store.s(row, "years"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("id", c.get("id").getAsInt());
                for (String f : new String[]{"title", "thumb", "column_name", "subject_name", "teacher_id", "nickname",
                        "money", "price", "total", "created_at", "updated_at"}) {
                    d.addProperty(f, Store.s(row, f));
                }
                d.addProperty("column_id", g.get("column_id").getAsInt());
                d.addProperty("subject_id", g.get("subject_id").getAsInt());
                d.addProperty("is_free", Integer.parseInt(Store.s(row, "is_free")));
                d.addProperty("is_buy", Integer.parseInt(Store.s(row, "is_buy")));
                d.addProperty("type", 0);
                courses.add(d);
            }
            sec.add("course", courses);
            sec.add("download", new JsonArray());
            attr.add(sec);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("column_id", Integer.parseInt(Store.s(p, "column_id")));
        o.addProperty("subject_id", Store.s(p, "subject_id"));
        for (String f : new String[]{"title", "desc", "thumb", "price", "created_at"}) o.addProperty(f, Store.s(p, f));
        o.addProperty("money", OrderApi.money(p.get("money").getAsDouble()));
        o.addProperty("content", Store.s(p, "content"));
        o.addProperty("updated_at", Store.s(p, "created_at"));
        o.addProperty("status", 1);
        o.addProperty("again", paid ? "1" : "0");
        o.addProperty("last_date", paid ? lastDate(u, packId) : "");
        boolean mail = false;
        for (JsonElement ge : p.getAsJsonArray("goods")) mail |= Store.s(extra(ge.getAsString()), "is_mail").equals("1");
        o.addProperty("express", mail ? "1" : "0");
        o.addProperty("qrcode", "");
        JsonArray subjectAry = new JsonArray();
        for (String sid : subjects) {
            JsonObject sa = new JsonObject();
            sa.addProperty("subject_id", sid);
            sa.addProperty("subject_name", name("subjects", sid));
            subjectAry.add(sa);
        }
        o.add("subjectAry", subjectAry);
        o.add("years", StubServer.GSON.toJsonTree(new ArrayList<>(allYears)));
        o.add("attr", attr);
        return o;
    }

    /** The day the user's paid package runs out: a year after the first paid order for it. */
    static String lastDate(Store.User u, String packId) {
        for (Store.Order o : StubServer.store.orders) {
            if (o.uid.equals(u.id) && o.type.equals("package") && o.itemId.equals(packId) && o.status.equals("1")) {
                return (Integer.parseInt(o.createdAt.substring(0, 4)) + 1) + o.createdAt.substring(4, 10);
            }
        }
        return "";
    }

    /** AccountBean of help text id (its content). */
    static Object getHelpsDetails(Req r) throws ApiError {
        JsonObject h = item("helps", r.p("id"));
        if (h == null) throw new ApiError(201, "内容不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(h, "id"));
        o.addProperty("desc", Store.s(h, "title"));
        o.addProperty("content", Store.s(h, "content"));
        o.addProperty("status", 1);
        return o;
    }

    /**
     * AccountBean with the retake review state of package pack_id in content. No endpoint takes a
     * retake application, so there is never one under review.
     */
    static Object getStatus(Req r) throws ApiError {
        Store st = StubServer.store;
        Store.User u = r.needUser();
        JsonObject p = st.byId("packages", r.p("pack_id"));
        if (p == null) throw new ApiError(201, "套餐不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(p, "id"));
        o.addProperty("status", 0);
        o.addProperty("content", st.hasPaid(u, "package", Store.s(p, "id"))
                ? "暂无重修申请记录，提交申请后可在此查看审核进度。" : "您尚未购买该套餐，无法申请重修。");
        return o;
    }

    /**
     * Claims the coupon of goods id for the token's user; data is its deadline in epoch seconds
     * (ticket_hours from now, or the running deadline when already claimed).
     */
    static Object setGoodsTickets(Req r) throws ApiError {
        Store.User u = r.needUser();
        return claimTicket(u, Store.s(goods(r.p("id")), "id"));
    }

    /** The user's claim of the coupon of goods id: its deadline as the reply's data. */
    static Reply claimTicket(Store.User u, String id) throws ApiError {
        if (couponAmount(id) <= 0) throw new ApiError(201, "该商品暂无优惠券");
        if (ownsGoods(u, id)) throw new ApiError(201, "您已购买该商品");
        long deadline = ticketDeadline(u, id);
        if (deadline == 0) {
            deadline = System.currentTimeMillis() / 1000 + data().get("ticket_hours").getAsLong() * 3600;
            state().tickets.put(u.id + ":" + id, deadline);
        }
        return Reply.ok(deadline, "领取成功");
    }
}
