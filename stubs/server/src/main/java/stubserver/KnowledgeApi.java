/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.StubServer.ApiError;

/**
 * Predicted papers (押题, course.json "knowledge": papers with par_id "0", their parts below them)
 * and exam-point books (考点, course.json "points" with their "point_entries"). is_free as the
 * screens read it: 0 open, 1 for VIP members, 2 sold alone (OrderApi.payExam, type "6").
 */
class KnowledgeApi {
    static final int PAGE = 10;

    private static final Map<Store, Map<String, Map<String, Mark>>> MARKS = new WeakHashMap<>();

    /** A learning state the user set on a point entry: "0" to review, "1" learnt (no mark: not learnt yet). */
    static class Mark {
        String status, createdAt;
    }

    static void register() {
        StubServer.route("getKnowledge", KnowledgeApi::getKnowledge);
        StubServer.route("getKnowledgeList", KnowledgeApi::getKnowledgeList);
        StubServer.route("getKnowledgeDetails", KnowledgeApi::getKnowledgeDetails);
        StubServer.route("getPoints", KnowledgeApi::getPoints);
        StubServer.route("getPointsList", KnowledgeApi::getPointsList);
        StubServer.route("getPointsDetail", KnowledgeApi::getPointsDetail);
        StubServer.route("setPointStatus", KnowledgeApi::setPointStatus);
        StubServer.route("delPointsList", KnowledgeApi::delPointsList);
        StubServer.route("getPointsGoods", KnowledgeApi::getPointsGoods);
        StubServer.route("getPointsReport", KnowledgeApi::getPointsReport);
    }

    /**
     * The point entries each user marked (uid to entry id to mark), oldest first. Written by the
     * handlers that set or remove a mark (setPointStatus, delPointsList, in the exam-point
     * detail screen's group); read here.
     */
    static synchronized Map<String, Mark> marks(Store.User u) {
        Store st = StubServer.store;
        Map<String, Map<String, Mark>> m = MARKS.get(st);
        if (m == null) {
            m = new LinkedHashMap<>();
            MARKS.put(st, m);
        }
        return m.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    static boolean vip(Store.User u) {
        return u != null && (u.vipStatus.equals("1") || u.vipStatus.equals("3"));
    }

    /** is_free of a predicted paper for this user: 0 once a VIP item is opened by membership, a sold one is paid, or either is exchanged for points. */
    static int access(Store.User u, JsonObject k) {
        int f = k.get("is_free").getAsInt();
        if (f == 1 && vip(u)) return 0;
        if (f == 2 && StubServer.store.hasPaid(u, "knowledge", Store.s(k, "id"))) return 0;
        if (u != null && PointsApi.exchanged(u, "6", Store.s(k, "id"))) return 0;
        return f;
    }

    static Map<String, Object> knowRow(Store.User u, JsonObject k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.s(k, "id"));
        m.put("title", Store.s(k, "title"));
        m.put("desc", Store.s(k, "desc"));
        m.put("subject_id", Store.s(k, "subject_id"));
        m.put("subject_name", CourseApi.name("subjects", Store.s(k, "subject_id")));
        m.put("column_id", Store.s(k, "column_id"));
        m.put("column_name", CourseApi.name("columns", Store.s(k, "column_id")));
        m.put("is_free", String.valueOf(access(u, k)));
        m.put("price", Store.s(k, "price"));
        m.put("click", Store.s(k, "click"));
        m.put("shareId", Store.s(k, "id"));
        return m;
    }

    /** YaTiBean: a page of the predicted papers of column_id (and subject_id unless empty or "0"), each with its parts as know. */
    static Object getKnowledge(Req r) throws ApiError {
        Store.User u = r.user();
        String sub = r.p("subject_id");
        List<Object> rows = new ArrayList<>();
        for (JsonObject k : CourseApi.list("knowledge", "column_id", r.p("column_id"))) {
            if (!Store.s(k, "par_id").equals("0")) continue;
            if (!sub.isEmpty() && !sub.equals("0") && !sub.equals(Store.s(k, "subject_id"))) continue;
            List<Object> know = parts(u, k);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(k, "id"));
            m.put("title", Store.s(k, "title"));
            m.put("desc", Store.s(k, "desc"));
            m.put("is_free", access(u, k));
            m.put("price", Store.s(k, "price"));
            m.put("click", Store.s(k, "click"));
            m.put("share", Store.s(k, "id"));
            m.put("know", know);
            rows.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", CourseApi.page(rows, r.pInt("page", 1), PAGE));
        m.put("per_page", PAGE);
        return m;
    }

    static JsonObject knowledge(String id) throws ApiError {
        JsonObject k = CourseApi.item("knowledge", id);
        if (k == null) throw new ApiError(201, "押题资料不存在");
        return k;
    }

    /** List of KnowBean: the parts of predicted paper id; a locked paper is refused. */
    static Object getKnowledgeList(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject k = knowledge(r.p("id"));
        checkOpen(u, k);
        return parts(u, k);
    }

    /** KnowBeans of the parts of predicted paper k. */
    static List<Object> parts(Store.User u, JsonObject k) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : CourseApi.list("knowledge", "par_id", Store.s(k, "id"))) out.add(knowRow(u, c));
        return out;
    }

    static void checkOpen(Store.User u, JsonObject k) throws ApiError {
        JsonObject top = Store.s(k, "par_id").equals("0") ? k : CourseApi.item("knowledge", Store.s(k, "par_id"));
        int f = access(u, top == null ? k : top);
        if (f == 1) throw new ApiError(201, "开通VIP会员后可查看");
        if (f == 2) throw new ApiError(201, "购买后可查看");
    }

    /** YaTiDetailsBean of predicted paper (or part) id with its content; a locked one is refused. */
    static Object getKnowledgeDetails(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject k = knowledge(r.p("id"));
        checkOpen(u, k);
        Map<String, Object> m = details(u, k);
        m.put("content", Store.s(k, "content"));
        return m;
    }

    /** The fields of YaTiDetailsBean that every page of predicted paper k shows, its parts included. */
    static Map<String, Object> details(Store.User u, JsonObject k) {
        List<Object> know = parts(u, k);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(Store.s(k, "id")));
        m.put("par_id", Integer.parseInt(Store.s(k, "par_id")));
        m.put("title", Store.s(k, "title"));
        m.put("desc", Store.s(k, "desc"));
        m.put("column_id", Integer.parseInt(Store.s(k, "column_id")));
        m.put("subject_id", Integer.parseInt(Store.s(k, "subject_id")));
        m.put("column_name", CourseApi.name("columns", Store.s(k, "column_id")));
        m.put("subject_name", CourseApi.name("subjects", Store.s(k, "subject_id")));
        m.put("price", Store.s(k, "price"));
        m.put("click", Integer.parseInt(Store.s(k, "click")));
        m.put("is_free", access(u, k));
        m.put("total", know.size());
        m.put("status", 1);
        m.put("know", know);
        return m;
    }

    /**
     * PointsBean: a page of the exam-point books of column_id (and subject_id unless empty or
     * "0") whose title, or an entry's, holds keyword. is_free: 1 locked for a non-VIP, 2 the user
     * has marked entries in it (continue), 0 open.
     */
    static Object getPoints(Req r) throws ApiError {
        Store.User u = r.user();
        String sub = r.p("subject_id"), kw = r.p("keyword");
        List<Object> rows = new ArrayList<>();
        for (JsonObject p : CourseApi.list("points", "column_id", r.p("column_id"))) {
            if (!sub.isEmpty() && !sub.equals("0") && !sub.equals(Store.s(p, "subject_id"))) continue;
            List<JsonObject> entries = CourseApi.list("point_entries", "points_id", Store.s(p, "id"));
            if (!kw.isEmpty()) {
                boolean hit = Store.s(p, "title").contains(kw);
                for (JsonObject e : entries) hit |= Store.s(e, "title").contains(kw);
                if (!hit) continue;
            }
            int free = p.get("is_free").getAsInt() == 1 && !vip(u) ? 1 : 0;
            if (free == 0 && u != null) {
                for (JsonObject e : entries) if (marks(u).containsKey(Store.s(e, "id"))) free = 2;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(p, "id"));
            m.put("title", Store.s(p, "title"));
            m.put("is_free", free);
            rows.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", CourseApi.page(rows, r.pInt("page", 1), PAGE));
        m.put("per_page", PAGE);
        return m;
    }

    /** List of PointListBean: the entries the user marked in the point books of column id, in marking order. */
    static Object getPointsList(Req r) throws ApiError {
        Store.User u = r.needUser();
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Mark> e : marks(u).entrySet()) {
            JsonObject entry = CourseApi.item("point_entries", e.getKey());
            if (entry == null) continue;
            JsonObject book = CourseApi.item("points", Store.s(entry, "points_id"));
            if (book == null || !Store.s(book, "column_id").equals(r.p("id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.s(entry, "id"));
            m.put("points_id", Store.s(entry, "points_id"));
            m.put("title", Store.s(entry, "title"));
            m.put("content", Store.s(entry, "content"));
            m.put("sort", Store.s(entry, "sort"));
            m.put("is_learning", e.getValue().status);
            m.put("created_at", e.getValue().createdAt);
            m.put("updated_at", e.getValue().createdAt);
            out.add(m);
        }
        return out;
    }

    static JsonObject book(String id) throws ApiError {
        JsonObject b = CourseApi.item("points", id);
        if (b == null) throw new ApiError(201, "考点不存在");
        return b;
    }

    /** The entries of a point book in their order. */
    static List<JsonObject> entries(String bookId) {
        List<JsonObject> l = CourseApi.list("point_entries", "points_id", bookId);
        l.sort((a, b) -> Integer.parseInt(Store.s(a, "sort")) - Integer.parseInt(Store.s(b, "sort")));
        return l;
    }

    static String status(Store.User u, String entryId) {
        Mark m = u == null ? null : marks(u).get(entryId);
        return m == null ? "" : m.status;
    }

    /** Counts of a book's entries for the user: not learnt yet, to review ("0"), learnt ("1"). */
    static int[] counts(Store.User u, List<JsonObject> entries) {
        int[] c = new int[3];
        for (JsonObject e : entries) {
            String st = status(u, Store.s(e, "id"));
            c[st.equals("1") ? 2 : st.equals("0") ? 1 : 0]++;
        }
        return c;
    }

    /**
     * PointsDetails: entry points_id of book id ("0": the first one not learnt yet, else the
     * first), its two contents (content1 to recall, content2 the whole point), the neighbours and
     * the book's counts. is_learning "1" once learnt, else "0". A VIP book is refused to others.
     */
    static Object getPointsDetail(Req r) throws ApiError {
        Store.User u = r.user();
        JsonObject b = book(r.p("id"));
        if (b.get("is_free").getAsInt() == 1 && !vip(u)) throw new ApiError(201, "您不是此项目下VIP学员，请购买会员后再来练习吧~");
        List<JsonObject> es = entries(Store.s(b, "id"));
        if (es.isEmpty()) throw new ApiError(201, "暂无考点");
        int at = -1;
        for (int i = 0; i < es.size(); i++) if (Store.s(es.get(i), "id").equals(r.p("points_id"))) at = i;
        for (int i = 0; i < es.size() && at < 0; i++) if (!status(u, Store.s(es.get(i), "id")).equals("1")) at = i;
        if (at < 0) at = 0;
        JsonObject e = es.get(at);
        String st = status(u, Store.s(e, "id"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", Store.s(e, "id"));
        info.put("points_id", Store.s(e, "points_id"));
        info.put("title", Store.s(e, "title"));
        info.put("content", Store.s(e, "content"));
        info.put("content1", "<h3>" + Store.s(e, "title") + "</h3><p>先回忆本考点的要点，轻触查看详解。</p>");
        info.put("content2", "<h3>" + Store.s(e, "title") + "</h3>" + Store.s(e, "content"));
        info.put("sort", Store.s(e, "sort"));
        info.put("created_at", Store.s(e, "created_at"));
        info.put("updated_at", Store.s(e, "created_at"));
        info.put("is_learning", st.equals("1") ? "1" : "0");
        int[] c = counts(u, es);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("total", es.size());
        base.put("next", Store.s(es.get(Math.min(at + 1, es.size() - 1)), "id"));
        base.put("prv", Store.s(es.get(Math.max(at - 1, 0)), "id"));
        base.put("didnot", String.valueOf(c[0]));
        base.put("learning", String.valueOf(c[1]));
        base.put("finish", String.valueOf(c[2]));
        base.put("pages", at + 1);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", info);
        out.put("base", base);
        return out;
    }

    /** Keeps the user's learning state of point entry id: status "1" learnt, "0" to review. */
    static Object setPointStatus(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject e = CourseApi.item("point_entries", r.p("id"));
        if (e == null) throw new ApiError(201, "考点不存在");
        String st = r.p("status");
        if (!st.equals("0") && !st.equals("1")) throw new ApiError(201, "状态不正确");
        Mark m = marks(u).remove(r.p("id"));
        if (m == null) {
            m = new Mark();
            m.createdAt = Store.now();
        }
        m.status = st;
        marks(u).put(r.p("id"), m);
        return StubServer.Reply.ok(null, st.equals("1") ? "已记住" : "已加入复习");
    }

    /** Forgets the user's mark on point entry id. */
    static Object delPointsList(Req r) throws ApiError {
        Store.User u = r.needUser();
        if (marks(u).remove(r.p("id")) == null) throw new ApiError(201, "考点不在列表中");
        return StubServer.Reply.ok(null, "删除成功");
    }

    /** The book's PDF (study.json "point_pdfs", by points_id). */
    static Map<String, Object> pdfInfo(JsonObject b) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (JsonObject p : StudyApi.list("point_pdfs", "points_id", Store.s(b, "id"))) {
            m.put("id", Integer.parseInt(Store.s(p, "id")));
            m.put("column_id", Integer.parseInt(Store.s(b, "column_id")));
            m.put("subject_id", Integer.parseInt(Store.s(b, "subject_id")));
            m.put("title", Store.s(p, "title"));
            m.put("urls", Store.s(p, "urls"));
            m.put("size", Store.s(p, "size"));
            m.put("points", Integer.parseInt(Store.s(p, "points")));
            m.put("is_free", b.get("is_free").getAsInt());
            m.put("sort", 1);
        }
        return m;
    }

    /** PointsGoodsBean: the PDF of point book id and the goods of column_id offered beside it. */
    static Object getPointsGoods(Req r) throws ApiError {
        JsonObject b = book(r.p("id"));
        List<Object> goods = new ArrayList<>();
        for (JsonObject g : StubServer.store.where("goods", "column_id", r.p("column_id"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(Store.s(g, "id")));
            m.put("column_id", Integer.parseInt(Store.s(g, "column_id")));
            m.put("title", Store.s(g, "title"));
            m.put("thumb", Store.s(g, "thumb"));
            m.put("price", Store.s(g, "price"));
            goods.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", pdfInfo(b));
        out.put("goods", goods);
        return out;
    }

    /** PointsReportBean of point book id: the user's counts (not learnt, learnt, to review) and the book's PDF. */
    static Object getPointsReport(Req r) throws ApiError {
        Store.User u = r.needUser();
        JsonObject b = book(r.p("id"));
        int[] c = counts(u, entries(Store.s(b, "id")));
        String[] names = {"未学习", "已学会", "待复习"};
        int[] values = {c[0], c[2], c[1]};
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", names[i]);
            m.put("value", values[i]);
            data.add(m);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : pdfInfo(b).entrySet()) info.put(e.getKey(), String.valueOf(e.getValue()));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", info);
        out.put("data", data);
        return out;
    }
}
