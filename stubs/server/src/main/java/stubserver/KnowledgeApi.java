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

    /** A learning state the user set on a point entry: "-1" not learnt, "0" to review, "1" learnt. */
    static class Mark {
        String status, createdAt;
    }

    static void register() {
        StubServer.route("getKnowledge", KnowledgeApi::getKnowledge);
        StubServer.route("getKnowledgeList", KnowledgeApi::getKnowledgeList);
        StubServer.route("getKnowledgeDetails", KnowledgeApi::getKnowledgeDetails);
        StubServer.route("getPoints", KnowledgeApi::getPoints);
        StubServer.route("getPointsList", KnowledgeApi::getPointsList);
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

    /** is_free of a predicted paper for this user: 0 once a VIP item is opened by membership or a sold one is paid. */
    static int access(Store.User u, JsonObject k) {
        int f = k.get("is_free").getAsInt();
        if (f == 1 && vip(u)) return 0;
        if (f == 2 && StubServer.store.hasPaid(u, "knowledge", Store.s(k, "id"))) return 0;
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
            List<Object> know = new ArrayList<>();
            for (JsonObject c : CourseApi.list("knowledge", "par_id", Store.s(k, "id"))) know.add(knowRow(u, c));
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
        List<Object> know = new ArrayList<>();
        for (JsonObject c : CourseApi.list("knowledge", "par_id", Store.s(k, "id"))) know.add(knowRow(u, c));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(Store.s(k, "id")));
        m.put("par_id", Integer.parseInt(Store.s(k, "par_id")));
        m.put("title", Store.s(k, "title"));
        m.put("desc", Store.s(k, "desc"));
        m.put("content", Store.s(k, "content"));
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
}
